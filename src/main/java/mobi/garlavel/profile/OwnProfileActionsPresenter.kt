/*
 * Runs the action bar and clickable areas of the user's own profile. attach builds a view holder,
 * wires the nick, badge and add-meme clicks, and observes the profile user to refresh the badge
 * animation. Colored nicks are offered when the in-app criterion allows them or the user already
 * has an active color. attach must run before prepareMenu or detach, because the viewHolder
 * accessor throws while it is unset.
 */
package mobi.garlavel.profile

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.utils.addToDisposable
import com.airbnb.lottie.LottieAnimationView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.badge.OwnProfileBadgeViewController
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.inapp.nicks.UserColorRepository
import mobi.garlavel.profile.store.ProfileStoreViewController
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.store.StoreCriterion

class OwnProfileActionsPresenter @Inject constructor(
	private val userProfileActionsInteractions: UserProfileActionsInteractions,
	private val userColorRepository: UserColorRepository,
	private val inAppCriterion: InAppCriterion,
	private val storeCriterion: StoreCriterion,
	private val profileStoreViewController: ProfileStoreViewController,
	private val profileViewModel: ProfileViewModel,
	private val ownProfileBadgeViewController: OwnProfileBadgeViewController,
	private val authSessionManager: AuthSessionManager
) {

    private var _viewHolder: OwnProfileActionsViewHolder? = null
	/**
	 * Set from userColorRepository. When true, the colored-nick screen stays available even if the
	 * in-app criterion reports colored nicks as unavailable.
	 */
	private var hasColoredNick = false
	/**
	 * Kept so that detach can remove the exact observer attach registered with observeForever,
	 * which is not tied to any lifecycle.
	 */
	private var userObserver: Observer<User?>? = null

	private fun updateBadge(user: User?) {
		val userBadgeAnimation: LottieAnimationView = viewHolder.userBadgeAnimation!!
		val badgeUrl = user?.badge?.badgeUrl
		ownProfileBadgeViewController.attach(userBadgeAnimation, badgeUrl)
    }

	private val disposables: CompositeDisposable = CompositeDisposable()

	private val viewHolder: OwnProfileActionsViewHolder
		get() = requireNotNull(_viewHolder)

	/**
	 * Premium users go to their badge screen with their current badge id, which may be null. All
	 * other users are sent to the premium screen.
	 */
	private fun openBadgeOrPremium(){
		if(authSessionManager.authSession.isUserHasPremium){
			userProfileActionsInteractions.goToBadgeScreen(profileViewModel.user!!.id, profileViewModel.user?.badge?.badgeId)
		} else {
			userProfileActionsInteractions.goToPremiumScreen()
		}
	}

	private fun isStoreEnabled(): Boolean {
		return storeCriterion.isStoreEnabled()
	}

	private fun canShowColoredNick() = inAppCriterion.isColoredNicksAvailable() || hasColoredNick

	fun attach(view: View) {
        _viewHolder = OwnProfileActionsViewHolder(view)
		userColorRepository.hasActiveColor()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe { hasActive ->
					hasColoredNick = hasActive
					viewHolder.updateGarviVoState(canShowColoredNick())
				}.addToDisposable(disposables)

		viewHolder.addMemeClicks().subscribe { userProfileActionsInteractions.goToAddMeme() }.addToDisposable(disposables)
		// share() lets both subscriptions below use one click stream. A click opens the color
		// screen when colored nicks are allowed; otherwise, if the store is enabled, it opens the
		// badge or premium screen.
		val nickNameClicks = viewHolder.profileNickNameClicks().share()
		nickNameClicks
				.filter { canShowColoredNick() }
				.subscribe { userProfileActionsInteractions.goToColorNickScreen(profileViewModel.user) }
				.addToDisposable(disposables)

		viewHolder.profileBadgeClicks()
				.filter { isStoreEnabled() }
				.subscribe {
					openBadgeOrPremium()
				}
				.addToDisposable(disposables)

		nickNameClicks
				.filter { isStoreEnabled() && !canShowColoredNick() }
				.subscribe {
					openBadgeOrPremium()
				}
				.addToDisposable(disposables)

		viewHolder.setTopMenuActionsEnabled(false)

		userObserver = Observer { updateBadge(it) }
		// Until detach runs, each user change re-attaches the badge controller with the new badge
		// URL. The URL is null when the user or the badge is absent.
		profileViewModel.userLiveData.observeForever(userObserver!!)
    }

	fun createMenu(menu: Menu, inflater: MenuInflater) {
		// The store variant of the menu is chosen here. prepareMenu binds the store button only
		// when the inflated menu contains it.
		if (isStoreEnabled()) {
			inflater.inflate(R.menu.profile_me_store, menu)
		} else {
			inflater.inflate(R.menu.profile_me, menu)
		}
	}

	fun detach() {
		userObserver?.let { profileViewModel.userLiveData.removeObserver(it) }
		ownProfileBadgeViewController.detach()
		profileStoreViewController.unbind()
		disposables.clear()
		viewHolder.unbind()
	}

	/**
	 * Returns true for the profile items it handles and false for any other item.
	 */
	fun menuItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.profileBilling -> {
				userProfileActionsInteractions.goToBilling()
				return true
			}
			R.id.profileAppeals -> {
				userProfileActionsInteractions.goToAppeals()
				return true
			}
			R.id.profileEdit -> {
				userProfileActionsInteractions.goToProfileEdit(profileViewModel.user)
				return true
			}
			R.id.profileBlockedUsers -> {
				userProfileActionsInteractions.goToBlockedUsers()
				return true
			}
			R.id.profileSettings -> {
				userProfileActionsInteractions.goToProfileSettings(profileViewModel.user)
				return true
			}
			R.id.profileSupport -> {
				userProfileActionsInteractions.goToSupport()
				return true
			}
			R.id.profileLogout -> {
				userProfileActionsInteractions.goToLogout()
				return true
			}
			R.id.profileUserColor -> {
				userProfileActionsInteractions.goToColorNickScreen(profileViewModel.user)
				return true
			}
			else -> return false
		}
	}

	fun prepareMenu(menu: Menu) {
		// findItem returns null for ids missing from the menu. These two ids are dereferenced
		// directly, so both menu layouts must contain them.
		menu.findItem(R.id.profileBilling).isVisible = inAppCriterion.isInAppsEnabled()
		menu.findItem(R.id.profileUserColor).isVisible = canShowColoredNick()
        viewHolder.setColorNickMenuItem(menu.findItem(R.id.profileUserColor))

		val storeItem = menu.findItem(R.id.profileStoreButton)
		if (storeItem != null) {
			profileStoreViewController.bind(storeItem)
		}
	}

	fun setMenuItemsAlpha(menu: Menu, alpha: Int) {
		// The `?.` chain skips items or icons the menu lacks. alpha uses the Drawable range 0 to
		// 255.
		menu.findItem(R.id.profileMainSettings)?.icon?.alpha = alpha
		menu.findItem(R.id.profileShare)?.icon?.alpha = alpha
	}

}
