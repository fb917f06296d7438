package mobi.garlavel.captcha.presentation.view

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.captcha.store.CaptchaStore
import co.`milavia`.bricks.utils.dispose
import l3.subscribeOnNext
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.rest.retrofit.RestErrorHelper
import rj.RxSchedulers
import sj.RxDisposable

internal class CaptchaRequester(
    private val captchaStore: CaptchaStore
) : DefaultLifecycleObserver {

    private var disposable: RxDisposable? = null

    /**
     * Subscribes for the owner's whole lifetime; the subscription is disposed in onDestroy.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onResume(owner)
        disposable = captchaStore
            .labels()
            .ofType(CaptchaStore.Label.StartVerification::class.java)
            .filter { owner.lifecycle.currentState > Lifecycle.State.STARTED }
            .observeOn(RxSchedulers.main())
            .subscribeOnNext({ label ->
                (owner as? FragmentActivity)?.also {
                    // Uses request code 377, which CaptchaDelegate maps to Success or Failure.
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
        disposable.dispose()
    }
}
