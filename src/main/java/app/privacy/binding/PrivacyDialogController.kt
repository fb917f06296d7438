/*
 * Shows the privacy consent dialog when a required privacy state arrives, and turns the dialog's
 * actions into consent, analytics and navigation calls. start subscribes to PrivacyController's
 * state stream, waits on the installation id, drops hardcode-feed states, sets handled and passes
 * the state to PrivacyDialogFactory on the main thread. dispose ends that subscription. The
 * started flag makes repeated start or dispose calls do nothing, so the pair can be cycled.
 */
package app.privacy.binding

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.bundle.createBundle
import co.`milavia`.bricks.extras.utils.UriUtils
import app.installation.InstallationManager
import app.launch.IntentFactory
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.UsaPrivacyHelper
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment
import rx.ext.disposeSafely
import java.util.concurrent.atomic.AtomicBoolean

class PrivacyDialogController(
    private val screenCriterion: SettingsScreenChecker,
    private val analyticsTracker: PrivacyAnalyticsTracker,
    private val privacyController: PrivacyController,
    private val activity: FragmentActivity,
    private val dialogFactory: PrivacyDialogFactory,
    private val installation: InstallationManager
) {

    /**
     * Set on the upstream thread before the hop to the main thread, so it can read true before the
     * dialog appears. Nothing here resets it.
     */
    val handled = AtomicBoolean(false)
    /**
     * Only stored through setActive; this class never reads it.
     */
    var active: Boolean = false
        private set

    private var disposable: Disposable? = null
    private var started = false

    fun start() {
        if (started) {
            return
        }

        started = true
        disposable = privacyController.getPrivacyState()
            .filter { isPrivacyRequired(it) }
            .flatMap { loadStateWithConfig(it) }
            .filter { notRequiresCheck(it) }
            .doOnNext { markHandled(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showDialog(it) }
    }

    /**
     * Example: applicable and not accepted gives true. Applicable and accepted gives false unless
     * shouldShowPrivacyAfterDdr asks for it again.
     */
    private fun isPrivacyRequired(state: PrivacyState): Boolean {
        return (state.isApplicable && !state.isAccepted) || state.shouldShowPrivacyAfterDdr()
    }


    /**
     * The state waits until the installation id observable emits. keepState drops the id, and each
     * id emitted passes the same state on again.
     */
    private fun loadStateWithConfig(state: PrivacyState) = installation.getInstallationIdObservable()
            .map { keepState(state, it) }

    private fun keepState(state: PrivacyState, it: String) = state

    private fun notRequiresCheck(state: PrivacyState) = !privacyController.isHardcodeFeedEnabled(state)

    private fun markHandled(state: PrivacyState) = handled.set(true)

    private fun showDialog(state: PrivacyState) {
        dialogFactory.show(activity.supportFragmentManager, state, false)
    }

    fun recordPrivacyType(privacyType: PrivacyType) {
        // On the settings screen the choice is not recorded through onAccept, but the analytics
        // below still run.
        if (!screenCriterion.isSettingsScreen) {
            privacyController.onAccept(privacyType)
        }

        if (UsaPrivacyHelper.isValidUsaPrivacy(privacyType) || privacyType == PrivacyType.LGPD) {
            analyticsTracker.trackAccepted(privacyType.name)
        }
    }

    fun showMoreInfo(privacyType: PrivacyType) {
        UsaPrivacyMoreInfoDialogFragment().apply {
            arguments = createBundle { withSerializable("PRIVACY_TYPE", privacyType) }
        }.show(activity, "mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment.TAG")
    }

    fun trackDeclined(privacyType: PrivacyType)  {
        if (UsaPrivacyHelper.isValidUsaPrivacy(privacyType) || privacyType == PrivacyType.LGPD) {
            analyticsTracker.trackDeclined(privacyType.name)
        }
    }

    fun openSettings(privacyType: PrivacyType) {
        // Refusal is recorded first, then the restart intent built from the activity is started.
        privacyController.onRefuse(privacyType)
        activity.startActivity(IntentFactory.createRestartIntent(activity))
    }

    fun openPolicyLink() {
        UriUtils.openInCustomTab(Uri.parse(activity.getString(R.string.privacy_policy_link)), activity)
    }

    fun trackOptOut(privacyType: PrivacyType)  {
        // Unlike accept and decline, GDPR is tracked here too, as a shown event.
        if (UsaPrivacyHelper.isValidUsaPrivacy(privacyType) || privacyType == PrivacyType.LGPD || privacyType == PrivacyType.GDPR) {
            analyticsTracker.trackShown(privacyType.name)
        }
    }


    fun setActive(active: Boolean) {
        this.active = active
    }

    fun dispose() {
        if (!started) {
            return
        }

        started = false
        disposable.disposeSafely()
        disposable = null
    }
}
