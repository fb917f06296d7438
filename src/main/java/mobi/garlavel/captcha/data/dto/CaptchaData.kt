package mobi.garlavel.captcha.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Model with captcha data which is parsed from original error's data string
 */
data class CaptchaData(
    @SerializedName("captcha_url")
    val captchaUrl: String
)
