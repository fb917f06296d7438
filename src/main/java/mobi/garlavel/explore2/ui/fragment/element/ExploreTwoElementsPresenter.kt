/*
 * Drives one explore tab's element list: it turns a tab's compilations into list items and shows
 * them either in a shared multi-type RecyclerView adapter or, when every item supports paging,
 * through a single paged view holder. The attach step reads the tab position and search mode from
 * the arguments, builds the paged holders, configures the RecyclerView and validators, and then
 * shows any tab data already held. Data arrives from the requester's callback or from the view
 * model's stored tab, and both paths go through showTabData. The elements view model keeps the
 * last shown tab, so it can be restored after a later attach.
 */
package mobi.garlavel.explore2.ui.fragment.element

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.adapterdelegates.composite.CompositeAdapter
import explore.model.ActiveTab
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.ui.element.ContentListTransformer
import mobi.garlavel.explore2.ui.element.calendar.adapter.list.CalendarListDelegateAdapter
import mobi.garlavel.explore2.ui.element.category.adapter.list.CategoryListDelegateAdapter
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction
import mobi.garlavel.explore2.ui.element.chats.horizontal.list.HorizontalChatListDelegateAdapter
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListDelegateAdapter
import mobi.garlavel.explore2.ui.element.chats.vertical.list.ChatListPagedViewHolder
import mobi.garlavel.explore2.ui.element.chats.vertical.list.PagedChatListItem
import mobi.garlavel.explore2.ui.element.comment.CommentListDelegateAdapter
import mobi.garlavel.explore2.ui.element.content.ContentDelegateAdapter
import mobi.garlavel.explore2.ui.element.content.PagedContentTailsItem
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator
import mobi.garlavel.explore2.ui.element.content.paged.ContentTailsPagedViewHolder
import mobi.garlavel.explore2.ui.element.content.paged.PagedDataProvider
import mobi.garlavel.explore2.ui.element.tags.adapter.list.PagedTagListItem
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListDelegateAdapter
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagListPagedViewHolder
import mobi.garlavel.explore2.ui.element.user.adapter.list.PagedUserListItem
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserListDelegateAdapter
import mobi.garlavel.explore2.ui.element.user.adapter.list.UserListPagedViewHolder
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoPagedViewHolder
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper
import mobi.garlavel.explore2.ui.fragment.element.itemdecoration.ExploreTwoLeftOrTopSpaceItemDecoration
import mobi.garlavel.explore2.ui.fragment.element.mapper.CalendarElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.CategoryElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ChatElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.CommentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ContentElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.ElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.HorizontalChatElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.TagElementMapper
import mobi.garlavel.explore2.ui.fragment.element.mapper.UserElementMapper
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester
import mobi.garlavel.explore2.ui.fragment.search.DividerNonLastItemDecoration
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber
import mobi.garlavel.explore2.ui.fragment.search.validator.TabIdElementsValidator
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator
import mobi.garlavel.explore2.validator.ShareUrlElementsValidator
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.main.NavigationControllerProxy

/**
 * Injected presenter whose collaborators are mostly passed straight into the delegate adapters and
 * paged view holders; the view-model and tab providers are wrapped in Lazy and resolved only when
 * first read.
 */
