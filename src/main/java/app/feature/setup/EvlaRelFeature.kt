/*
 * Registers a lambda with FeedMenuComponent that, when invoked, takes the EvlaRelComponent from
 * the session store and wraps it in MenuDependencies. MenuDependencies turns app state into menu
 * data: the unread message counter as a flow of strings, the signed-in user's profile, per-item
 * counter titles, and criteria read live from appComponent. Its router factory binds a
 * MenuActionsDelegate to each activity, and that delegate translates menu callbacks into
 * MenuActionsDirector calls. The class also acts as a TimeProvider, reporting the menu criterion
 * timeout.
 */
package app.feature.setup

import androidx.appcompat.app.AppCompatActivity
import mobi.garlavel.core.analytics.AnalyticsTracker
import app.assertion.Assert
import app.evlarel.EvlaRelComponent
import app.evlarel.EvlaRelStore
import app.evlarel.TimeProvider
import app.component.ComponentProvider
import app.component.createWithApi
import app.coroutines.DispatcherProvider
import app.feed.menu.ZenmeLinListener
import app.feed.menu.ZenmeLinSettings
import app.feed.menu.FeedMenuDependencies as FeedMenuApi
import app.feed.menu.FeedMenuComponent
import menu.MenuDependencies as FeedMenuDependencies
import app.util6.FormatUtils
import app.fragment.components.Injector
import app.initializers2.Initializable
import app.initializers2.ServiceRegistry
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.core.resources.ResourcesProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.menu.ProfileInfoInterop
import store.StoreFactory

class EvlaRelFeature : Initializable, TimeProvider {

    val module: FeedMenuApi
        get() = FeedMenuComponent.getComponent()

    /**
     * Returns the configured menu timeout, not the current clock time; MenuCriteria.updatedAt
     * reads the same value.
     */
    override fun getTimeMillis(): Long = Injector.appComponent.menuCriterion.timeout

    /**
     * Must be called on the UI thread; the assertion runs before the provider is registered.
     */
    override fun initialize() {
        Assert.assertUiThread()
        registerFeeds()
    }

    private fun registerFeeds() {
        FeedMenuComponent.setDependenciesProvider {
            provideDependencies()
        }
    }

    /**
     * The session store's evlaRelApi is read only when FeedMenuComponent invokes the registered
     * lambda.
     */
    private fun provideDependencies(): FeedMenuDependencies {
        return createWithApi(ServiceRegistry.sessionStore.evlaRelApi) { holder, evlaRelApi ->
            createDependencies(holder, evlaRelApi)
        }
    }

    private fun createDependencies(
        holder: ComponentProvider<FeedMenuDependencies>,
        evlaRelApi: EvlaRelComponent,
    ): FeedMenuDependencies {
        return MenuDependencies(evlaRelApi, holder)
    }

