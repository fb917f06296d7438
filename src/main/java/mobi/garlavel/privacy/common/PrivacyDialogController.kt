/*
 * Shows the privacy consent dialog when the privacy state calls for it, and turns the dialog's
 * accept, refuse, view, reset and info actions into controller calls, analytics events and
 * navigation. bind starts one subscription to privacy states. Each state passes on only if a
 * regime applies and is not yet accepted, or if shouldShowPrivacyAfterDdr is true. It then waits
 * for an emission of the installation stream and is handled on the main thread. The bound flag
 * makes repeated bind and unbind calls no-ops, so they should be paired with the host's lifecycle.
 */
package mobi.garlavel.privacy.common

import android.net.Uri

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.utils.bundle.BundleBuilder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.app.Navigator
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.UsaPrivacyHelper
import mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment

@ActivityScope
class PrivacyDialogController @Inject constructor(
    private val screenCriterion: PrivacyScreenCriterion,
    private val analyticsTracker: PrivacyAnalyticsTracker,
    private val privacyController: PrivacyController,
    private val activity: FragmentActivity,
    private val dialogFactory: PrivacyDialogFragmentFactory,
    private val appInstallationManager: AppInstallationManager
) {

    private var bound = false
    var wasPrivacyDialogShown = false
    private var subscription: Disposable? = null

    fun bind() {
        if (bound) {
            return
        }

        bound = true

        // Since && binds tighter than ||, the filter reads (isApplicable && !isAccepted) ||
        // shouldShowPrivacyAfterDdr(). The flatMap re-emits the same state for every emission of
        // fetchedInstallationRx, so nothing reaches the dialog before that stream emits.
        val obs = privacyController.getPrivacyState()
            .filter { it.isApplicable && !it.isAccepted || it.shouldShowPrivacyAfterDdr() }
            .flatMap { state -> appInstallationManager.fetchedInstallationRx.map { state } }
            .observeOn(AndroidSchedulers.mainThread())
        subscription = obs.subscribe { state ->
            if (!privacyController.isHardcodeFeedEnabled(state)) {
                dialogFactory.showDialog(activity.supportFragmentManager, state)
            }
        }
    }

    fun onAccept(type: PrivacyType) {
        // On the settings screen the acceptance is not forwarded to the controller, but the
        // analytics event below is still sent.
        if (!screenCriterion.isSettings()) {
            privacyController.onAccept(type)
        }

        // Only valid USA types and LGPD are tracked here; GDPR is tracked on view but not on
        // accept or refuse.
        if (UsaPrivacyHelper.isValidUsaPrivacy(type)
            || type === PrivacyType.LGPD
        ) {
            analyticsTracker.trackLawPrivacyAccepted(type.name)
        }
    }

    fun onMoreInfo(type: PrivacyType, customTagHandler: CustomTagHandler) {
        // The type travels to the more-info dialog as the "PRIVACY_TYPE" argument.
        val bundle = BundleBuilder()
            .set("PRIVACY_TYPE", type)
            .bundle

        val usaPrivacyMoreInfoDialogFragment = UsaPrivacyMoreInfoDialogFragment()
        usaPrivacyMoreInfoDialogFragment.arguments = bundle
        usaPrivacyMoreInfoDialogFragment.show(
            activity,
            "mobi.garlavel.privacy.ccpa.UsaPrivacyMoreInfoDialogFragment.TAG"
        )
    }

    fun onRefuse(type: PrivacyType) {
        if (UsaPrivacyHelper.isValidUsaPrivacy(type)
            || (type === PrivacyType.LGPD)
        ) {
            analyticsTracker.trackLawPrivacyNotAccepted(type.name)
        }
    }

    fun onResetPrivacy(type: PrivacyType) {
        // The refusal is recorded first, then the app restarts from the splash screen so the new
        // state takes effect.
        privacyController.onRefuse(type)
        activity.startActivity(Navigator.resetToSplash(activity))
    }

    fun onRevise() {
        val uri = Uri.parse(activity.getString(R.string.privacy_policy_link))
        UriUtils.openInCustomTab(uri, activity)
    }

    fun onViewed(type: PrivacyType) {
        if (UsaPrivacyHelper.isValidUsaPrivacy(type) ||
            type === PrivacyType.LGPD ||
            type === PrivacyType.GDPR
        ) {
            analyticsTracker.trackLawPrivacyViewed(type.name)
        }
    }

    /**
     * Disposing the subscription stops any later state from opening a dialog; calling this before
     * bind does nothing.
     */
    fun unbind() {
        if (!bound) {
            return
        }
        bound = false
        subscription.safeDispose()
        subscription = null
    }
}
