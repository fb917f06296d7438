/*
 * Routes the profile screen's actions to other screens and dialogs, working from the host
 * fragment. Some actions start activities built by IntentFactory, others issue commands to the
 * MainCoordinator, and a few send an analytics event first. The edit actions need a loaded profile
 * and show a connection error otherwise. The logout dialog is shown only through a debouncer.
 */
package app.profile2

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import app.analytics.AnalyticsEventSender
import app.launch.IntentFactory
import app.paywall.PaywallFragmentFactory
import app.util6.ActionDebouncer
import app.lifecycle2.RouterLifecycleBinder
import app.api.ApiHub
import cyrara.TelmeViaScreens
import co.telralio.subscription.common.CommonSource as Source
import co.telralio.subscription.common.Feature
import com.americasbestpics.R
import features.info.VelvoNixLauncher
import mobi.garlavel.profile.ProfileLogoutFragment
import mobi.garlavel.rest.content.User
import navigation.commands.MainCoordinator
import garvivo.GarviVoChangerScreens
import com.github.terrakok.cicerone.ResultListener
import studio.talmetec.StudioAnalytics

class ProfileNavigation(
    private val fragment: Fragment,
    private val rootNavigationController: MainCoordinator,
    private val innerEventsTracker: AnalyticsEventSender,
    private val studioAnalyticsManager: StudioAnalytics,
    private val resultListenerManager: RouterLifecycleBinder,
    private val velvoNixDialogStarter: VelvoNixLauncher
) {
    /**
     * showLogoutDialog is private and reachable only through this debouncer, which
     * cancelPendingLogout triggers via invokeIfReady.
     */
    private val logoutDelayedAction = ActionDebouncer({ showLogoutDialog() })

    private fun showLogoutDialog() {
        val dialog = ProfileLogoutFragment().apply {
            isCancelable = true
            // Targeting the host fragment lets the dialog report back to it; the dialog is
            // attached to the activity's fragment manager under the tag logout.
            setTargetFragment(fragment, 0)
        }
        val fragmentManager = fragment.requireActivity().supportFragmentManager
        dialog.show(fragmentManager, "logout")
    }

    fun openSettings() {
        fragment.startActivity(IntentFactory.createStudioIntent(fragment.requireContext()))
        studioAnalyticsManager.trackAddMemeTapped("profile")
    }

    fun openUserList() {
        fragment.startActivity(IntentFactory.createAppealsIntent(fragment.activity))
    }

    /**
     * Sends the purchases-viewed event before starting the billing activity.
     */
    fun openUserListWithTracking() {
        innerEventsTracker.trackMyPurchasesViewed()
        fragment.startActivity(IntentFactory.createBillingIntent(fragment.activity))
    }

    fun closeScreen() {
        rootNavigationController.openMyProfile()
    }

    fun updateGarviVo(profile: User, listener: ResultListener) {
        innerEventsTracker.trackColoredNickViewed()
        rootNavigationController.openUserProfile(profile)
        // Registers the listener for this key with the host fragment as owner, right after the
        // profile navigation command is issued.
        resultListenerManager.registerForOwner("UserColorFragment.REQUEST_UPDATE_COLOR_KEY", fragment, listener)
    }

    fun cancelPendingLogout() {
        logoutDelayedAction.invokeIfReady()
    }

    fun openSubscriptionScreen() {
        rootNavigationController.replaceScreen(TelmeViaScreens.getContainerScreen())
    }


    fun openPromoScreen() {
        rootNavigationController.replaceScreen(GarviVoChangerScreens.containerScreen())
    }

    fun openGarviVoFeatureInfo() {
        velvoNixDialogStarter.show(
            fragment.parentFragmentManager,
            "premium-subscription-plus-weekly-v1",
            Feature.NICK_COLOR, co.telralio.velvonix.Source.PROFILE
        )
        // The ktx helper listens on the fragment's parentFragmentManager, the same manager the
        // dialog was shown with. Any result under this key replaces the screen with the
        // profile-sourced paywall, and the bundle is ignored.
        fragment.setFragmentResultListener("subscribe_result_key"
        ) { _, _ ->
            rootNavigationController.replaceScreen(
                PaywallFragmentFactory.containerFactory(
                    Source.PROFILE
                )
            )
        }
    }

    fun openEditProfile(profile: User?) {
        if (profile == null) {
            ApiHub.getPrimaryApi().showMessage(fragment, R.string.error_connection_general, 0)
        } else {
            val intent = IntentFactory.createProfileEditorIntent(fragment.activity, profile)
            // Request code 100 marks results from the editor, distinct from the 101 used by
            // openEditAvatar. A null profile only shows the general connection error.
            fragment.startActivityForResult(intent, 100)
        }
    }

    fun openEditAvatar(profile: User?) {
        if (profile == null) {
            ApiHub.getPrimaryApi().showMessage(fragment, R.string.error_connection_general, 0)
        } else {
            val intent = IntentFactory.createProfileSettingsIntent(fragment.activity, profile)
            fragment.startActivityForResult(intent, 101)
        }
    }

    fun openAccountSettings() {
        fragment.startActivity(IntentFactory.createSupportIntent(fragment.activity))
    }

    companion object
}
