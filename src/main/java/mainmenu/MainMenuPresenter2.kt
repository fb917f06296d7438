/*
 * Coordinates the main menu for a MenuActivity by building a MainMenuPresenter3 view on attach and
 * registering its own listener and the analytics tracker with MenuActionsDirector. It turns menu
 * selections, back presses and launch intents into MainCoordinator navigation and records the
 * chosen item and its data in MenuItemState. It also switches banner ad rotation per item through
 * AdDisplayController, and it receives counter updates through an Rx subscription observed on the
 * Android main thread. Call attach before any method that uses the view, then subscribeCounters,
 * and call cancelSubscription and detach on teardown. It holds at most one toolbar controller of
 * either type at a time.
 */
package mainmenu

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import ad.container.AdDisplayController
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEventSender
import app.assertion.Assert
import app.assertion.SoftAssert
import app.chat.unreads.ChatUnreadsCounter
import app.download.FeedHolder
import app.download.MenuItemState
import app.feed.menu.FeedMenuNavigator
import app.gallery2.FeaturedFeedSource
import app.launch.IntentFactory
import app.main.navigation.ExperimentsChecker
import app.mainthread.MainThread
import app.notifications.menu.CounterUpdater
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import mobi.garlavel.main.menu.MenuState
import mobi.garlavel.main.menu.MenuActionsDirector
import app.notifications.menu.MenuAnalyticsTracker
import mobi.garlavel.menu.MenuItem
import app.util2.VersionUtils
import com.americasbestpics.R
import gallery.offerfeed.OfferFeedManager
import gallery.state2.CachedFeedState
import mobi.garlavel.analytics.inner.json.appleft.AppLeftEvent
import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.search.explore.ExploreMainFragment
import mobi.garlavel.social.auth.AuthSessionManager
import navigation.commands.MainCoordinator
import chatfeed.ChatFeedContract
import rx.ext.disposeSafely
import toolbar.NavigationIcon
import toolbar.ToolbarController
import mobi.garlavel.main.toolbar.ToolbarFlipperManager
import mobi.garlavel.main.toolbar.ToolbarController as NewToolbarController
import toolbar.ToolbarTransition
import java.io.Serializable

/**
 * Most methods read the view through requireNotNull, so calling them before attach throws
 * IllegalArgumentException.
 */
