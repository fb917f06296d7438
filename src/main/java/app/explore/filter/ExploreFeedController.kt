/*
 * Supplies one explore tab page that turns a loaded tab's compilations into list items and shows
 * them either in a single full-width paged holder or in a multi-delegate RecyclerView adapter.
 * onBind reads the tab position and search flag from the arguments, builds the paged holders, sets
 * up the list and the requester, then renders any tab already held in the view model or the
 * provider. Later loads come from setVisibleToUser or the retry listener through
 * requester.requestTab, whose callback reaches renderTabData. The view model keeps the last
 * rendered tab, so a rebound page can draw it again without a new request.
 */
package app.explore.filter

import app.explore.tails.ContentTailsItem
import app.explore.tails.ExploreTwoContentDelegate
import app.explore.decor.OffsetItemDecoration
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CompositeAdapter
import app.analytics.AnalyticsEventSender
import app.deeplink3.DeepLinkHandler
import app.explore.calendar.CalendarListDelegate
import app.explore.element.ExploreContentViewHolder
import app.explore.element.PagedContent
import app.explore.feed.ExploreFeedTransformer
import app.explore.recent.RecentSearchActions
import app.feed.items.CalendarFactory
import app.feed.items.CategoryFactory
import app.feed.items.CommentFactory
import app.feed.items.ContentFactory
import app.feed.items.HorizontalChatListFactory
import app.feed.items.ItemFactory
import app.feed.items.TagFactory
import app.feed.items.UserFactory
import app.feed.items.VerticalChatListFactory
import app.messenger.chat.ChatOpenPresenter
import app.navigation3.CollectionNavigator
import app.player2.PlayerController
import app.autoplay.PlaybackScrollListener
import app.tab.validation.TabIdValidator
import app.recycler2.ListItem
import com.americasbestpics.R
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import explore.model.ActiveTab
import explore.navigation.ExploreNavigator
import explore.navigation2.ProfileExploreNavigator
import explore.tabs.ui.ExploreDividerDecoration
import explore2.delegate.ExploreTwoHorizontalDelegate
import explore2.ui.ExploreTwoPagedViewHolder
import explore2.ui.ExploreTwoStateViews
import explore.twovertical.ExploreTwoVerticalDelegate
import feed.validation.CompositeValidator
import feed.validation.DeeplinkValidator
import lazyvalue.LazyFactory
import presenter.BaseCaptionView
import search.tabs.TabContract
import search.viewmodel.SearchTextViewModel
import tag.TagListAdapterDelegate
import tag.TagListElementDelegate
import tag.TagListElement
import ui.explore.HorizontalListDelegate
import ui.search.users.UserListDelegate
import ui.search.users.UserListDelegate2
import ui.search.users.UserListModel
import ui.view.ViewHolderBase
import lorrirel.ChatListDelegate
import lorrirel.ChatsFeedItem
import lorrirel.LorriRelViewHolder
import javax.inject.Provider

