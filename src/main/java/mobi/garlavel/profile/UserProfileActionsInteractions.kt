/*
 * Turns taps on the profile screen into navigation, often logging an analytics event first. Each
 * action starts an activity from the injected fragment, pushes a screen through the root
 * navigation controller using a tag and an argument bundle, or shows a dialog. That fragment is
 * the shared context for every call, so it must be attached, because requireContext and
 * requireActivity throw otherwise. Actions that take a nullable profile either return silently or
 * show a connection-error snackbar when it is null.
 */
package mobi.garlavel.profile

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.bundle.BundleBuilder

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.badge.ui.BadgeDialogFragment
import mobi.garlavel.boost.PremiumProfileFeatureApi
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.profile.about.ProfileAboutFragment
import mobi.garlavel.rest.content.User
import mobi.garlavel.store.StoreAnalytics
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.util.DebounceClickWrapper
import mobi.garlavel.wallet.shared.analytics.DisplayType
import mobi.garlavel.wallet.shared.analytics.Placement
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider

@FragmentScope
class UserProfileActionsInteractions @Inject constructor(
    private val fragment: Fragment,
    private val rootNavigationController: RootNavigationController,
    private val innerEventsTracker: InnerEventsTracker,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val walletContainerTagProvider: WalletContainerTagProvider,
    private val storeAnalytics: StoreAnalytics,
    private val premiumApi: PremiumProfileFeatureApi
) : Interactions {

    /**
     * Holds the action that opens the logout dialog; goToLogout only asks this wrapper to perform
     * it, so the wrapper decides whether a given tap opens the dialog.
     */
    private val debounceClickWrapper = DebounceClickWrapper({ showLogoutDialog() })

    private fun showLogoutDialog() {
        val fragment = ProfileLogoutFragment()
        fragment.isCancelable = true
        // Sets the profile fragment as the dialog's target, with request code 0, so the dialog can
        // reach it through its target fragment.
        fragment.setTargetFragment(this.fragment, 0)
        // The dialog is added to the activity's fragment manager under the tag "logout".
        fragment.show(this.fragment.requireActivity().supportFragmentManager, "logout")
    }

    fun goToAddMeme() {
        val intent = Navigator.navigateToStudioV2(fragment.requireContext())
        fragment.startActivity(intent)
        // Both trackers get the same "profile" source label, and they are called only after the
        // studio activity has been started.
        innerEventsTracker.trackToolbarAddMemeTapped("profile")
        studioAnalyticsManager.trackStudioOpenAddMemeTapped("profile")
    }

    fun goToAppeals() {
        fragment.startActivity(Navigator.navigateToAppeals(fragment.activity))
    }

    /**
     * badgeUserId may be null and is passed unchanged; the dialog uses the child fragment manager,
     * so it follows this fragment's lifecycle.
     */
    fun goToBadgeScreen(uid: String, badgeUserId: String?) {
        innerEventsTracker.trackProfileBadgeTapped()
        BadgeDialogFragment.show(fragment.childFragmentManager, uid, badgeUserId)
    }

    fun goToBilling() {
        innerEventsTracker.trackMyPurchasesMenuItemClick()
        fragment.startActivity(Navigator.navigateToBillingActivity(fragment.activity))
    }

    fun goToBlockedUsers() {
        fragment.startActivity(Navigator.navigateToBlockedUsers(fragment.activity))
    }

    fun goToColorNickScreen(profile: User?) {
        // A null profile returns before tracking, so no event is logged and no screen opens.
        if (profile == null) {
            return
        }
        innerEventsTracker.trackColorNickViewed()
        // The profile goes into the bundle under "ARG_PROFILE" for the screen tagged
        // "UserColorFragment".
        rootNavigationController.navigateTo(
            "UserColorFragment",
            BundleBuilder().set("ARG_PROFILE", profile).bundle
        )
    }

    fun goToDetails(profile: User?) {
        if (profile == null) {
            return
        }
        // The screen tag is the fragment's class name, and its arguments come from
        // ProfileAboutFragment.fillArgs.
        rootNavigationController.navigateTo(
            ProfileAboutFragment::class.java.name, ProfileAboutFragment.fillArgs(profile)
        )
    }

    fun goToLogout() {
        debounceClickWrapper.performAction()
    }

    fun goToPremiumScreen() {
        // Inside with, premiumContainerTagProvider and premiumBundleProvider resolve as members of
        // premiumApi.
        with(premiumApi) {
            // This logs the same event as goToBadgeScreen, before the premium-offer event.
            innerEventsTracker.trackProfileBadgeTapped()
            // The same placement and type feed both the tracking call and the bundle, through
            // their titles, so the two always agree.
            val placement = Placement.PROFILE_PLACEMENT
            val type = DisplayType.BUTTON
            innerEventsTracker.trackPremiumOfferTapped(placement, type)
            rootNavigationController.navigateTo(
                premiumContainerTagProvider.providePremiumContainerTag(),
                premiumBundleProvider.provide(
                    placement.title,
                    type.title
                )
            )
        }
    }

    fun goToProfileEdit(profile: User?) {
        // A null profile shows the general connection error and returns without opening the
        // editor.
        if (profile == null) {
            NoteController.snacks().showNotification(
                fragment,
                R.string.error_connection_general,
                0
            )
            return
        }
        val intent = Navigator.navigateToProfileEditor(fragment.activity, profile)
        // The result comes back to the fragment's onActivityResult with code 100; settings uses
        // 101, so the two results can be told apart.
        fragment.startActivityForResult(intent, REQUEST_PROFILE_EDIT)
    }

    fun goToProfileSettings(profile: User?) {
        if (profile == null) {
            NoteController.snacks().showNotification(
                fragment,
                R.string.error_connection_general,
                0
            )
            return
        }
        val intent = Navigator.navigateToProfileSettings(fragment.activity, profile)
        fragment.startActivityForResult(intent, REQUEST_PROFILE_SETTINGS)
    }

    fun goToStore() {
        storeAnalytics.trackWalletOpened()
        // The wallet screen is opened by its container tag alone, with no argument bundle.
        rootNavigationController.navigateTo(
            walletContainerTagProvider.provideWalletContainerTag()
        )
    }

    fun goToSupport() {
        fragment.startActivity(Navigator.navigateToProfileSupport(fragment.activity))
    }

    companion object {
        /**
         * The two request codes must stay different so that edit and settings results are not
         * confused.
         */
        private const val REQUEST_PROFILE_EDIT = 100
        private const val REQUEST_PROFILE_SETTINGS = 101
    }
}
