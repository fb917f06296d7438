package mobi.garlavel.captcha.presentation.view

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore

internal class CaptchaDelegate(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        captchaStore.accept(CaptchaStore.Intent.Resume)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        captchaStore.accept(CaptchaStore.Intent.Pause)
    }

    /**
     * Results with any other request code are ignored.
     */
    fun onCaptchaResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            376, 377 -> {
                // Any result other than RESULT_OK, including a cancelled dialog, counts as a
                // failure.
                if (resultCode == Activity.RESULT_OK) {
                    captchaStore.accept(CaptchaStore.Intent.Success)
                } else {
                    captchaStore.accept(CaptchaStore.Intent.Failure)
                }
            }
            else -> {
                // noop
            }
        }
    }
}
