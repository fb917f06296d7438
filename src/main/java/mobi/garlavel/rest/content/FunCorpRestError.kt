package mobi.garlavel.rest.content

import com.google.gson.JsonObject
import qt.c_2

/**
 * Only data starts as null; status starts at 0 and both strings are non-null.
 */
class FunCorpRestError {
    @JvmField
    var data: JsonObject? = null
    @JvmField
    var status = 0
    @JvmField
    var error = ""

    @JvmField
    @c_2("error_description")
    var errorDescription = ""
}
