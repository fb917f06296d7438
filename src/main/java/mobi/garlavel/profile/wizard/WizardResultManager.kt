/*
 * Finishes the wizard's account setup. handleResult calls the backend's setup-finished request on
 * an IO thread and shows a cancelable progress dialog while it runs. On success it marks the
 * stored profile as set up, starts the follow-up intent the activity was launched with or returns
 * RESULT_OK, and finishes the activity. On failure it shows a connection error and leaves the
 * activity open. The subscription is held in disposable, which the dialog's cancel action disposes
 * through ProgressControllerFactory.
 */
package mobi.garlavel.profile.wizard

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.R
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.util.SnackHelper

/**
 * A class for interaction with API which handles some wizard action after it's completion.
 *
 * For now it contain only flow of finishing account setup.
 */
@ActivityScope
class WizardResultManager @Inject constructor(
    private val activity: Activity,
    private val wizardProfileStorage: WizardProfileStorage,
    private val wizardEventsTracker: WizardEventsTracker,
    private val snackHelper: SnackHelper,
    childFragmentManager: FragmentManager
) {

    /**
     * Created on first use. Passing this lets the dialog's cancel action reach disposable.
     */
    private val progressControllerLazy = lazy(ProgressControllerFactory(childFragmentManager, this))
    private val progressController: CancelableProgressDialogController
        get() = progressControllerLazy.value

    internal var disposable: Disposable? = null

    fun cancel() {
        progressController.dismissLoadingDialog()
    }

    fun handleResult() {
        // Disposes any earlier request, so a repeated call replaces it rather than running
        // alongside it.
        disposable.safeDispose()

        // The dialog opens when the subscription starts. doFinally closes it after success, after
        // error and after disposal, including disposal from a cancel.
        disposable = GarlaVelRestRequestRx.Account.setupFinished()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { progressController.showLoadingDialog() }
                .doFinally { progressController.dismissLoadingDialog() }
                .exSubscribe({
                    wizardProfileStorage.finishAccountSetup()

                    // If the launcher supplied an intent under this key, that intent is started
                    // instead of a result being set. The !! assumes the extra really holds an
                    // Intent.
                    if (activity.intent.hasExtra("WizardActivity.INTENT_EXTRA")) {
                        val intent: Intent = activity.intent
                            .getParcelableExtra<Intent>("WizardActivity.INTENT_EXTRA")!!
                        activity.startActivity(intent)
                    } else {
                        activity.setResult(Activity.RESULT_OK)
                    }
                    // Completion is tracked only on the success path, just before the activity
                    // closes.
                    wizardEventsTracker.trackWizardCompleted()
                    activity.finish()
                }, {
                    snackHelper.showNotification(activity, R.string.error_connection_general)
                })
    }
}