class ExploreTwoElementsPresenter @Inject constructor(
    private val fragment: Fragment,
    private val tabsDataProviderLazy: Lazy<TabsDataProvider>,
    private val viewModelLazy: Lazy<ExploreTwoElementsViewModel>,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val reportHelper: ExploreTwoReportHelper,
    private val validator: ExploreTwoElementsValidator,
    private val requester: ExploreTwoRequester,
    private val playerHolder: ExploreSinglePlayerHolder,
    private val diller: ActivePlayerDiller,
    private val contentTailsNavigator: ContentTailsNavigator,
    private val userNavigator: UserNavigator,
    private val userAvatarLoader: UserAvatarLoader,
    private val tracker: InnerEventsTracker,
    private val textGrabber: ExploreTwoSearchTextGrabber,
    deeplinkNavigator: ExploreDeeplinkNavigator,
    private val navigationControllerProxy: NavigationControllerProxy,
    private val openChatInteraction: OpenChatInteraction,
    private val transformer: ContentListTransformer
) : SimpleViewPresenter() {

    /**
     * Set only between attachInternal and detachInternal; setupRecyclerView dereferences it with
     * !!, so it must be looked up before that call.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * True when the tab is shown inside search; it changes item decorations, validators and what
     * the retry action does.
     */
    private var searchMode: Boolean = false

    /**
     * Built once per presenter and reused across attach/detach cycles; each delegate adapter
     * renders one kind of mapped element, and this adapter's state is what onSaveInstanceState and
     * onViewStateRestored save and restore.
     */
    private val compositeAdapter: CompositeAdapter = CompositeAdapter.Builder()
        .add(
            ContentDelegateAdapter(
                playerHolder = playerHolder,
                diller = diller,
                navigator = contentTailsNavigator,
                tracker = tracker,
                deeplinkNavigator = deeplinkNavigator,
                searchViewModelLazy = searchViewModelLazy,
                viewModelLazy = viewModelLazy,
                textGrabber = textGrabber,
                transformer = transformer
            )
        )
        .add(
            UserListDelegateAdapter(
                deeplinkNavigator = deeplinkNavigator,
                textGrabber = textGrabber,
                userNavigator = userNavigator,
                tracker = tracker,
                userAvatarLoader = userAvatarLoader
            )
        )
        .add(
            ChatListDelegateAdapter(
                navigator = navigationControllerProxy,
                deeplinkNavigator = deeplinkNavigator,
                textGrabber = textGrabber,
                openChatInteraction = openChatInteraction
            )
        )
        .add(
            HorizontalChatListDelegateAdapter(
                navigator = navigationControllerProxy,
                textGrabber = textGrabber,
                tracker = tracker,
                openChatInteraction = openChatInteraction
            )
        )
        .add(
            CalendarListDelegateAdapter(
                navigationControllerProxy = navigationControllerProxy,
                tracker = tracker,
            )
        )
        .add(TagListDelegateAdapter(
            deeplinkNavigator = deeplinkNavigator,
            navigationControllerProxy = navigationControllerProxy,
            textGrabber = textGrabber,
            searchViewModel = searchViewModelLazy,

            )
        )
        .add(
            CategoryListDelegateAdapter(
                navigationControllerProxy = navigationControllerProxy,
                tracker = tracker,

                )
        ).add(CommentListDelegateAdapter(deeplinkNavigator))
        .build()

    /**
     * Order matters: showTabData uses the first mapper whose isResponsibleFor accepts a
     * compilation's type and layout, so a mapper placed earlier wins any overlap with a later one.
     */
    private val elementMappers: List<ElementMapper> = listOf(
        ContentElementMapper(),
        UserElementMapper(),
        ChatElementMapper(),
        TagElementMapper(),
        CommentElementMapper(),
        HorizontalChatElementMapper(),
        CalendarElementMapper(),
        CategoryElementMapper()
    )

    /**
     * Index into tabsDataProvider.tabs; it stays NO_POSITION until attachInternal reads the
     * arguments, and every tabs[tabPosition] lookup fails while it is -1.
     */
    private var tabPosition: Int = NO_POSITION
    /**
     * Rebuilt on every attach because each holder is bound to the current view, and emptied on
     * detach after unbinding.
     */
    private var pagedViewHolders = mutableListOf<ExploreTwoPagedViewHolder<out PagedDataProvider<*>, *>>()

    /**
     * Each of these getters resolves its Lazy on every read rather than caching the instance in
     * this presenter.
     */
    private val searchViewModel: ExploreTwoSearchViewModel
        get() = searchViewModelLazy.get()

    private val tabsDataProvider: TabsDataProvider get() = tabsDataProviderLazy.get()
    private val elementsViewModel: ExploreTwoElementsViewModel get() = viewModelLazy.get()

    /**
     * True only when the provider has an active tab whose id equals the id of the tab at this
     * presenter's position; used to reuse already loaded data instead of waiting for a request.
     */
    private val isActiveTabSelected: Boolean
        get() {
            val activeTab = tabsDataProvider.activeTab
            return activeTab != null && activeTab.id == tabsDataProvider.tabs[tabPosition].id
        }

    /**
     * Asks the requester to load this tab by id and position; on success the result replaces the
     * report state and is rendered through showTabData.
     */
    fun requestData() {
        requester.performRequest(tabsDataProvider.tabs[tabPosition].id, tabPosition) { tab ->
            reportHelper.showContent()
            showTabData(tab)
        }
    }

    /**
     * Prefers the tab already stored in the view model; if none is stored and this tab is the
     * active one, the active tab's data is adopted first. With neither, nothing is shown until a
     * request or visibility change loads data.
     */
    private fun restoreTab() {
        if (elementsViewModel.tab == null && isActiveTabSelected) {
            elementsViewModel.tab = tabsDataProvider.activeTab
        }
        elementsViewModel.tab?.let {
            reportHelper.showContent()
            showTabData(it)
        }
    }

    /**
     * Maps compilations to items and picks how to show them; the view model's tab is updated
     * before rendering, so a later restoreTab redraws the same data.
     */
    private fun showTabData(tabData: ActiveTab) {
        // Compilations are kept only if the validator accepts them and some mapper handles their
        // type and layout, so the first call below always finds a mapper.
        val possibleElements =
            tabData.compilations
                .filter { validator.validate(it) }
                .filter { compilation ->
                    elementMappers.any { discover ->
                        discover.isResponsibleFor(compilation.value.type, compilation.layout)
                    }
                }
                .map { compilation ->
                    elementMappers.first { mapper ->
                        mapper.isResponsibleFor(compilation.value.type, compilation.layout)
                    }
                        .mapToItem(compilation.value, compilation.layout)

                }

        // Items that one of the paged view holders claims; these are never placed in the composite
        // adapter.
        val pagingElements = possibleElements.filter { element1 -> pagedViewHolders.any { it.isResponsibleFor(element1) } }

        elementsViewModel.tab = tabData

        // Three cases: no items shows the empty state; all items pageable binds only the first one
        // to its paged holder; otherwise the non-paged items go to the adapter. Example: five
        // items with two pageable gives an adapter list of three, while two items that are both
        // pageable binds the first and leaves the second unshown.
        when {
            possibleElements.isEmpty() -> {
                reportHelper.showEmpty()
            }

            pagingElements.isNotEmpty() && possibleElements.size == pagingElements.size -> {
                val firstElement = pagingElements.first()
                // Uses the same first-match rule as pagingElements, so this lookup always succeeds
                // for an element taken from that list.
                val pagedViewHolder = pagedViewHolders.first { it.isResponsibleFor(firstElement) }
                // The cast to PagedDataProvider is checked by the type list here; a pageable item
                // of any other type raises IllegalStateException with its id.
                when (firstElement) {
                    is PagedUserListItem,
                    is PagedChatListItem,
                    is PagedTagListItem,
                    is PagedContentTailsItem -> {
                        (pagedViewHolder as ExploreTwoPagedViewHolder<PagedDataProvider<*>, *>).bind(firstElement as PagedDataProvider<*>)
                    }

                    else -> throw IllegalStateException("Paging not release for item ${firstElement.id()}")
                }
            }

            else -> {
                // List subtraction removes pageable items by equality, leaving only items the
                // delegate adapters render.
                compositeAdapter.submitList(possibleElements - pagingElements)
            }
        }

    }

    /**
     * Extension on the view holder so the report helper and context come from the attached view;
     * it needs recyclerView to be found first.
     */
    private fun NewBaseControllerViewHolder.setupRecyclerView() {
        reportHelper.bind(view)
        recyclerView!!.apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = compositeAdapter
            // Search mode on the first tab gets dividers between items, search mode on other tabs
            // gets no decoration, and normal mode gets the 24dp spacing decoration. Decorations
            // are added on each attach.
            if (searchMode && tabPosition == 0) {
                addItemDecoration(DividerNonLastItemDecoration(context))
            } else if (!searchMode) {
                val paddingTopBottom = context.resources.getDimensionPixelSize(R.dimen.padding_24dp)
                addItemDecoration(ExploreTwoLeftOrTopSpaceItemDecoration(space = paddingTopBottom))
            }
        }
    }

    /**
     * Clears before adding so repeated calls do not stack holders; each holder reads the tab id
     * lazily, so the id is taken from tabPosition when first needed rather than at construction.
     */
    private fun createPagedViewHolders() {
        pagedViewHolders.clear()
        pagedViewHolders.add(
            ContentTailsPagedViewHolder(
                view = viewHolder.view,
                playerHolder = playerHolder,
                diller = diller,
                navigator = contentTailsNavigator,
                textGrabber = textGrabber,
                searchViewModel = searchViewModelLazy,
                fragment = fragment,
                tabId = lazy { tabsDataProvider.tabs[tabPosition].id },
                elementViewModel = viewModelLazy,
                transformer = transformer
            )
        )
        pagedViewHolders.add(
            UserListPagedViewHolder(
                view = viewHolder.view,
                textGrabber = textGrabber,
                fragment = fragment,
                tabId = lazy { tabsDataProvider.tabs[tabPosition].id },
                searchViewModel = searchViewModelLazy,
                elementViewModel = viewModelLazy,
                transformer = transformer,
                userNavigator = userNavigator,
                userAvatarLoader = userAvatarLoader,
            )
        )
        pagedViewHolders.add(
            ChatListPagedViewHolder(
                view = viewHolder.view,
                searchTextGrabber = textGrabber,
                openChatInteraction = openChatInteraction,
                fragment = fragment,
                tabId = lazy { tabsDataProvider.tabs[tabPosition].id },
                searchViewModel = searchViewModelLazy,
                elementViewModel = viewModelLazy,
                transformer = transformer
            )
        )
        pagedViewHolders.add(
            TagListPagedViewHolder(
                itemView = viewHolder.view,
                searchTextGrabber = textGrabber,
                eventsTracker = tracker,
                navigationProxy = navigationControllerProxy,
                fragment = fragment,
                tabId = lazy { tabsDataProvider.tabs[tabPosition].id },
                searchViewModel = searchViewModelLazy,
                elementsViewModel = viewModelLazy,
                listTransformer = transformer
            )
        )
    }

    /**
     * Order matters: the position must be read before the paged holders and decorations use it,
     * and validators are adjusted before restoreTab renders so search mode filters the restored
     * data. The position check runs only after setup, right before restoreTab.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        recyclerView = view.findViewById(R.id.exploreTwoRootList)
        // A missing key leaves NO_POSITION, which the require call below rejects with an
        // IllegalArgumentException.
        tabPosition = args.getInt("KEY_POSITION", NO_POSITION)
        searchMode = args.getBoolean("KEY_SEARCH_MODE", false)
        createPagedViewHolders()
        setupRecyclerView()
        requester.onAttach()
        // In search mode the share-URL validator is removed and a tab-id validator is added to the
        // shared validator for the rest of this presenter's use.
        if (searchMode) {
            validator.exclude(ShareUrlElementsValidator::class.java)
            validator.include(TabIdElementsValidator())
        }
        // Retry in search mode re-assigns the current search text to the search view model instead
        // of requesting this tab directly; outside search it repeats requestData.
        reportHelper.setRetryListener {
            if (searchMode) {
                searchViewModel.searchText = searchViewModel.searchText
            } else {
                requestData()
            }
        }
        require(tabPosition != NO_POSITION) { "Must be opened with valid tab position" }
        restoreTab()
    }

    /**
     * Tears down in roughly the reverse order of attach: paged holders are unbound, the requester
     * is detached and told the view is hidden, and the adapter is cleared from the RecyclerView
     * before the reference is dropped.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        pagedViewHolders.forEach { it.unbind() }
        pagedViewHolders.clear()
        requester.onDetach()
        reportHelper.unbind()
        requester.onHidden()
        recyclerView?.adapter = null
        recyclerView = null
    }

    /**
     * When visible, the requester gets requestData as its loader and whether compilations are
     * already held, which lets it decide whether a load is needed; when hidden, it is only
     * notified.
     */
    fun onAppearedChange(visible: Boolean) {
        if (visible) {
            requester.onVisible(this::requestData, elementsViewModel.tab?.compilations != null)
        } else {
            requester.onHidden()
        }
    }

    /**
     * Only the composite adapter's state is saved; paged view holders are rebuilt on attach and
     * keep nothing here.
     */
    fun onSaveInstanceState(outState: Bundle) {
        compositeAdapter.onSaveInstanceState(outState)
    }

    /**
     * Passes a possibly null bundle straight to the adapter, which receives the same state written
     * by onSaveInstanceState.
     */
    fun onViewStateRestored(savedInstanceState: Bundle?) {
        compositeAdapter.restoreInstanceState(savedInstanceState)
    }

    /**
     * NO_POSITION marks a tab position that has not been supplied.
     */
    private companion object {
        const val NO_POSITION = -1
    }
}
