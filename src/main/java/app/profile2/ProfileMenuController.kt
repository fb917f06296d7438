/*
 * Drives the own-profile toolbar: it inflates and prepares the options menu, routes item clicks to
 * ProfileNavigation after an analytics event, and wires clicks on toolbar views. bind must run
 * before prepareMenu and the view click handlers, since it creates the ProfileViewHolder without
 * which requireViewHolder throws. onDestroyView undoes bind by removing the LiveData observer,
 * clearing the Rx subscriptions and releasing the holder. The paid flag from userColorRepository,
 * kept in isPaidUser, together with the subscription and ads criteria, feeds resolveMenuState. Its
 * result decides both whether the user-color item is visible and what a nickname click does.
 */
package app.profile2

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import analytics.SettingsAnalytics
import app.monetization.AdsEligibility
import badge3.StatefulBadgeBinder
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.UserPremiumMapper
import norlevio.GarviVoRepository
import com.github.terrakok.cicerone.ResultListener
import subscription.SubscriptionCriterion

class ProfileMenuController(
    private val userProfileActionsInteractions: ProfileNavigation,
    private val userColorRepository: GarviVoRepository,
    private val inAppCriterion: AdsEligibility,
    private val profileViewModel: ProfileViewModel,
    private val ownProfileBadgeViewController: StatefulBadgeBinder,
    private val authSessionManager: AuthSessionManager,
    private val settingsAnalytics: SettingsAnalytics,
    private val paidSubscriptionCriterion: SubscriptionCriterion
) {

    /**
     * Passed along with each subscription made in bind; clear() in onDestroyView disposes them but
     * leaves the container usable for a later bind.
     */
    private val subscriptions = CompositeDisposable()
    private var viewHolder: ProfileViewHolder? = null
    /**
     * Throws IllegalArgumentException when used before bind or after onDestroyView.
     */
    private val requireViewHolder: ProfileViewHolder
        get() = viewHolder ?: throw IllegalArgumentException("Required value was null.")
    /**
     * Last value emitted by userColorRepository.hasGarviVo(); it is false until the first emission
     * and serves as the default isOldInAppPurchased in resolveMenuState.
     */
    private var isPaidUser: Boolean = false
    /**
     * Kept so onDestroyView can remove the observeForever registration, which is not tied to any
     * lifecycle.
     */
    private var userObserver: Observer<User>? = null

    fun inflateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.profile_me, menu)
    }

    /**
     * Needs bind first. The user-color item is visible only in MenuState.OLD, and that item is
     * also handed to the view holder.
     */
    fun prepareMenu(menu: Menu) {
        menu.findItem(R.id.profileBilling).isVisible = inAppCriterion.isBillingAvailable()
        menu.findItem(R.id.profileUserColor).isVisible =
            resolveMenuState().first == MenuState.OLD
        requireViewHolder.setMenuItem(menu.findItem(R.id.profileUserColor))
    }

    /**
     * Fades only the settings and share icons, using the Drawable 0..255 alpha range; missing
     * items or icons are skipped.
     */
    fun setMenuAlpha(menu: Menu, alpha: Int) {
        menu.findItem(R.id.profileMainSettings)
            ?.icon
            ?.alpha = alpha
        menu.findItem(R.id.profileShare)
            ?.icon
            ?.alpha = alpha
    }

    /**
     * Returns true when the click is handled here; main settings and unknown ids return false so
     * another handler can process them. Each handled id records a settings analytics event first.
     */
    fun onMenuItemClick(item: MenuItem, listener: ResultListener): Boolean {
        when (item.itemId) {
            R.id.profileEdit -> {
                settingsAnalytics.trackSettingsClick("edit_profile")
                userProfileActionsInteractions.openEditProfile(profileViewModel.user)
            }

            R.id.profileMainSettings -> {
                // don't consume click event
                settingsAnalytics.trackMainSettingsClick()
                return false
            }

            // Only records analytics when the view model has no user yet.
            R.id.profileUserColor -> {
                settingsAnalytics.trackSettingsClick("username_color")
                profileViewModel.user?.let { user ->
                    userProfileActionsInteractions.updateGarviVo(user, listener)
                }
            }

            R.id.profileAppeals -> {
                settingsAnalytics.trackSettingsClick("appeals")
                userProfileActionsInteractions.openUserList()
            }

            R.id.profileBlockedUsers -> {
                settingsAnalytics.trackSettingsClick("blocked_users")
                userProfileActionsInteractions.closeScreen()
            }

            R.id.profileBilling -> {
                settingsAnalytics.trackSettingsClick("my_purchases")
                userProfileActionsInteractions.openUserListWithTracking()
            }

            R.id.profileSettings -> {
                settingsAnalytics.trackSettingsClick("settings")
                userProfileActionsInteractions.openEditAvatar(profileViewModel.user)
            }

            R.id.profileSupport -> {
                settingsAnalytics.trackSettingsClick("support")
                userProfileActionsInteractions.openAccountSettings()
            }

            R.id.profileLogout -> {
                settingsAnalytics.trackSettingsClick("log_out")
                userProfileActionsInteractions.cancelPendingLogout()
            }

            else -> return false
        }
        return true
    }

    /**
     * The view holder is created first because every later step reads requireViewHolder.
     */
    fun bind(toolbarView: View, resultListener: ResultListener) {
        viewHolder = ProfileViewHolder(toolbarView)
        // The paid flag is read on the io scheduler and delivered on the main thread, because
        // onPaidFlagChanged updates views.
        be.t_2.e(
            userColorRepository.hasGarviVo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onPaidFlagChanged),
            subscriptions
        )
        be.t_2.e(
            requireViewHolder.observeAddMemeClicks()
                .subscribe { onProfileRefreshed() },
            subscriptions
        )
        be.t_2.e(
            requireViewHolder.observeNicknameClicks()
                .subscribe { handleMenuAction(resultListener) },
            subscriptions
        )
        // Badge clicks pass two gates: shouldShowPaywall filters them here, then
        // openSubscriptionIfNeeded checks that the subscription screen is enabled.
        be.t_2.e(
            requireViewHolder.observeBadgeClicks()
                .filter { shouldShowPaywall() }
                .subscribe { openSubscriptionIfNeeded() },
            subscriptions
        )
        requireViewHolder.setMenuVisible(false)
        // Initial nickname-color state, computed with whatever isPaidUser holds now; the
        // repository subscription can update it later.
        requireViewHolder.setNicknameColorAvailable(resolveMenuState().second)
        userObserver = Observer<User> { bindBadge(it) }
        // Each user change re-shows the badge with the user's badge URL, or with null when there
        // is no user or badge.
        profileViewModel.userLiveData.observeForever(userObserver!!)
    }

    /**
     * The observer is removed and subscriptions cleared before the holder is nulled, so bindBadge
     * and onPaidFlagChanged cannot reach requireViewHolder afterwards.
     */
    fun onDestroyView() {
        userObserver?.let { profileViewModel.userLiveData.removeObserver(it) }
        ownProfileBadgeViewController.hideBadge()
        subscriptions.clear()
        viewHolder?.release2()
        viewHolder = null
    }

    /**
     * DISABLED ignores the click; OLD opens the color update only when a user is loaded.
     */
    private fun handleMenuAction(resultListener: ResultListener) {
        when (resolveMenuState().first) {
            MenuState.DISABLED -> Unit
            MenuState.OLD -> profileViewModel.user?.let { user ->
                userProfileActionsInteractions.updateGarviVo(user, resultListener)
            }

            MenuState.PAYWALL -> userProfileActionsInteractions.openGarviVoFeatureInfo()
            MenuState.NEW -> userProfileActionsInteractions.openPromoScreen()
        }
    }

    private fun onProfileRefreshed() {
        userProfileActionsInteractions.openSettings()
    }

    /**
     * Recomputes nickname-color availability on each emission of the paid flag.
     */
    private fun onPaidFlagChanged(isPaid: Boolean) {
        this.isPaidUser = isPaid
        requireViewHolder.setNicknameColorAvailable(resolveMenuState().second)
    }

    private fun bindBadge(user: User?) {
        ownProfileBadgeViewController.showBadge(requireViewHolder.getBadgeAnimation(), user?.badge?.badgeUrl)
    }

    /**
     * Default arguments are evaluated on every call, so each call reads the current criteria and
     * isPaidUser. It returns the menu state paired with whether nickname color is available.
     * Example: with the experiment on, the color feature on, no active subscription, and old
     * purchases enabled and paid, the result is NEW to true; if unpaid, PAYWALL to false. With the
     * experiment off, only areOldInAppPurchasesEnabled matters, giving OLD to true or DISABLED to
     * false.
     */
    private fun resolveMenuState(
        isSubscriptionExperimentEnabled: Boolean = paidSubscriptionCriterion.hasExperimentSubscription(),
        isColorNicknameFeatureEnabled: Boolean = paidSubscriptionCriterion.hasAnySubscription(),
        isSubscriptionPurchased: Boolean = authSessionManager.getSessionController().isSubscriptionActive(),
        areOldInAppPurchasesEnabled: Boolean = inAppCriterion.canShowAds(),
        isOldInAppPurchased: Boolean = isPaidUser
    ): Pair<MenuState, Boolean> {
        return when {
            isSubscriptionExperimentEnabled -> when {
                isColorNicknameFeatureEnabled -> when {
                    // An active subscription gives NEW with the availability flag false, unlike
                    // the paid old in-app case.
                    isSubscriptionPurchased -> MenuState.NEW to false
                    areOldInAppPurchasesEnabled -> when {
                        isOldInAppPurchased -> MenuState.NEW to true
                        else -> MenuState.PAYWALL to false
                    }

                    else -> MenuState.PAYWALL to false
                }

                else -> when {
                    areOldInAppPurchasesEnabled -> when {
                        isOldInAppPurchased -> MenuState.OLD to true
                        else -> MenuState.DISABLED to false
                    }

                    else -> MenuState.DISABLED to false
                }
            }

            areOldInAppPurchasesEnabled -> MenuState.OLD to true
            else -> MenuState.DISABLED to false
        }
    }

    private fun isAccessBlocked(): Boolean {
        return false
    }

    /**
     * True only when a tier flag matches the user's plan: isBasicOnBTier with a basic plan, or
     * isPlusOnBTier with a plus plan.
     */
    private fun shouldShowPaywall(): Boolean {
        if (isAccessBlocked()) return true

        with(paidSubscriptionCriterion) {
            when {
                isBasicOnBTier() && UserPremiumMapper.isBasicPlan(
                    authSessionManager.getSessionController().userInfo
                ) -> return true

                isPlusOnBTier() && UserPremiumMapper.isPlusPlan(
                    authSessionManager.getSessionController().userInfo
                ) -> return true

                else -> {}
            }
        }

        return false
    }

    private fun openSubscriptionIfNeeded() {
        if (paidSubscriptionCriterion.isSubscriptionScreenEnabled()) {
            userProfileActionsInteractions.openSubscriptionScreen()
        }
    }

    /**
     * handleMenuAction maps OLD to updateGarviVo, NEW to openPromoScreen, PAYWALL to
     * openGarviVoFeatureInfo and DISABLED to nothing; only OLD shows the user-color menu item.
     */
    private enum class MenuState {
        OLD,
        NEW,
        PAYWALL,
        DISABLED,
    }
}
