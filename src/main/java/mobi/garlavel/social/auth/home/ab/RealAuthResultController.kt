/*
 * Finishes the auth flow once authentication reports a result. attach starts the auth controller's
 * result subscription and listens to authResultManager on the main thread. Each result either
 * launches the profile wizard, when wizardCriterion asks for it, or returns a result intent to the
 * caller and finishes the activity. A successful wizard result comes back through the same
 * handler, so the wizard check runs again. detach clears both subscriptions.
 */
package mobi.garlavel.social.auth.home.ab

import android.app.Activity
import android.content.Intent
import co.`milavia`.bricks.rx.RxActivityResultManager
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.arch.commons.Controller
import mobi.garlavel.profile.wizard.WizardActivity
import mobi.garlavel.profile.wizard.WizardCriterion
import mobi.garlavel.profile.wizard.WizardEventsTracker
import mobi.garlavel.social.auth.home.AuthController
import mobi.garlavel.social.auth.home.AuthResultManager
import javax.inject.Inject

class RealAuthResultController @Inject constructor(
        private val activity: Activity,
        private val authResultManager: AuthResultManager,
        private val wizardCriterion: WizardCriterion,
        private val wizardEventsTracker: WizardEventsTracker,
        private val authController: AuthController,
        private val rxActivityResultManager: RxActivityResultManager
) : Controller {

    /**
     * Holds both subscriptions so that detach can clear them together; after clear it stays usable
     * for a later attach.
     */
    private val disposables = CompositeDisposable()

    private fun handleResult(resultCode: Int) {
        if (wizardCriterion.isWizardNeedShow()) {
            wizardEventsTracker.trackWizardStarted()
            // 11011 is the request code of the profile wizard
            activity.startActivityForResult(Intent(activity, WizardActivity::class.java), 11011)
        } else {
            // Copies the auth reason and any callback params from the launching intent into the
            // result, so the caller gets them back.
            val intent = activity.intent
            val data = Intent()
            if (intent.hasExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON")) {
                data.putExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON", intent.getStringExtra("mobi.garlavel.social.auth.AuthActivity.AUTH_REASON"))
            }
            if (intent.hasExtra("intent.callback.params")) {
                val callbackParams = intent.getBundleExtra("intent.callback.params")
                // The callback params are merged as top-level extras, not nested under their key.
                data.putExtras(callbackParams!!)
            }
            activity.setResult(resultCode, data)
            activity.finish()
        }
    }

    override fun attach() {
        authController.subscribeForResult()
        authResultManager.authResult
                .observeOn(AndroidSchedulers.mainThread())
                .exSubscribe({ handleResult(it) })
                .addToDisposable(disposables)
        rxActivityResultManager.observeResult(11011)
                .filter { it.resultCode == Activity.RESULT_OK }
                .subscribe { handleResult(it.resultCode) }
                .addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
    }
}
