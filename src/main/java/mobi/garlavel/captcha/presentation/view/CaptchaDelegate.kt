/*
 * Forwards host lifecycle changes and activity results to the captcha store. Resume and pause
 * dispatch foreground and background intents, and onCaptchaResult turns a result for request code
 * 376 or 377 into a solved or cancelled intent.
 */
package mobi.garlavel.captcha.presentation.view

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore

class CaptchaDelegate(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        captchaStore.dispatch(CaptchaStore.Intent.CaptchaForeground)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        captchaStore.dispatch(CaptchaStore.Intent.CaptchaBackground)
    }

    fun onCaptchaResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            376, 377 -> {
                if (resultCode == Activity.RESULT_OK) {
                    captchaStore.dispatch(CaptchaStore.Intent.CaptchaSolved)
                } else {
                    captchaStore.dispatch(CaptchaStore.Intent.CaptchaCancelled)
                }
            }
            else -> {
                // noop
            }
        }
    }
}
