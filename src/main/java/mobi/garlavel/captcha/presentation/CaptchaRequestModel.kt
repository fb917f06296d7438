/*
 * Holds the error fields, captcha URL, status and request code for a captcha request.
 */
package mobi.garlavel.captcha.presentation

data class CaptchaRequestModel(
    val error: String,
    val errorDescription: String,
    val captchaUrl: String,
    val status: Int,
    val captchaRequestCode: Int,
)
