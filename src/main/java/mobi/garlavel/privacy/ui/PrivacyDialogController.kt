/*
 * Shows a privacy consent dialog for one activity and turns the dialog's callbacks into analytics
 * events, privacy decisions and navigation. bind subscribes to the privacy state and keeps only
 * states that are applicable and not yet accepted. For each such state it waits for the fetched
 * installation, then builds a dialog through PrivacyDialogFragmentFactory on the main thread and
 * shows it. The shown fragment calls back onViewed, onAccept, onRefuse, onResetPrivacy and the
 * revise methods. unbind disposes the subscription, and the bound flag makes repeated bind or
 * unbind calls no-ops.
 */
package mobi.garlavel.privacy.ui

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.log.Logger
import co.`milavia`.bricks.utils.safeDispose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.legal.LegalProvider
import mobi.garlavel.privacy.PrivacyController

@ActivityScope
class PrivacyDialogController
@Inject constructor(
    innerAnalytic: InnerAnalytic,
    ccpaScreenCriterion: CcpaScreenCriterion,
    privacyController: PrivacyController,
    activity: FragmentActivity,
    dialogFactory: PrivacyDialogFragmentFactory,
    appInstallationManager: AppInstallationManager,
) {

    // Subscription created by bind, kept so unbind can dispose it; null whenever the controller is
    // unbound.
    private var bindDisposable: Disposable? = null
    // Guards bind and unbind, so a second bind cannot start a second subscription and an unbind
    // without a bind does nothing.
    private var bound: Boolean = false

    private val ccpaScreenCriterion: CcpaScreenCriterion = ccpaScreenCriterion
    private val privacyController: PrivacyController = privacyController
    private val activity: FragmentActivity = activity
    private val dialogFactory: PrivacyDialogFragmentFactory = dialogFactory
    private val appInstallationManager: AppInstallationManager = appInstallationManager

    // Tracker obtained once at construction and used by every tracking callback below.
    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()

    enum class PrivacyDialogType {
        GDPR,
        CCPA,
    }

    // GDPR takes priority, and only an explicit true counts, so null means not applicable: (true,
    // true) gives GDPR, (null, true) gives CCPA, and (false, null) throws inside the bind
    // subscriber.
    private fun resolveDialogType(isGdprApplicable: Boolean?, isCcpaApplicable: Boolean?): PrivacyDialogType =
        when {
            isGdprApplicable == true -> {
                PrivacyDialogType.GDPR
            }
            isCcpaApplicable == true -> {
                PrivacyDialogType.CCPA
            }
            else -> throw IllegalArgumentException("GDPR or CCPA should be applicable")
        }

    // Each matching state waits on getFetchedInstallationRx before it is passed on. observeOn
    // moves delivery to the main thread because showing the fragment goes through the activity's
    // fragment manager. Duplicate emissions reach show, where the tag check stops a second dialog.
    fun bind() {
        if (bound) {
            return
        }
        bound = true
        logger.log("Bind")

        // Show the dialog only for an applicable, not yet accepted privacy state once the installation is fetched
        this.bindDisposable =
            privacyController.getPrivacyState()
                .filter { it.isApplicable == true && it.isAccepted == false }
                .flatMap { state ->
                    appInstallationManager
                        .getFetchedInstallationRx()
                        .map { state }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    dialogFactory
                        .createPrivacyDialog(
                            resolveDialogType(state.isGdprApplicable, state.isCcpaApplicable)
                        )
                        .show(activity)
                }
    }

    // Clears the flag before disposing, so a later bind starts a fresh subscription.
    fun unbind() {
        if (!bound) {
            return
        }
        bound = false
        logger.log("Unbind")
        bindDisposable.safeDispose()
        bindDisposable = null
    }

    // Acceptance is recorded only when the CCPA criterion is not in its settings mode, but the
    // accepted event is tracked in both modes. CCPA events also carry the criterion's screen type.
    fun onAccept(type: PrivacyDialogType) {
        if (!ccpaScreenCriterion.isSettings) {
            privacyController.onAccept()
        }
        when (type) {
            PrivacyDialogType.CCPA -> {
                innerEventsTracker.trackCCPAAccepted(ccpaScreenCriterion.screenType())
            }
            PrivacyDialogType.GDPR -> {
                innerEventsTracker.trackGDPRAccepted()
            }
        }
    }

    // Only CCPA refusals are tracked; a GDPR refusal reaches Assert.fail because only the CCPA
    // dialog offers a refuse button.
    fun onRefuse(type: PrivacyDialogType) {
        when (type) {
            PrivacyDialogType.CCPA -> {
                innerEventsTracker.trackCCPANotAccepted(ccpaScreenCriterion.screenType())
            }
            else -> {
                Assert.fail("At the moment, only CCPA dialog has got the refuse button")
            }
        }
    }

    // The refusal is recorded first, and only then is the activity restarted at the splash screen.
    fun onResetPrivacy() {
        privacyController.onRefuse()
        activity.startActivity(Navigator.resetToSplash(activity))
    }

    // Opens the privacy legal link; the state is left unchanged and the dialog stays open.
    fun onRevise() {
        activity.startActivity(Navigator.navigateToLink(LegalProvider.PRIVACY))
    }

    // Same as onRevise but for the CCPA legal link.
    fun onReviseCcpa() {
        activity.startActivity(Navigator.navigateToLink(LegalProvider.CCPA))
    }

    // Called by the fragment each time its view is created, so a recreated view reports another
    // view event.
    fun onViewed(type: PrivacyDialogType) {
        when (type) {
            PrivacyDialogType.CCPA -> {
                innerEventsTracker.trackCCPAViewed(
                    ccpaScreenCriterion.screenType()
                )
            }
            PrivacyDialogType.GDPR -> {
                innerEventsTracker.trackGDPRViewed()
            }
        }
    }

    companion object {
        /**
         * Shared logger for all instances, used only by bind and unbind.
         */
        val logger = Logger().withTag("PrivacyDialogController").withPriority(Logger.Priority.DEBUG)
    }
}
