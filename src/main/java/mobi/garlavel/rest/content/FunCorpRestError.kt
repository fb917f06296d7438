/*
 * Gson target for a REST error body: raw JSON data, status, error and description, defaulting to
 * null, 0 and empty strings.
 */
package mobi.garlavel.rest.content

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class FunCorpRestError {
    @JvmField
    var data: JsonObject? = null
    @JvmField
    var status = 0
    @JvmField
    var error = ""

    @JvmField
    @SerializedName("error_description")
    var errorDescription = ""
}