class ExploreFeedController(
    private val fragment: Fragment,
    private val tabsDataProviderLazy: Provider<TabsDataProvider>,
    private val viewModelLazy: Provider<FeedFilterViewModel>,
    private val searchViewModelLazy: Provider<SearchTextViewModel>,
    private val reportHelper: ExploreTwoStateViews,
    private val validator: CompositeValidator,
    private val requester: TabContract,
    private val playerHolder: PlayerController,
    private val diller: PlaybackScrollListener,
    private val contentTailsNavigator: ExploreNavigator,
    private val userNavigator: ProfileExploreNavigator,
    private val userAvatarLoader: UserAvatarLoader,
    tracker: AnalyticsEventSender,
    private val textGrabber: RecentSearchActions,
    deeplinkNavigator: DeepLinkHandler,
    private val exploreCoordinator: CollectionNavigator,
    private val openChatInteraction: ChatOpenPresenter,
    private val transformer: ExploreFeedTransformer
) : BaseCaptionView() {

    /**
     * Resolved through the provider on every access rather than captured once.
     */
    private val tabsProvider: TabsDataProvider get() = tabsDataProviderLazy.get()
    private val searchViewModel get() = searchViewModelLazy.get()
    private var recyclerView: RecyclerView? = null
    private var searchMode: Boolean = false
    /**
     * -1 means no position was passed; onBind rejects that value.
     */
    private var tabPosition = -1

    /**
     * Each delegate renders a different list item type in the non-paged case; saveState and
     * restoreState pass through this adapter.
     */
    private val adapter = CompositeAdapter.CompositeAdapterBuilder()
        .addDelegate(ExploreTwoContentDelegate(playerHolder, diller, contentTailsNavigator, tracker, deeplinkNavigator, searchViewModelLazy, viewModelLazy, textGrabber, transformer))
        .addDelegate(UserListDelegate(deeplinkNavigator, textGrabber, userNavigator, tracker, userAvatarLoader))
        .addDelegate(ChatListDelegate(exploreCoordinator, deeplinkNavigator, textGrabber, openChatInteraction))
        .addDelegate(HorizontalListDelegate(exploreCoordinator, textGrabber, tracker, openChatInteraction))
        .addDelegate(CalendarListDelegate(exploreCoordinator, tracker))
        .addDelegate(TagListElementDelegate(deeplinkNavigator, exploreCoordinator, textGrabber, searchViewModelLazy))
        .addDelegate(ExploreTwoVerticalDelegate(exploreCoordinator, tracker))
        .addDelegate(ExploreTwoHorizontalDelegate(deeplinkNavigator))
        .build()

    /**
     * Full-width paged holders, rebuilt on every bind and emptied on unbind; renderTabData asks
     * them which items they take over.
     */
    private val delegates = mutableListOf<ExploreTwoPagedViewHolder<PagedContent<*>, *>>()
    /**
     * Order matters: renderTabData creates each item with the first factory whose supports returns
     * true, so an earlier factory wins when two accept the same type and layout.
     */
    private val itemMatchers: List<ItemFactory> = listOf(ContentFactory(),
        UserFactory(),
        VerticalChatListFactory(),
        TagFactory(),
        CommentFactory(),
        HorizontalChatListFactory(),
        CalendarFactory(),
        CategoryFactory())

    override fun ViewHolderBase.onBind(arguments: Bundle) {
        // Must run before setupRecyclerView, which dereferences recyclerView with !!.
        recyclerView = view.findViewById(R.id.exploreTwoRootList)
        tabPosition = arguments.getInt("KEY_POSITION", -1)
        searchMode = arguments.getBoolean("KEY_SEARCH_MODE", false)

        // The holders get lambdas that read tabPosition, which is assigned just above.
        initDelegates()

        setupRecyclerView(this)

        requester.initialize()

        // In search mode, items are checked with a TabIdValidator, and validators of type
        // DeeplinkValidator are removed from the composite.
        if (searchMode) {
            validator.removeValidatorsOfType(DeeplinkValidator::class.java)
            validator.addValidator(TabIdValidator())
        }
        // Retry in search mode sets the search text to its current value to start the search
        // again; otherwise the tab is requested again by id and position.
        reportHelper.setRetryListener {
            if (searchMode) {
                searchViewModel.setSearchText(searchViewModel.searchText)
            } else {
                requestData()
            }
        }

        // A KEY_POSITION argument is required; without it the bind ends in an
        // IllegalArgumentException after the list and listeners are already set up.
        if (tabPosition != -1) {
            restoreOrRequestTab()
        } else {
            throw IllegalArgumentException("Must be opened with valid tab position")
        }
    }

    override fun ViewHolderBase.onUnbind() {
        // Unbinds and drops the paged holders, tears down the requester and state views, and
        // clears the adapter so the list no longer holds it.
        delegates.forEach(ExploreTwoPagedViewHolder<*, *>::onUnbind)
        delegates.clear()
        requester.destroy()
        reportHelper.detach()
        requester.cancel()
        recyclerView?.adapter = null
        recyclerView = null
    }

    private fun initDelegates() {
        delegates.clear()
        // Each LazyFactory lambda reads tabs[tabPosition].id when it is evaluated, not when the
        // holder is built.
        delegates.add(ExploreContentViewHolder(viewHolder.view, playerHolder, diller, contentTailsNavigator, textGrabber, searchViewModelLazy, fragment, LazyFactory.create { tabsProvider.tabs[tabPosition].id }, viewModelLazy, transformer))
        delegates.add(UserListDelegate2(viewHolder.view, textGrabber, fragment, LazyFactory.create { tabsProvider.tabs[tabPosition].id }, searchViewModelLazy, viewModelLazy, transformer, userNavigator, userAvatarLoader))
        delegates.add(LorriRelViewHolder(viewHolder.view, textGrabber, openChatInteraction, fragment, LazyFactory.create { tabsProvider.tabs[tabPosition].id }, searchViewModelLazy, viewModelLazy, transformer))
        delegates.add(TagListAdapterDelegate(viewHolder.view, textGrabber, exploreCoordinator, fragment, LazyFactory.create { tabsProvider.tabs[tabPosition].id }, searchViewModelLazy, viewModelLazy, transformer))
    }

    /**
     * True only when the provider has a selected tab and its id equals the id of the tab at this
     * page's position.
     */
    private fun isSelectedTabLoaded(): Boolean {
        val selectedTab = tabsProvider.selectedTab
        return selectedTab != null && selectedTab.id == tabsProvider.tabs[tabPosition].id
    }

    private fun requestData() {
        // The id and position come from the provider list at tabPosition; the callback shows
        // results and renders the loaded tab.
        requester.requestTab(tabsProvider.tabs[tabPosition].id, tabPosition) {
            onTabLoaded(it)
        }
    }

    private fun onTabLoaded(tab: ActiveTab) {
        reportHelper.showResults()
        renderTabData(tab)
    }

    private fun restoreOrRequestTab() {
        // A cached tab in the view model takes precedence; the provider's selected tab is adopted
        // only when nothing is cached and the ids match.
        if (viewModel.currentTab == null && isSelectedTabLoaded()) {
            viewModel.currentTab = tabsProvider.selectedTab
        }
        val currentTab = viewModel.currentTab
        // With no tab available nothing is rendered here; data then arrives through
        // setVisibleToUser or the retry listener.
        if (currentTab != null) {
            reportHelper.showResults()
            renderTabData(currentTab)
        }
    }

    private fun renderTabData(tabData: ActiveTab) {
        // Compilations the validator rejects, and those no factory supports, are dropped; each
        // remaining one is created by the first matching factory.
        val items: List<ListItem> = tabData.compilationsSet
            .filter { validator.validate(it) }
            .filter { data -> itemMatchers.any { it.supports(data.value.type, data.layout) } }
            .map { data ->
                itemMatchers
                    .first { i -> i.supports(data.value.type, data.layout) }
                    .create(data.value, data.layout)
            }

        // Stored before the empty check, so even an empty result counts as the current tab.
        viewModel.currentTab = tabData
        if (items.isEmpty()) {
            reportHelper.showEmpty()
        } else {
            // Items that some paged holder claims as full width.
            val filteredItems: List<ListItem> = items.filter { item -> delegates.any {
                it.isFullWidthItem(item)
            } }
            // Paged mode applies only when every item is full width. For example, with 3 items all
            // claimed, only the first is bound to the first holder that claims it; with 1 of 3
            // claimed, the adapter gets the other 2.
            if (filteredItems.isNotEmpty() && items.size == filteredItems.size) {
                val item = filteredItems.first()
                val delegate = delegates.first { it.isFullWidthItem(item) }
                // Only these four types are bound as PagedContent; any other full-width item
                // throws.
                if (item is UserListModel ||
                    item is ChatsFeedItem ||
                    item is TagListElement ||
                    item is ContentTailsItem) {
                    delegate.bindItem(item as PagedContent<*>)
                } else {
                    throw IllegalStateException("Paging not release for item ${item.id()}")
                }
            } else {
                // Full-width items are removed, so the adapter shows only the rest.
                adapter.setItems(items - filteredItems.toSet())
            }
        }
    }

    private fun setupRecyclerView(holder: ViewHolderBase) {
        // Attaches the state views (results, empty, retry) to this holder's root view.
        reportHelper.attach(holder.view)
        recyclerView!!.let { list ->
            val context: Context = holder.view.context
            list.layoutManager = LinearLayoutManager(context)
            list.adapter = adapter
            // Search tab 0 gets dividers, non-search pages get a padding_24dp bottom offset, and
            // other search tabs get no decoration.
            if (searchMode && tabPosition == 0) {
                val context1: Context = list.context
                list.addItemDecoration(ExploreDividerDecoration(context1))
            } else if (!searchMode) {
                val dimensionPixelSize = list.context.resources.getDimensionPixelSize(R.dimen.padding_24dp)
                list.addItemDecoration(OffsetItemDecoration(bottomOffset = dimensionPixelSize))
            }
        }
    }

    private val viewModel get() = viewModelLazy.get()

    fun setVisibleToUser(visible: Boolean) {
        if (visible) {
            // Passes the request callback plus a flag saying whether the cached tab already has
            // compilations; the requester decides whether to invoke it. Hiding the page cancels
            // the requester.
            requester.setVisible({
                requestData()
            }, viewModel.currentTab?.compilationsSet != null)
        } else {
            requester.cancel()
        }
    }

    fun saveState(outState: Bundle) {
        adapter.saveState(outState)
    }

    fun restoreState(savedInstanceState: Bundle?) {
        adapter.restoreState(savedInstanceState)
    }

}
