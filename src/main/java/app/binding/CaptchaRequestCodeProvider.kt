/*
 * Supplies the fixed request code that links captcha launches to their activity results.
 */
package app.binding

class CaptchaRequestCodeProvider {

    val requestCode: Int
        get() = 377
}
