/*
 * Parses the error's data string as JSON into CaptchaData using a lazily obtained Gson. Parse
 * failures are reported through SoftAssert and give null.
 */
package mobi.garlavel.captcha.data.processor

import co.`milavia`.bricks.SoftAssert
import com.google.gson.Gson
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.captcha.data.dto.CaptchaData
import mobi.garlavel.util.okhttp.CustomErrorProcessor

class CaptchaExtractor @Inject constructor(private val gson: Lazy<Gson>) {
    fun extractCaptchaData(error: CustomErrorProcessor.Error): CaptchaData? {
        return try {
            gson.get().fromJson(error.data, CaptchaData::class.java)
        } catch (e: Exception) {
            // Only the exception's cause is passed to SoftAssert.
            SoftAssert.fail("Error while parsing captcha error", e.cause)
            null
        }
    }
}
