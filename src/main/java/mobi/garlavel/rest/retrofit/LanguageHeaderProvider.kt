/*
 * Sends Accept-Language as the default locale's language tag, for example en-US, read anew on each
 * call.
 */
package mobi.garlavel.rest.retrofit

import co.`milavia`.bricks.nets.rest.RestHeader

import java.util.Locale

class LanguageHeaderProvider : RestHeader() {

    override fun getName() = "Accept-Language"

    override fun getValue(): String {
        return Locale.getDefault().toLanguageTag()
    }
}