class MainMenuPresenter2(
    private val counterManagerDelegate: CounterUpdater,
    private val unreadCountMessagesUpdater: ChatUnreadsCounter,
    private val rootNavigationController: MainCoordinator,
    private val menuCacheRepository: FeedHolder,
    private val menuActionsDirector: MenuActionsDirector,
    private val statsMenuActionListener: MenuAnalyticsTracker,
    private val currentMenuItemProvider: MenuItemState,
    private val menuViewHolderLazy: Provider<MainMenuPresenter3>,
    private val innerEventsTracker: AnalyticsEventSender,
    private val rootMenuItemProvider: FeaturedFeedSource,
    private val bannerAdController: AdDisplayController,
    private val authSessionManager: AuthSessionManager,
    private val offerFeedManager: OfferFeedManager,
    private val duplicatesActivityFixCriterion: ExperimentsChecker,
    private val menuStarter: FeedMenuNavigator,
    private val menuCriterion: MenuCriterion,
) : ChatFeedContract {

    /**
     * Read from MenuItemState on every access, so it reflects restoreState and setMenuItem without
     * a local copy.
     */
    val currentItem: MenuItem?
        get() = currentMenuItemProvider.menuItemType

    val currentData: Any?
        get() = currentMenuItemProvider.data

    /**
     * Stays null until attach. detach does not clear it.
     */
    private var view: MainMenuPresenter3? = null
    /**
     * Assigned once in init, while onBackPressed and onItemSelected ask
     * FeaturedFeedSource.getFeedType() again on each call.
     */
    private val defaultItem: MenuItem
    /**
     * Only attach calls this, so each attach asks the provider for a view again.
     */
    private fun createView() = menuViewHolderLazy.get()

    private var activity: MenuActivity? = null
    private val menuActionsListener = MenuActionsListener()
    private val toolbarListener = ToolbarListener()

    private var subscription: Disposable? = null
    /**
     * Typed Any? because it holds either a ToolbarController or a NewToolbarController.
     * isMenuToolbarShown branches on the type, and ToolbarListener only checks that it is
     * non-null.
     */
    private var toolbarController: Any? = null

    val layoutRes
        get() = R.layout.menu_activity

    /**
     * Throws if attach has not run yet.
     */
    private val menuState2 get() = requireNotNull(view).state

    /**
     * Attaches the view to the activity's R.id.root before registering the listeners, because
     * listener callbacks use the view.
     */
    fun attach(savedInstanceState: Bundle?, activity: MenuActivity) {
        this.activity = activity
        view = createView().apply {
            attach(
                activity.findViewById<ViewGroup>(R.id.root),
                savedInstanceState
            )
        }
        menuActionsDirector.addListener(menuActionsListener)
        menuActionsDirector.addListener(statsMenuActionListener)
    }

    /**
     * Releases any held controller first, so the view detaches the old toolbar before attaching
     * the new one.
     */
    fun setToolbarController(toolbarController: ToolbarController) {
        releaseToolbar()

        this.toolbarController = toolbarController
        view!!.attachToolbar(toolbarController)
    }

    fun setToolbarController(toolbarController: NewToolbarController) {
        releaseToolbar()

        this.toolbarController = toolbarController
        view!!.attachToolbar(toolbarController)
    }

    fun clearMenuCache() {
        menuCacheRepository.clear()
    }

    fun detach() {
        requireNotNull(view).detach()
        menuActionsDirector.removeListener(menuActionsListener)
        menuActionsDirector.removeListener(statsMenuActionListener)
        activity = null
    }

    /**
     * Releases only when the argument equals the held controller. A detach call for an older
     * controller therefore leaves a newer one attached.
     */
    fun detachToolbar(toolbarController: ToolbarController) {
        if (this.toolbarController == toolbarController) releaseToolbar()
    }

    fun detachToolbar(toolbarController: NewToolbarController) {
        if (this.toolbarController == toolbarController) releaseToolbar()
    }

    /**
     * Does nothing when no controller is held, so the view's detachToolbar runs only for a toolbar
     * that was attached.
     */
    private fun releaseToolbar() {
        if (toolbarController != null) {
            requireNotNull(view).detachToolbar()
            toolbarController = null
        }
    }

    fun setToolbarTransition(flipperHelper: ToolbarTransition) =
        requireNotNull(view).setToolbarTransition(flipperHelper)

    /**
     * Passes true. disableUnreadUpdates and openMenuFragment in MenuActionsListener pass false.
     */
    fun enableUnreadUpdates() = unreadCountMessagesUpdater.refresh(true)

    fun attachToolbar(toolbarController: ToolbarController) {
        releaseToolbar()
        this.toolbarController = toolbarController
        requireNotNull(view).attachToolbar(toolbarController)
    }

    /**
     * Compares the held controller's decoration state to MENU by identity. It yields false when no
     * controller is held or the decoration is null, because null !== MENU.
     */
    fun isMenuToolbarShown() = when (val controller = toolbarController) {
        is ToolbarController -> controller.decoration?.state
        is NewToolbarController -> controller.decoration?.state
        else -> null
    } === NavigationIcon.MENU

    /**
     * Acts only while the menu is SHOWN: it applies the current item's banner rotation and asks
     * the view to hide.
     */
    fun refreshIfShown() {
        if (menuState2 === MenuState.SHOWN) {
            updateRotation()
            refreshView()
        }
    }

    /**
     * Becomes true once a feed position is cached, for example by handleIntent or by a restart in
     * onItemSelected.
     */
    fun hasCachedItem(): Boolean = menuCacheRepository.feedPosition != null

    /**
     * Returns false when no activity is attached, because the null fragment list becomes empty.
     */
    fun isSearchShown(): Boolean = activity?.supportFragmentManager?.fragments.orEmpty()
        .any { it.isResumed && it is ExploreMainFragment && it.isSearchShown() }

    /**
     * Every navigation path ends here to ask the view to hide the menu.
     */
    private fun refreshView() {
        requireNotNull(view).requestHide()
    }

    private fun setBannerRotation(needRotate: Boolean) {
        bannerAdController.setActive(needRotate)
    }

    /**
     * Leaves banner rotation unchanged when no item is current. COLLECTIVE and SUBSCRIPTIONS
     * rotate only with a valid auth session. FEATURED, EXPLORE, CHANNEL_FEED and SHUFFLE always
     * rotate, and the other items never do.
     */
    private fun updateRotation() {
        val item = currentItem ?: return
        when (item) {
            MenuItem.PROFILE -> setBannerRotation(false)
            MenuItem.MAP -> setBannerRotation(false)
            MenuItem.FEATURED -> setBannerRotation(true)
            MenuItem.COLLECTIVE ->
                setBannerRotation(authSessionManager.hasValidSession())
            MenuItem.SUBSCRIPTIONS ->
                setBannerRotation(authSessionManager.hasValidSession())
            MenuItem.CHATS -> setBannerRotation(false)
            MenuItem.EXPLORE -> setBannerRotation(true)
            MenuItem.CHANNEL_FEED -> setBannerRotation(true)
            MenuItem.PREMIUM -> setBannerRotation(false)
            MenuItem.MY_PREMIUM -> setBannerRotation(false)
            MenuItem.SHUFFLE -> setBannerRotation(true)
        }
    }

    /**
     * Only ZenmeLin data gives the view a name. Any other data is still stored in MenuItemState.
     * The view is updated before the state.
     */
    private fun showItem(item: MenuItem, data: Any?) {
        val feed = data as? ZenmeLin
        requireNotNull(view).selectItem(item, feed?.name)
        currentMenuItemProvider.setMenuItem(item, data)
    }

    /**
     * Marks the item in the view and the state without navigating, and clears its stored data.
     */
    fun justSelectMenuItem(item: MenuItem) = showItem(item, null)

    /**
     * Returns true when it handled the press. If the menu is shown, it hides the menu. Otherwise,
     * false is returned unless the toolbar shows the MENU icon. From the default feed, it logs an
     * app-left event and navigates back. From any other item, it switches to the default: for
     * example, with EXPLORE current and FEATURED as default, FEATURED is shown and opened.
     */
    fun onBackPressed(): Boolean {
        return if (menuState2 === MenuState.SHOWN) {
            updateRotation()
            refreshView()
            true
        } else {
            if (!isMenuToolbarShown()) return false
            val defaultMenuItem = rootMenuItemProvider.getFeedType()
            if (currentItem == defaultMenuItem) {
                innerEventsTracker.trackAppLeft(
                    "back",
                    "other app",
                    "",
                    AppLeftEvent.TriggerNum.UNKNOWN
                )
                rootNavigationController.navigateBack()
            } else {
                showItem(defaultMenuItem, null)
                rootNavigationController.openMenuItem(defaultMenuItem, null)
            }
            true
        }
    }

    /**
     * Picking the item that is already current restarts it and drops its cached feed position.
     * When nothing is current, the default counts as current. For example, with currentItem null
     * and default FEATURED, selecting FEATURED gives isRestart true and a fresh CachedFeedState.
     */
    fun onItemSelected(item: MenuItem, data: Any? = null) {
        when {
            (item == MenuItem.CHANNEL_FEED || item == MenuItem.SHUFFLE) && data is ZenmeLin -> {
                val isRestart = (currentItem ?: rootMenuItemProvider.getFeedType()) == item
                if (isRestart) {
                    menuCacheRepository.feedPosition = CachedFeedState()
                }
                openItem(
                    item,
                    bundleOf(
                        "intent.restart_fragment" to isRestart,
                        "intent.start_data" to data
                    ),
                    data
                )
            }

            // When the offer feed cannot load more, this branch opens the compilation content
            // instead and leaves the current item unchanged.
            item == MenuItem.SUBSCRIPTIONS && !offerFeedManager.canLoadMore() -> {
                rootNavigationController.openCompilationContent(
                    offerFeedManager.source,
                    "", offerFeedManager.feedType, true
                )
                refreshView()
            }

            // Premium items navigate without showItem, so currentItem stays what it was.
            item == MenuItem.PREMIUM || item == MenuItem.MY_PREMIUM -> {
                rootNavigationController.openMenuItem(item, null)
                refreshView()
            }

            else -> {
                val isRestart = (currentItem ?: rootMenuItemProvider.getFeedType()) == item
                if (isRestart) {
                    menuCacheRepository.feedPosition = CachedFeedState()
                }
                openItem(
                    item, bundleOf(
                        "intent.restart_fragment" to isRestart
                    )
                )
            }
        }
    }

    /**
     * Restores the item first and then re-selects it in the view together with its data.
     */
    fun onRestoreState(savedInstanceState: Bundle?) {
        currentMenuItemProvider.restoreState(savedInstanceState)
        currentItem?.let { showItem(it, currentData) }
    }

    /**
     * Saves the item state and the view state into the same bundle.
     */
    fun onSaveState(outState: Bundle?) {
        currentMenuItemProvider.saveState(outState)
        requireNotNull(view).saveState(outState)
    }

    /**
     * Updates the view and state first and then navigates. The hide is posted to the main thread,
     * so it runs after the current main-thread work.
     */
    fun openItem(item: MenuItem, args: Bundle? = null, data: Any? = null) {
        showItem(item, data)
        rootNavigationController.openMenuItem(item, args)
        MainThread.postToMainThread { refreshView() }
    }

    fun cancelSubscription() {
        subscription.disposeSafely()
    }

    /**
     * Reads two extras with the typed getters on API 33 and later, and with the deprecated getters
     * before that.
     */
    fun handleIntent(intent: Intent) {
        val startData = if (VersionUtils.isTiramisuOrLater()) {
            intent.getParcelableExtra("intent.start_data", Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("intent.start_data")
        }
        // A GarlaVel start item seeds the cache with a one-item feed at position 0, marked as
        // having a next page.
        if (startData is GarlaVel) {
            val feedPosition = CachedFeedState()
            val feed = GarlaVelFeed()
            feed.content.items.add(startData)
            feed.content.paging.setHasNext(true)
            feedPosition.setFeed(feed)
            feedPosition.setPosition(0)
            menuCacheRepository.feedPosition = feedPosition
        }
        // An explicit start_fragment must be a MenuItem. Any other value fails the assert and
        // falls back to defaultItem.
        if (intent.hasExtra("intent.start_fragment")) {
            val startFragment = if (VersionUtils.isTiramisuOrLater()) {
                intent.getSerializableExtra(
                    "intent.start_fragment",
                    Serializable::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("intent.start_fragment") as? Serializable?
            }
            if (startFragment is MenuItem) {
                openItem(startFragment, intent.extras)
            } else {
                Assert.fail("MainMenuItem wasn't specified")
                openItem(defaultItem, intent.extras)
            }
        } else {
            // Without start_fragment, it opens something only if the view has no current item. The
            // current item is reopened with its data only when restart_fragment is explicitly
            // false and an item exists. For example, with the extra absent the getter returns
            // true, restart is false and defaultItem opens.
            if (!requireNotNull(view).hasCurrentItem()) {
                val restart =
                    !intent.getBooleanExtra("intent.restart_fragment", true)
                                && currentItem != null
                if (restart) {
                    openItem(currentItem!!, intent.extras, currentData)
                } else {
                    openItem(defaultItem, intent.extras)
                }
            }
        }
    }

    /**
     * Counters are computed on the computation scheduler and delivered on the main thread.
     */
    fun subscribeCounters() {
        subscription = counterManagerDelegate.countersFlow
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onCountersUpdated)
        // Pushes the current counters at once, so the view does not wait for the first emission.
        // It then re-selects the stored item if the view lost it.
        requireNotNull(view).updateCounters(counterManagerDelegate.counters)
        if (!requireNotNull(view).hasCurrentItem() && currentItem != null) {
            val item = currentItem!!
            val feed = currentData as? ZenmeLin
            requireNotNull(view).selectItem(item, feed?.name)
        }

        // Stops banner rotation while the menu is shown.
        if (menuState2 === MenuState.SHOWN) {
            setBannerRotation(false)
        }
    }

    private fun onCountersUpdated(counters: Counters) = requireNotNull(view).updateCounters(counters)

    /**
     * Always returns false.
     */
    fun isActive(): Boolean = false

    fun getToolbarListener(): ToolbarListener {
        return toolbarListener
    }

    /**
     * Forwards toolbar title and transition calls to the view only while a toolbar controller is
     * held. It ignores them otherwise.
     */
    inner class ToolbarListener : ToolbarFlipperManager {

        override fun twistToMainTitle() {
            toolbarController?.let {
                requireNotNull(view).stopToolbarTransition()
            }
        }

        override fun showTitleIcons(visible: Boolean) {
            toolbarController?.let {
                requireNotNull(view).setToolbarSecondaryIconVisible(visible)
            }
        }

        override fun setSecondaryTitle(secondaryTitle: String) {
            toolbarController?.let {
                requireNotNull(view).setSecondaryTitle(secondaryTitle)
            }
        }

        override fun setToolbarAlpha(progress: Float) {
            toolbarController?.let {
                requireNotNull(view).setToolbarProgress(progress)
            }
        }

        override fun twistToSecondaryTitle() {
            toolbarController?.let {
                requireNotNull(view).startToolbarTransition()
            }
        }
    }

    /**
     * Registered in attach and removed in detach. Actions that need the activity soft-fail and
     * return when it is null.
     */
    private inner class MenuActionsListener : MenuActionsDirector.MenuActionsListener {
        override fun openMemeCreator() {
            if (activity == null) {
                SoftAssert.fail("Try add meme, but menu activity is null")
                return
            }
            val activity = requireNotNull(activity)
            activity.startActivity(IntentFactory.createStudioIntent(activity))
            // When the experiment is on, it also resets rotation and hides the menu after starting
            // the studio.
            if (duplicatesActivityFixCriterion.isExperimentEnabled()) {
                onMenuReset()
            }
        }

        override fun onMenuReset() {
            updateRotation()
            refreshView()
        }

        override fun goBack() {
            if (activity == null) {
                SoftAssert.fail("Try menu back, but menu activity is null")
                return
            }
            requireNotNull(activity).onBackPressed()
        }

        override fun onItemSelected(nextItem: MenuItem, data: Any?) {
            this@MainMenuPresenter2.onItemSelected(nextItem, data)
        }

        override fun disableUnreadUpdates() = unreadCountMessagesUpdater.refresh(false)

        /**
         * Stops banner rotation first. When MenuCriterion.isEnabled is true, the menu fragment is
         * shown with the mapped item; otherwise the view animates its own menu. Unread refresh is
         * then called with false.
         */
        override fun openMenuFragment() {
            setBannerRotation(false)
            if (menuCriterion.isEnabled) {
                menuStarter.showMenu(
                    requireNotNull(activity).supportFragmentManager,
                    mapToolbarItemToBottomNavigationItem(currentItem)
                )
            } else {
                requireNotNull(view).animateShow()
            }
            unreadCountMessagesUpdater.refresh(false)
        }

        /**
         * Maps each of nine items to itself. PREMIUM, MY_PREMIUM and null map to null.
         */
        private fun mapToolbarItemToBottomNavigationItem(currentItem: MenuItem?): MenuItem? {
            return when (currentItem) {
                MenuItem.FEATURED -> MenuItem.FEATURED
                MenuItem.COLLECTIVE -> MenuItem.COLLECTIVE
                MenuItem.SUBSCRIPTIONS -> MenuItem.SUBSCRIPTIONS
                MenuItem.CHATS -> MenuItem.CHATS
                MenuItem.CHANNEL_FEED -> MenuItem.CHANNEL_FEED
                MenuItem.MAP -> MenuItem.MAP
                MenuItem.PROFILE -> MenuItem.PROFILE
                MenuItem.EXPLORE -> MenuItem.EXPLORE
                MenuItem.SHUFFLE -> MenuItem.SHUFFLE
                else -> null
            }
        }
    }

    /**
     * Runs after the property initializers above, in declaration order.
     */
    init {
        defaultItem = rootMenuItemProvider.getFeedType()
    }

    companion object
}