    class MenuDependencies(
        private val evlaRelComponent: EvlaRelComponent,
        private val holder: ComponentProvider<FeedMenuDependencies>,
    ) : FeedMenuDependencies {

        /**
         * Converts each emission of the unread-message counter Observable into a display string. A
         * null emission throws on the !! and ends the flow with that error. A count that
         * formatCountOrNull maps to null is emitted as an empty string.
         */
        override fun getSearchQueries(): Flow<String> {
            return Injector.appComponent
                .unreadCountMessagesUpdater
                .counter
                .asFlow()
                .map { FormatUtils.formatCountOrNull(it!!).orEmpty() }
        }

        /**
         * Each call of the returned function builds a new MenuActionsDelegate for the given
         * activity, and all of them share this instance's EvlaRelComponent.
         */
        override fun getRouterFactory(): (AppCompatActivity) -> ZenmeLinListener {
            return { activity ->
                createMenuActions(evlaRelComponent, activity)
            }
        }

        private fun createMenuActions(
            evlaRelApi: EvlaRelComponent,
            activity: AppCompatActivity,
        ): MenuActionsDelegate {
            return MenuActionsDelegate(activity, evlaRelApi)
        }

        /**
         * Returns null when there is no valid session, so callers must handle a signed-out user.
         * The badge URL is included only when the paid subscription criterion reports an
         * experiment subscription. Otherwise that argument is null, and it is also null when the
         * user has no badge.
         */
        override fun getProfileInfo(): ProfileInfoInterop? {
            with(Injector.appComponent) {
                val sessionManager = authSessionManager
                if (!sessionManager.hasValidSession()) {
                    return null
                }

                return ProfileInfoInterop(
                    sessionManager.sessionController.userInfo.firstName,
                    sessionManager.sessionController.userInfo.subscriptionsCount,
                    sessionManager.sessionController.userInfo.subscribersCount,
                    sessionManager.sessionController.userInfo.nick,
                    sessionManager.sessionController.userInfo.subscribed,
                    nicknameColorManager.getSessionColor(),
                    if (paidSubscriptionCriterion.hasExperimentSubscription()) {
                        sessionManager.sessionController.userInfo.badge?.badgeUrl
                    } else {
                        null
                    },
                )
            }
        }

        override fun getMenuRouter(): ZenmeLinSettings = MenuCriteria()

        override fun getAnalyticsTracker(): AnalyticsTracker = Injector.appComponent.innerAnalytic.tracker

        override fun getCoroutinesDispatchersProvider(): DispatcherProvider = Injector.appComponent.coroutinesDispatchersProvider

        /**
         * Gives every item from menuStateProvider a title string. FEATURED, COLLECTIVE and
         * SUBSCRIPTIONS use their own counters, PROFILE uses the news counter, and any other item
         * gets an empty string. A count that formats to null also becomes an empty string. For
         * example, items CHATS and PROFILE map CHATS to an empty string and PROFILE to the
         * formatted news count. A repeated item ends up as a single key.
         */
        private fun buildCounters(): Map<MenuItem, String> {
            with(Injector.appComponent) {
                val counters = countersStore.counters

                return menuStateProvider.getMenuItems()
                    .map { it.toMenuItem() }
                    .associateWith { menuItem ->
                        when (menuItem) {
                            MenuItem.FEATURED -> FormatUtils.formatCountOrNull(counters.featured)
                            MenuItem.COLLECTIVE -> FormatUtils.formatCountOrNull(counters.collective)
                            MenuItem.SUBSCRIPTIONS -> FormatUtils.formatCountOrNull(counters.subscriptions)
                            MenuItem.PROFILE -> FormatUtils.formatCountOrNull(counters.news)
                            else -> null
                        }.orEmpty()
                    }
            }
        }

        override fun getResourcesProvider(): ResourcesProvider = Injector.appComponent.resourcesProvider

        override fun getStoreFactory(): StoreFactory = Injector.appComponent.storeFactory

        /**
         * Returns a function rather than a map, so titles are recomputed from countersStore each
         * time the caller invokes it.
         */
        override fun getMenuItemTitles(): () -> Map<MenuItem, String> {
            return { buildCounters() }
        }

        /**
         * Asks the component for its store on every call instead of holding one.
         */
        override fun getEvlaRelStore(): EvlaRelStore = evlaRelComponent.getFeedsStore()

        /**
         * Created once per activity, so every callback on one instance goes to that activity's
         * MenuActionsDirector.
         */
        class MenuActionsDelegate(
            activity: AppCompatActivity,
            private val evlaRelComponent: EvlaRelComponent,
        ) : ZenmeLinListener {

            // Throws at construction if Injector has no component for the activity, so the router
            // factory must only be invoked for activities that have one.
            private val menuActions: MenuActionsDirector = Injector.getActivityComponent(activity)!!
                .menuActionsDirector

            // Refresh adds a meme and load-more reports the menu hidden. The remaining callbacks
            // select a fixed MenuItem, passing the ZenmeLin only for feed selection and
            // unsubscription.
            override fun onRefresh() {
                menuActions.addMeme()
            }

            override fun onLoadMore() {
                menuActions.onMenuHidden()
            }

            override fun onClearFeed() {
                menuActions.selectItem(MenuItem.MAP, null)
            }

            override fun onFeedSelected(zenmeLin: ZenmeLin) {
                menuActions.selectItem(MenuItem.SHUFFLE, zenmeLin)
            }

            override fun onScrollToTop() {
                menuActions.selectItem(MenuItem.PROFILE, null)
            }

            // The feed is reported to the store first, then the same feed is passed when selecting
            // CHANNEL_FEED.
            override fun onFeedUnsubscribed(zenmeLin: ZenmeLin) {
                evlaRelComponent.getFeedsStore().reportFeed(zenmeLin)
                menuActions.selectItem(MenuItem.CHANNEL_FEED, zenmeLin)
            }

            override fun onMenuClosed() {
                menuActions.selectItem(MenuItem.EXPLORE, null)
            }

            override fun onMenuItemSelected(item: MenuItem) {
                // Items map to targets through toMenuTarget. This mapping must stay the inverse of
                // MenuItem.toMenuItem.
                menuActions.selectItem(item.toMenuTarget(), null)
            }

            // Every branch returns its own input, so items pass through unchanged. Because this
            // when is an expression with no else, adding a MenuItem constant will not compile
            // until the constant gets a branch here.
            private fun MenuItem.toMenuTarget(): MenuItem {
                return when (this) {
                    MenuItem.FEATURED -> MenuItem.FEATURED
                    MenuItem.COLLECTIVE -> MenuItem.COLLECTIVE
                    MenuItem.SUBSCRIPTIONS -> MenuItem.SUBSCRIPTIONS
                    MenuItem.CHATS -> MenuItem.CHATS
                    MenuItem.MAP -> MenuItem.MAP
                    MenuItem.CHANNEL_FEED -> MenuItem.CHANNEL_FEED
                    MenuItem.PROFILE -> MenuItem.PROFILE
                    MenuItem.EXPLORE -> MenuItem.EXPLORE
                    MenuItem.SHUFFLE -> MenuItem.SHUFFLE
                    MenuItem.PREMIUM -> MenuItem.PREMIUM
                    MenuItem.MY_PREMIUM -> MenuItem.MY_PREMIUM
                }
            }
        }

        /**
         * Also maps every constant to itself; buildCounters applies it to each item from
         * menuStateProvider before keying the map.
         */
        private fun MenuItem.toMenuItem(): MenuItem {
            return when (this) {
                MenuItem.FEATURED -> MenuItem.FEATURED
                MenuItem.COLLECTIVE -> MenuItem.COLLECTIVE
                MenuItem.SUBSCRIPTIONS -> MenuItem.SUBSCRIPTIONS
                MenuItem.CHATS -> MenuItem.CHATS
                MenuItem.MAP -> MenuItem.MAP
                MenuItem.PROFILE -> MenuItem.PROFILE
                MenuItem.EXPLORE -> MenuItem.EXPLORE
                MenuItem.CHANNEL_FEED -> MenuItem.CHANNEL_FEED
                MenuItem.SHUFFLE -> MenuItem.SHUFFLE
                MenuItem.PREMIUM -> MenuItem.PREMIUM
                MenuItem.MY_PREMIUM -> MenuItem.MY_PREMIUM
            }
        }

        /**
         * Each property reads appComponent on access, so values reflect the current criteria
         * rather than those at construction.
         */
        class MenuCriteria : ZenmeLinSettings {

            override val isSubscribed: Boolean
                get() = Injector.appComponent.menuCriterion.isMenuEnabled

            override val isPinned: Boolean
                get() = Injector.appComponent.menuCriterion.isDisabled

            override val title: String
                get() = Injector.appComponent.feedProvider.experimentValue

            override val isEnabled: Boolean
                get() = Injector.appComponent.menuCriterion.isEnabled

            override val updatedAt: Long
                get() = Injector.appComponent.menuCriterion.timeout
        }
    }
}
