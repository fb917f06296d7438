/*
 * Parses an error response's data field into CaptchaData with a Gson instance taken from the
 * provider. On any parsing exception it reports a soft assertion and returns null.
 */
package captcha2

import app.assertion.SoftAssert
import captcha.CaptchaData
import com.google.gson.Gson
import javax.inject.Provider
import net.quavotia.ResponseErrorHandler

class CaptchaExtractor(private val gson: Provider<Gson>) {

    fun extractCaptcha(error: ResponseErrorHandler.ErrorResponse): CaptchaData? = try {
        gson.get().fromJson(error.data, CaptchaData::class.java)
    } catch (ex: Exception) {
        SoftAssert.fail("Error while parsing captcha error", ex.cause)
        null
    }
}
