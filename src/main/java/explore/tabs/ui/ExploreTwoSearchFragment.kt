/*
 * Drives the explore search screen. Search text changes are pushed into a relay, and while the
 * screen is visible and has no tabs loaded, a subscription turns each non-empty query into a
 * search request. The result is shown as tabs in a view pager linked to a tab strip. The report
 * helper shows the progress, empty and error states, while three error callbacks set the error
 * text. Clearing the query wipes the tabs, restarts the search subscription and shows the recent
 * searches fragment. Views are looked up in onBind and released in onUnbind, and the methods that
 * dereference them with !! must run between those two calls.
 */
package explore.tabs.ui

import io.reactivex.functions.Consumer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import app.assertion.SoftAssert
import app.deeplink3.DeepLinkHandler
import javax.inject.Provider
import app.results.subscribeObservable
import app.rx.disposables.Disposable
import rx.ext.disposeSafely
import app.rx.io.Schedulers
import relay.SubjectRelay
import app.tab.validation.PagedLayoutValidator
import app.tab.validation.TabIdValidator
import co.`milavia`.bricks.nets.NetError
import com.americasbestpics.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import explore.model.ActiveTab
import explore.model.Tabs
import explore.tabs.viewpager.ExploreTabLabelBinderHolder
import explore.tabs.ExploreTabsAdapter
import feed.validation.CompositeValidator
import feed.validation.DeeplinkValidator
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import search.viewmodel.SearchTabsViewModel
import search.viewmodel.SearchTextViewModel
import ui.controller.ViewController
import mobi.garlavel.helpers.ReportHelper
import ui.view.ViewHolderBase

