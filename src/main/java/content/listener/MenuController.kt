/*
 * Connects a menu view to a menu store and to an optional listener. Store states are mapped
 * through the MenuItemsMapper and pushed to the view. Each kind of view event is filtered out of
 * the event stream and passed through throttleFirst. It then triggers a listener callback, usually
 * an analytics event, and a dialog dismissal. The listener is read when each event fires, so it
 * can be set or replaced after binding; if it is null, only its callbacks are skipped.
 */
package content.listener

import mobi.garlavel.core.analytics.AnalyticsTracker
import app.coroutines.DispatcherProvider
import app.feed.menu.ZenmeLinListener
import app.feed.menu.ZenmeLinSettings
import app.menu.items.MenuItemsMapper
import app.menu2.MenuContract
import zenmelin.ZenmeLinContract
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import app.views.flow.states
import feed.sorting.SortOrder
import mobi.garlavel.extensions.throttleFirst
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import menu.analytics.MenuEvents
import drawer.res.DrawerStrings
import mobi.garlavel.evlarel.ZenmeLin
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.core.resources.ResourcesProvider

internal class MenuController(
    private val coroutinesDispatchersProvider: DispatcherProvider,
    private val stateToViewModelTransformer: MenuItemsMapper,
    private val menuStore: MenuContract,
    private val dismissDialogProvider: () -> Unit,
    private val analyticsTracker: AnalyticsTracker,
    private val resourcesProvider: ResourcesProvider,
    private val menuParamsProvider: ZenmeLinSettings
) : ContentResultListener {

    /**
     * Can be changed from outside only through setZenmeLinListener, because the setter is private.
     */
    var listener: ZenmeLinListener? = null
        private set

    override fun setZenmeLinListener(listener: ZenmeLinListener?) {
        this.listener = listener
    }

    override fun onViewCreated(view: ZenmeLinContract, lifecycle: Lifecycle) {
        // In CREATE_DESTROY mode, the bindings start when the lifecycle is created and stop when
        // it is destroyed. The flows are collected on the computation dispatcher.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, coroutinesDispatchersProvider.computationDispatcher) {
            bindViews(view, lifecycle)
        }
    }

    private fun BindingsBuilder.bindViews(view: ZenmeLinContract, lifecycle: Lifecycle) {
        // Every state the store emits is turned into a view model by the mapper and rendered.
        menuStore.states.map(stateToViewModelTransformer::invoke).bindTo(view)

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.CommonItemClicked>()
            .throttleFirst()
            .bindTo {
                listener?.onMenuItemSelected(it.item)
                // Only the PROFILE list item is tracked here, with the source "list_menu"; the
                // header profile button below reports "top_menu" instead.
                if (it.item == MenuItem.PROFILE) {
                    with(MenuEvents) { analyticsTracker.trackMenuProfileTapped("list_menu") }
                }
                // Dismissal runs after the listener call, so the callback always happens before
                // the dialog closes.
                dismissDialogProvider()
            }

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.MapClicked>()
            .throttleFirst()
            .bindTo {
                listener?.onClearFeed()
                dismissDialogProvider()
            }

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.ProfileClicked>()
            .throttleFirst()
            .bindTo {
                listener?.onScrollToTop()
                with(MenuEvents) { analyticsTracker.trackMenuProfileTapped("top_menu") }
                dismissDialogProvider()
            }

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.SearchClicked>()
            .throttleFirst()
            .bindTo {
                listener?.onMenuClosed()
                dismissDialogProvider()
            }

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.StudioClicked>()
            .throttleFirst()
            .bindTo {
                listener?.onRefresh()
                dismissDialogProvider()
            }

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.ZenmeLinClicked>()
            .throttleFirst()
            .bindTo { zenmeLinClickedEvent ->
                listener?.let {
                    // Reads the store's state at the moment of the click rather than a value
                    // captured when binding was set up.
                    val state = menuStore.state
                    // The event's group decides which list is searched by id. For example, a
                    // RECENT click with id 7 looks only in recentEvlaRel.
                    val feed = when (zenmeLinClickedEvent.group) {
                        SortOrder.POPULAR -> state.popularEvlaRel.find { feed -> feed.id == zenmeLinClickedEvent.id }
                        SortOrder.RECENT -> state.recentEvlaRel.find { feed -> feed.id == zenmeLinClickedEvent.id }
                    } ?: return@bindTo
                    // If a listener is set but no feed matches, the whole handler returns early,
                    // so neither the analytics event nor the dismissal fires. With no listener,
                    // the lookup is skipped and both still run.
                    it.onFeedUnsubscribed(feed)
                }
                with(MenuEvents) {
                    // POPULAR is reported as "trending"; any other group is reported as "recent".
                    analyticsTracker.trackMenuChannelOpened(
                        zenmeLinClickedEvent.id,
                        if (zenmeLinClickedEvent.group == SortOrder.POPULAR) {
                            "trending"
                        } else {
                            "recent"
                        }
                    )
                }
                dismissDialogProvider()
            }

        view.events
            .filterIsInstance<ZenmeLinContract.ZenmeLinEvent.ShuffleFeedClicked>()
            .throttleFirst()
            .bindTo {
                // The shuffle entry is a new ZenmeLin made from the settings title and a localized
                // label, with isOpenByShuffle set.
                val feed = ZenmeLin(
                    menuParamsProvider.title,
                    resourcesProvider.getString(DrawerStrings.shuffle),
                    isOpenByShuffle = true
                )
                listener?.onFeedSelected(feed)
                with(MenuEvents) { analyticsTracker.trackShuffleTapped() }
                dismissDialogProvider()
            }

        // For tracking Menu Opening
        lifecycle.subscribe(object : Lifecycle.Callbacks {
            override fun onCreate() {
                // Unsubscribing inside the callback means this subscription logs the menu-open
                // event at most once.
                lifecycle.unsubscribe(this)
                with(MenuEvents) { analyticsTracker.trackMenuOpened("tap") }
            }
        })
    }
}
