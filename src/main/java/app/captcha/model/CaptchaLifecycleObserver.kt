/*
 * Watches the captcha store, from the owner's creation until its destruction, for show-captcha
 * labels, and answers each one by opening the dialog captcha screen for a result with the label's
 * url. A label that arrives while the owner is not resumed is dropped, not held for later. The
 * screen is opened on the main thread, and only when the owner is a FragmentActivity. Its result
 * returns under request code 377, which CaptchaResultObserver.onActivityResult turns into a passed
 * or failed intent.
 */
package app.captcha.model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.results.subscribeObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.captcha.store.CaptchaStore
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.rest.retrofit.RestErrorHelper
import rx.ext.disposeSafely

class CaptchaLifecycleObserver(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    /**
     * Kept so that onDestroy can end the label stream. It is null until onCreate runs.
     */
    private var subscription: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onResume(owner)
        subscription = captchaStore.getLabels()
            .ofType(CaptchaStore.Label.ShowCaptcha::class.java)
            // only react while the owner is resumed
            .filter { owner.lifecycle.currentState.compareTo(Lifecycle.State.STARTED) > 0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeObservable({ captchaState ->
                (owner as? FragmentActivity)?.let { fragment ->
                    RestErrorHelper.startVerificationForResult(
                        fragment,
                        DialogCaptchaActivity::class.java,
                        "intent.url",
                        captchaState.url,
                        377
                    )
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onPause(owner)
        // Disposing stops label delivery, so no screen is launched for an owner that has been
        // destroyed.
        subscription.disposeSafely()
    }
}