class ExploreTwoSearchFragment(
        private val fragment: Fragment,
        private val fragmentManager: FragmentManager,
        private val reportHelper: ReportHelper,
        private val restErrorConsumer: RequestErrorConsumer,
        private val tabsViewModelLazy: Provider<SearchTabsViewModel>,
        private val validator: CompositeValidator,
        private val searchViewModelLazy: Provider<SearchTextViewModel>,
        private val deeplinkNavigator: DeepLinkHandler
) : ViewController() {
    private var recentContainer: View? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var searchDisposable: Disposable? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val tabsStateHolder = ExploreTabLabelBinderHolder()
    /**
     * The relay lets the search subscription be disposed and restarted while the text stream wired
     * in onBind keeps feeding it.
     */
    private val searchQueryRelay = SubjectRelay.create<String>()

    /**
     * The provider's get() runs on every access of this property.
     */
    private val searchViewModel: SearchTextViewModel
        get() = searchViewModelLazy.get()

    private val tabsAdapter: ExploreTabsAdapter
        get() = viewPager!!.adapter as ExploreTabsAdapter

    private val tabsViewModel: SearchTabsViewModel
        get() = tabsViewModelLazy.get()


    /**
     * Mutates the injected composite validator: it drops deep-link validation and adds the tab id
     * and paged layout checks. showTabs then uses it to filter the active tab's compilations.
     */
    init {
        validator.removeValidatorsOfType(DeeplinkValidator::class.java)
        validator.addValidator(TabIdValidator())
        validator.addValidator(PagedLayoutValidator())
    }

    /**
     * The search runs only when the screen is visible, not hidden, and holds no tabs. Any other
     * combination disposes it. Repeated visible calls are harmless because startSearch returns
     * early if a subscription already exists.
     */
    fun onUserVisibilityChanged(visible: Boolean, hidden: Boolean) {
        if (visible && !hidden && tabsViewModel.tabs.isEmpty()) {
            reportHelper.hideEmpty()
            reportHelper.hideError()
            startSearch()
        } else {
            disposeSearch()
        }
    }

    override fun ViewHolderBase.onBind(args: Bundle) {
        recentContainer = view2.findViewById(R.id.exploreTwoRecentContainer)
        tabLayout = view2.findViewById(R.id.exploreTwoSearchTabLayout)
        viewPager = view2.findViewById(R.id.exploreTwoSearchViewPager)
        reportHelper.attach(requireViewHolder().view2)
        // Retry sets the current text again, which is expected to re-emit through
        // searchTextChanges2 into the relay.
        reportHelper.setOnRetryListener { searchViewModel.setSearchText(searchViewModel.searchText2) }
        restErrorConsumer.netErrorConsumer = Consumer { onNetErrorOccurred(it) }
        restErrorConsumer.restErrorConsumer = Consumer { onRestErrorOccurred(it) }
        restErrorConsumer.generalErrorConsumer = Consumer { onGeneralErrorOccurred(it) }
        setupTabs()
        // The pager stays hidden until showTabs receives non-empty data.
        viewPager!!.visibility = View.GONE

        // Tabs kept in the view model are restored on rebinding without issuing a new request.
        if (tabsViewModel.tabs.isNotEmpty()) {
            showTabs(Tabs(tabsViewModel.tabs, tabsViewModel.activeTab))
        }

        // Forward every search text change into the search pipeline
        searchViewModel.searchTextChanges2()
                .doOnSubscribe { addDisposable(it) }
                .subscribe(searchQueryRelay)

        // An empty text emission is treated as a cleared query.
        addDisposable(searchViewModel.searchTextChanges2()
                .filter { it.isEmpty() }
                .subscribe { onQueryCleared() })

        addDisposable(deeplinkNavigator.results
                .subscribe {
                    if (it is ActiveTab) {
                        selectTabById(it.id)
                    }
                })
    }

    /**
     * The disposeSearch call must come before startSearch; otherwise startSearch would see the
     * existing subscription and return without resubscribing. The tabs are emptied first so that
     * showTabs and selectTabById see no stale tabs.
     */
    private fun onQueryCleared() {
        tabsViewModel.tabs = ArrayList()
        tabsViewModel.activeTab = null
        setupTabs()
        disposeSearch()
        startSearch()
        resetReportState()
        showRecentSearches()
    }

    override fun ViewHolderBase.onUnbind() {
        // The mediator is detached before the adapter is removed, so the tab strip stops tracking
        // the pager first.
        tabLayoutMediator?.b()
        tabLayoutMediator = null
        viewPager!!.adapter = null
        reportHelper.detach()
        recentContainer = null
        tabLayout = null
        viewPager = null
    }

    private fun disposeSearch() {
        searchDisposable?.disposeSafely()
        searchDisposable = null
    }

    /**
     * This guard keeps at most one search subscription alive.
     */
    private fun startSearch() {
        if (searchDisposable != null) {
            return
        }
        // switchMap drops a pending request when a newer query arrives. doOnError reports each
        // failure, and retry() then resubscribes to the relay, so the next typed query still
        // searches.
        val query = searchQueryRelay
                .filter { it.isNotEmpty() }
                .doOnNext { onSearchQueryEntered(it) }
                .switchMap(this::performSearchRequest)
                .doOnError(this::onSearchError)
                .retry()
        searchDisposable = subscribeObservable(query, this::onSearchResponse, this::ignoreError)
    }

    /**
     * The request runs on the io scheduler and its response is delivered on the main thread,
     * because the handlers touch views.
     */
    private fun performSearchRequest(query: String) =
            GarlaVelRestRequestRx.ExploreTwo.performAllSearch(query, 36)
                    .subscribeOn(Schedulers.io())
                    .observeOn(app.rx.main.Schedulers.mainThread())

    /**
     * Shows progress and hides the pager and the recent list while a request is in flight.
     */
    private fun onSearchQueryEntered(query: String) {
        reportHelper.hideError()
        reportHelper.hideEmpty()
        reportHelper.showProgress()
        viewPager!!.visibility = View.GONE
        removeRecentFragment()
    }

    private fun onSearchError(throwable: Throwable) {
        restErrorConsumer.accept(throwable)
        reportHelper.showError()
    }

    private fun onSearchResponse(restResponse: RestResponse<Tabs>) {
        resetReportState()
        val data = restResponse.data
        showTabs(data)
    }

    private fun ignoreError(throwable: Throwable) {
    }

    /**
     * Clears all three report states at once, so no stale progress, error or empty view remains.
     */
    private fun resetReportState() {
        reportHelper.hideProgress()
        reportHelper.hideError()
        reportHelper.hideEmpty()
    }

    private fun onNetErrorOccurred(e: NetError) {
        reportHelper.setErrorText(R.string.feed_no_internet_error)
    }

    private fun onRestErrorOccurred(e: FunCorpRestError) {
        reportHelper.setErrorText(R.string.error_api_response_corrupted)
    }

    private fun onGeneralErrorOccurred(throwable: Throwable) {
        reportHelper.setErrorText(R.string.general_error)
    }

    private fun setupTabs() {
        viewPager!!.offscreenPageLimit = 4
        viewPager!!.adapter = ExploreTabsAdapter(fragment, true)
        tabLayoutMediator?.b()
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, tabsStateHolder)
        tabLayoutMediator!!.a()
    }

    /**
     * Empty data shows the not-found text in the empty state and leaves the pager hidden.
     * Non-empty data is stored in the view model, the active tab keeps only the compilations that
     * pass the validator, and the pager jumps to the active tab without animation.
     */
    private fun showTabs(tabs: Tabs) {
        if (tabs.data.isNotEmpty()) {
            viewPager!!.visibility = View.VISIBLE
            tabsViewModel.tabs = ArrayList(tabs.data)
            val activeTab = tabs.activeTab
                    ?.copy(compilations = tabs.activeTab.compilations
                            .filter { validator.validate(it) })
            tabsViewModel.activeTab = activeTab
            tabsStateHolder.updateTabs(tabs.data)
            tabsAdapter.setTabs(tabs)
            // The result is -1 when there is no active tab or its id is missing from the list, and
            // then the current page is kept.
            val activeTabPosition = tabs.data.indexOfFirst { it.id == tabs.activeTab?.id }
            if (activeTabPosition != -1) viewPager!!.setCurrentItem(activeTabPosition, false)
        } else {
            reportHelper.setErrorText(R.string.feed_content_not_found_error)
            reportHelper.showEmpty()
        }
        // The search ends after a non-empty response. Because the tabs are then non-empty, only clearing
        // the query restarts it.
        if (tabs.data.isNotEmpty()) disposeSearch()
    }

    /**
     * Driven by deep-link results. For tabs with ids [3, 7], id 7 selects position 1; id 5 only
     * records a soft assertion failure listing [3, 7].
     */
    private fun selectTabById(tabId: Int) {
        if (tabsViewModel.tabs.isEmpty()) {
            SoftAssert.fail("Attempt to swipe to tab with empty tabs")
            return
        }
        val tabPosition = tabsViewModel.tabs.indexOfFirst { it.id == tabId }
        if (tabPosition > -1) {
            viewPager!!.setCurrentItem(tabPosition)
        } else {
            val ids = tabsViewModel.tabs.map { it.id }
            SoftAssert.fail("Can't find tab with id $tabId in $ids")
        }
    }

    /**
     * Any existing recent fragment is removed first, so only one exists under TAG_RECENT.
     */
    private fun showRecentSearches() {
        removeRecentFragment()
        recentContainer!!.visibility = View.VISIBLE
        val transaction = fragmentManager.r()
        transaction.c(R.id.exploreTwoRecentContainer, ExploreTwoRecentFragment(), TAG_RECENT)
        transaction.l()
    }

    private fun removeRecentFragment() {
        // Returns without touching the container or starting a transaction when no recent fragment
        // is attached.
        fragmentManager.findFragmentByTag(TAG_RECENT) ?: return

        recentContainer!!.visibility = View.GONE
        val transaction = fragmentManager.r()
        val fragment = fragmentManager.findFragmentByTag(TAG_RECENT)
        if (fragment != null) {
            transaction.s(fragment)
        }
        transaction.l()
    }

    companion object {

        private const val TAG_RECENT = "TAG_RECENT"
    }
}
