package captcha2

import app.assertion.SoftAssert
import captcha.CaptchaData
import com.google.gson.Gson
import net.quavotia.ResponseErrorHandler
import yy.a_2

class CaptchaExtractor(private val gson: a_2<Gson>) {

    /**
     * Any parse failure is reported and returns null, so callers must handle null.
     */
    fun extractCaptcha(error: ResponseErrorHandler.ErrorResponse): CaptchaData? = try {
        gson.get().fromJson(error.data, CaptchaData::class.java)
    } catch (ex: Exception) {
        SoftAssert.fail("Error while parsing captcha error", ex.cause)
        null
    }
}
