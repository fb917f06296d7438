/*
 * Reports the host's pause and resume to the captcha store as intents, and turns captcha screen
 * results into passed or failed intents. onActivityResult is not a lifecycle callback, so the host
 * has to call it from its own activity-result handling.
 */
package app.captcha.model

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore

class CaptchaResultObserver(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        captchaStore.accept(CaptchaStore.Intent.Paused)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        captchaStore.accept(CaptchaStore.Intent.Resumed)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Any other request code is ignored and sends nothing to the store.
        when (requestCode) {
            // request codes of the captcha screens
            376, 377 -> {
                // Every result except RESULT_OK counts as failed, including RESULT_CANCELED when
                // the screen is simply closed.
                if (resultCode == Activity.RESULT_OK) {
                    captchaStore.accept(CaptchaStore.Intent.CaptchaPassed)
                } else {
                    captchaStore.accept(CaptchaStore.Intent.CaptchaFailed)
                }
            }
        }
    }
}
