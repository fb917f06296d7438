/*
 * Holds a captcha URL that Gson reads from the JSON field captcha_url.
 */
package captcha

import com.google.gson.annotations.SerializedName


data class CaptchaData(
    @SerializedName("captcha_url") val captchaUrl: String
)
