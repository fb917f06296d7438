/*
 * Drives the own-profile actions in the top menu. It builds a view holder on `attach`, turns its
 * click streams into navigation calls and fills an overflow menu. The colour-nick entry depends on
 * a config flag combined with purchase availability or an active colour, which is loaded
 * asynchronously. Every other method uses the view holder, so `attach` must run first. `detach`
 * clears the subscriptions and unbinds the view.
 */
package mobi.garlavel.profile.topmenu

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.inapp.InAppCriterion
import mobi.garlavel.inapp.nicks.UserColorRepository
import mobi.garlavel.profile.IOwnProfileActionsPresenter
import mobi.garlavel.profile.OwnProfileActionsViewHolder
import mobi.garlavel.profile.ProfileStorage
import mobi.garlavel.profile.UserProfileActionsInteractions

class TopMenuOwnProfileActionsPresenter(
    private val userProfileActionsInteractions: UserProfileActionsInteractions,
    private val userColorRepository: UserColorRepository,
    private val inAppCriterion: InAppCriterion,
    private val profileStorage: ProfileStorage
) : IOwnProfileActionsPresenter {
    /**
     * Created in `attach`. Calling any other method before `attach` throws, because this is read
     * before it is set.
     */
    private lateinit var viewHolder: OwnProfileActionsViewHolder
    private val disposables = CompositeDisposable()
    /**
     * Stays false until `hasActiveColor` emits, so until then only availability and config decide.
     */
    private var colorNickActive = false

    /**
     * Example: with the config flag on, colour nicks unavailable and an active colour, this gives
     * true. With the config flag off it is always false.
     */
    fun isGarviVoEnabled() =
        ConfigProvider.getCurrentConfig().isGarviVoChangeEnabled && (inAppCriterion.isColoredNicksAvailable() || colorNickActive)

    override fun attach(view: View, args: Bundle) {
        viewHolder = OwnProfileActionsViewHolder(view)
        // Loaded on the io scheduler and applied on the main thread. The view is refreshed with
        // each emitted value.
        userColorRepository.hasActiveColor()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                colorNickActive = it
                viewHolder.updateGarviVoState(isGarviVoEnabled())
            }.addToDisposable(disposables)

        viewHolder.addMemeClicks().subscribe {
            userProfileActionsInteractions.goToAddMeme()
        }.addToDisposable(disposables)

        // The filter is checked per click, so taps on the nickname are dropped while the
        // colour-nick feature is off.
        viewHolder.profileNickNameClicks()
            .filter { isGarviVoEnabled() }
            .subscribe {
                userProfileActionsInteractions.goToColorNickScreen(profileStorage.profile)
            }.addToDisposable(disposables)

        viewHolder.topMenuProfileInfoClicks().subscribe {
            userProfileActionsInteractions.goToDetails(profileStorage.profile)
        }.addToDisposable(disposables)
        // Enabled only once all click subscriptions exist.
        viewHolder.setTopMenuActionsEnabled(true)
    }

    /**
     * The `menu` passed in is not used. Items are inflated into the view holder's own settings
     * menu, and its clicks are forwarded to `onMenuItemSelected`.
     */
    override fun createMenu(
        menu: Menu,
        inflater: MenuInflater,
        onMenuItemSelected: (MenuItem) -> Boolean
    ) {
        inflater.inflate(R.menu.profile_me, viewHolder.topMenuSettingsMenu())
        viewHolder.topMenuSettingsClicks().subscribe {
            onMenuItemSelected.invoke(it)
        }.addToDisposable(disposables)
    }

    override fun detach() {
        disposables.clear()
        viewHolder.unbind()
    }

    /**
     * Returns true for each id handled here and false otherwise, so the caller can handle the
     * rest. Items that open profile screens read `profileStorage.profile` at the time of
     * selection.
     */
    override fun menuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.profileAppeals -> {
            userProfileActionsInteractions.goToAppeals()
            true
        }
        R.id.profileBilling -> {
            userProfileActionsInteractions.goToBilling()
            true
        }
        R.id.profileBlockedUsers -> {
            userProfileActionsInteractions.goToBlockedUsers()
            true
        }
        R.id.profileEdit -> {
            userProfileActionsInteractions.goToProfileEdit(profileStorage.profile)
            true
        }
        R.id.profileLogout -> {
            userProfileActionsInteractions.goToLogout()
            true
        }
        R.id.profileSettings -> {
            userProfileActionsInteractions.goToProfileSettings(profileStorage.profile)
            true
        }
        R.id.profileSupport -> {
            userProfileActionsInteractions.goToSupport()
            true
        }
        R.id.profileUserColor -> {
            userProfileActionsInteractions.goToColorNickScreen(profileStorage.profile)
            true
        }
        else -> false
    }

    /**
     * Also works on the view holder's menu, not `menu`. Billing visibility follows in-app
     * availability, and colour-nick visibility follows `isGarviVoEnabled`.
     */
    override fun prepareMenu(menu: Menu) {
        viewHolder.topMenuSettingsMenu().also { overflowMenu ->
            overflowMenu.findItem(R.id.profileBilling).isVisible = inAppCriterion.isInAppsEnabled()
            overflowMenu.findItem(R.id.profileUserColor).isVisible = isGarviVoEnabled()
            // The same item is handed to the view holder, which can then update it.
            overflowMenu.findItem(R.id.profileUserColor)
                .also(viewHolder::setColorNickMenuItem)
        }
    }

    /**
     * The base alpha handling runs first. Then two overflow icons are dimmed to a fixed value
     * whatever `alpha` is, and only if the items exist.
     */
    override fun setMenuItemsAlpha(menu: Menu, alpha: Int) {
        super.setMenuItemsAlpha(menu, alpha)
        viewHolder.topMenuSettingsMenu().also { overflowMenu ->
            // about 30% of full opacity (255)
            overflowMenu.findItem(R.id.profileMainSettings)?.apply { icon.alpha = 77 }
            overflowMenu.findItem(R.id.profileShare)?.apply { icon.alpha = 77 }
        }
    }

    companion object
}
