/*
 * Starts the captcha dialog activity each time the captcha store emits a CaptchaRequested label.
 * The subscription lasts from the owner's onCreate to its onDestroy. The launch uses request code
 * 377, which is one of the codes CaptchaDelegate.onCaptchaResult accepts.
 */
package mobi.garlavel.captcha.presentation.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore
import co.`milavia`.bricks.utils.dispose
import co.`milavia`.bricks.rx.exSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.rest.retrofit.RestErrorHelper
import io.reactivex.disposables.Disposable

class CaptchaRequester(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    /**
     * This is null until onCreate and is disposed in onDestroy.
     */
    private var disposable: Disposable? = null

    override fun onCreate(owner: LifecycleOwner) {
        super.onResume(owner)
        // Only RESUMED is above STARTED, so labels emitted while the owner is only created or
        // started are dropped, not queued.
        disposable = captchaStore
            .getLabels()
            .ofType(CaptchaStore.Label.CaptchaRequested::class.java)
            .filter { owner.lifecycle.currentState > Lifecycle.State.STARTED }
            .observeOn(AndroidSchedulers.mainThread())
            .exSubscribe({ label ->
                (owner as? FragmentActivity)?.also {
                    RestErrorHelper.startVerificationForResult(
                        it,
                        DialogCaptchaActivity::class.java,
                        "intent.url",
                        label.url,
                        377,
                    )
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onPause(owner)
        dispose(disposable)
    }
}
