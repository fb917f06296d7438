/*
 * Runs the explore search across all tabs and shows the result tabs in a ViewPager2 bound to a
 * TabLayout, with a recent-searches fragment when the query is cleared. The search subscription
 * follows the search view model's text, switches to the newest query, retries after errors and
 * stops once a non-empty result is shown. startSearchFor runs a single request for retry. Loading,
 * error and report views go through ReportHelper, which is bound on attach and unbound on detach.
 * Tab data lives in the tabs view model, so attaching again shows the stored tabs without a
 * request. Deep-link tab changes select tabs by id.
 */
package mobi.garlavel.explore2.ui.fragment.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import co.`milavia`.bricks.rx.exSubscribe
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.Lazy
import explore.model.Tabs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator
import mobi.garlavel.explore2.navigator.deeplink.local.ExploreTwoSearchTabChangeNavigation
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoRecentFragment
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchTabsViewModel
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoStateAdapter
import mobi.garlavel.explore2.ui.fragment.tabs.ExploreTwoTabsPresenter
import mobi.garlavel.explore2.ui.fragment.tabs.reportTo
import mobi.garlavel.explore2.ui.fragment.tabs.showExploreTwoTabs
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoTabConfigurationStrategy
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class ExploreTwoSearchTabsPresenter @Inject constructor(
    private val fragment: Fragment,
    private val fragmentManager: FragmentManager,
    private val reportHelper: ReportHelper,
    private val restErrorConsumer: RequestErrorConsumer,
    private val tabsViewModelLazy: Lazy<ExploreTwoSearchTabsViewModel>,
    private val validator: ExploreTwoElementsValidator,
    private val searchViewModelLazy: Lazy<ExploreTwoSearchViewModel>,
    private val deeplinkNavigator: ExploreDeeplinkNavigator
) : SimpleViewPresenter() {

    private var recentContainer: View? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * At most one search runs. startSearch returns early while this is set, so disposeSearch must
     * clear it before a new stream can start.
     */
    private var searchDisposable: Disposable? = null
    private val tabConfigurationStrategy = ExploreTwoTabConfigurationStrategy()

    private val tabsViewModel: ExploreTwoSearchTabsViewModel
        get() = tabsViewModelLazy.get()

    private val searchViewModel: ExploreTwoSearchViewModel
        get() = searchViewModelLazy.get()

    /**
     * Searching starts only when the screen is user-visible, not hidden, attached and has no tabs;
     * any other change stops a running search.
     */
    fun onUserVisibilityChanged(visible: Boolean, hidden: Boolean) {
        if (visible && !hidden && hasHolder() && tabsViewModel.tabs.isEmpty()) {
            reportHelper.hideReport()
            reportHelper.hideError()
            startSearch()
        } else {
            disposeSearch()
        }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        recentContainer = view.findViewById(R.id.exploreTwoRecentContainer)
        tabLayout = view.findViewById(R.id.exploreTwoSearchTabLayout)
        viewPager = view.findViewById(R.id.exploreTwoSearchViewPager)
        reportHelper.bind(view)
        // Retry runs a one-shot request for the current text instead of restarting the text
        // stream.
        reportHelper.retryListener = ReportHelper.RetryListener { startSearchFor(searchViewModel.searchText) }
        restErrorConsumer.reportTo(reportHelper)
        setupTabs()
        // Stays hidden until showTabs receives a non-empty tab list, whether stored or fetched.
        viewPager!!.visibility = View.GONE

        if (tabsViewModel.tabs.isNotEmpty()) {
            showTabs(Tabs(tabs = tabsViewModel.tabs, activeTab = tabsViewModel.activeTab))
        }

        // An emptied query resets the tabs and shows recent searches.
        searchViewModel.searchTextChanges
            .filter { it.isEmpty() }
            .subscribe { onQueryCleared() }
            .disposeOnDetach()

        deeplinkNavigator.localNavigationActions
            .subscribe {
                if (it is ExploreTwoSearchTabChangeNavigation) {
                    selectTabById(it.tabId)
                }
            }
            .disposeOnDetach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        disposeSearch()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager!!.adapter = null
        reportHelper.unbind()
        recentContainer = null
        tabLayout = null
        viewPager = null
    }

    /**
     * Tabs are emptied and a fresh adapter and mediator are set up first. The stream is disposed
     * before startSearch, which would otherwise return early. The new stream then waits for the
     * next non-empty query, because the empty text is filtered out. Report views are reset and the
     * recent searches are shown last.
     */
    private fun onQueryCleared() {
        tabsViewModel.tabs = ArrayList()
        tabsViewModel.activeTab = null
        tabLayoutMediator?.detach()
        setupTabs()
        disposeSearch()
        startSearch()
        resetReportState()
        showRecentSearches()
    }

    private fun disposeSearch() {
        searchDisposable?.dispose()
        searchDisposable = null
    }

    private fun startSearch() {
        if (searchDisposable != null) {
            return
        }
        // switchMap drops a pending request when a newer query arrives. After the error has been
        // shown, retry resubscribes to the text stream, so later queries still search. The error
        // handler given to exSubscribe does nothing.
        searchDisposable = searchViewModel.searchTextChanges
            .filter { it.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onSearchQueryEntered() }
            .switchMap { query ->
                GarlaVelRestRequestRx.ExploreTwo.performAllSearch(query, SEARCH_LIMIT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            .doOnError { onSearchError(it) }
            .retry()
            .exSubscribe({ showSearchResult(it.data) }, {})
    }

    private fun startSearchFor(query: String) {
        // Empty queries are ignored, matching the filter on the text stream.
        if (query.isEmpty()) {
            return
        }
        disposeSearch()
        onSearchQueryEntered()
        searchDisposable = GarlaVelRestRequestRx.ExploreTwo.performAllSearch(query, SEARCH_LIMIT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { onSearchError(it) }
            .exSubscribe({ showSearchResult(it.data) }, {})
    }

    /**
     * Leaves only the loading indicator visible, hides the pager and removes the recent-searches
     * fragment.
     */
    private fun onSearchQueryEntered() {
        reportHelper.hideError()
        reportHelper.hideReport()
        reportHelper.showLoading()
        viewPager?.visibility = View.GONE
        removeRecentFragment()
    }

    private fun onSearchError(throwable: Throwable) {
        reportHelper.hideLoading()
        restErrorConsumer.accept(throwable)
        reportHelper.showError()
    }

    private fun showSearchResult(tabs: Tabs) {
        resetReportState()
        showTabs(tabs)
    }

    private fun resetReportState() {
        reportHelper.hideLoading()
        reportHelper.hideError()
        reportHelper.hideReport()
    }

    private fun setupTabs() {
        viewPager!!.apply {
            // Keeps up to 4 pages on each side of the current one alive off screen.
            offscreenPageLimit = 4
            adapter = ExploreTwoStateAdapter(fragment, true)
        }
        // A new mediator is made for each new adapter; the previous one must be detached first, as
        // onQueryCleared and detach do.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, tabConfigurationStrategy).also(TabLayoutMediator::attach)
    }

    private fun showTabs(tabs: Tabs) {
        if (tabs.tabs.isNotEmpty()) {
            viewPager!!.visibility = View.VISIBLE
        }
        viewPager!!.showExploreTwoTabs(tabs, tabsViewModel, validator, tabConfigurationStrategy, reportHelper)
        // A non-empty result ends the live stream, so later text changes start no search until
        // startSearch runs again; an empty result keeps it listening.
        if (tabs.tabs.isNotEmpty()) disposeSearch()
    }

    private fun selectTabById(tabId: Int) {
        // indexOfFirst yields -1 for an unknown id; the pager scrolls only for a position other
        // than NO_POSITION.
        val tabPosition = tabsViewModel.tabs.indexOfFirst { it.id == tabId }
        if (tabPosition != ExploreTwoTabsPresenter.NO_POSITION) {
            viewPager?.setCurrentItem(tabPosition, true)
        }
    }

    private fun showRecentSearches() {
        removeRecentFragment()
        recentContainer!!.visibility = View.VISIBLE
        // commitAllowingStateLoss lets the transaction run even after the host's state has been
        // saved.
        fragmentManager.beginTransaction()
            .replace(R.id.exploreTwoRecentContainer, ExploreTwoRecentFragment(), TAG_RECENT)
            .commitAllowingStateLoss()
    }

    private fun removeRecentFragment() {
        // Without a fragment under TAG_RECENT nothing happens, and the container keeps its
        // visibility.
        val recentFragment = fragmentManager.findFragmentByTag(TAG_RECENT) ?: return
        recentContainer?.visibility = View.GONE
        fragmentManager.beginTransaction()
            .remove(recentFragment)
            .commitAllowingStateLoss()
    }

    private companion object {
        const val TAG_RECENT = "TAG_RECENT"
        /**
         * Passed as the result limit to every all-tabs search.
         */
        const val SEARCH_LIMIT = 36
    }
}
