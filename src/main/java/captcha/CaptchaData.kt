package captcha

import qt.c_2

/**
 * Holds one non-null URL string, so readers need no null check.
 */
data class CaptchaData(
    @c_2("captcha_url") val captchaUrl: String
)
