/*
 * Shows the explore tabs in a ViewPager2 linked to a TabLayout, fetching them over REST or
 * rebuilding them from the view model's saved tabs. onBind finds the views, binds the report
 * helper for loading, error and empty states, routes request errors to messages, and sets up the
 * adapter and mediator. Only then does it load or show tabs and register the swipe tracker.
 * onUnbind undoes these steps in reverse and nulls the view fields. showTabs is the single place
 * that writes the view model's tabs and selected tab.
 */
package app.explore.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.explore.tabs2.ExploreTabsViewModel
import app.results.subscribeSingle
import co.`milavia`.bricks.nets.NetError
import com.americasbestpics.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import explore.model.Data
import explore.model.Tabs
import explore.tabs.ExploreTabsAdapter
import explore.tabs.TabLabelBinder
import explore.tabs2.ExploreTabTracker
import feed.validation.CompositeValidator
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.content.FunCorpRestError
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import presenter.BaseCaptionView
import mobi.garlavel.helpers.ReportHelper
import ui.view.ViewHolderBase

class ExploreTwoTabsPresenter(
    private val fragment: Fragment,
    private val reportHelper: ReportHelper,
    private val restErrorConsumer: RequestErrorConsumer,
    private val viewModelLazy: Provider<ExploreTabsViewModel>,
    private val validator: CompositeValidator,
    private val userPageSwipeListener: ExploreTabTracker
) : BaseCaptionView() {

    /**
     * Only valid between setupPager and onUnbind; outside that, viewPager is null and the !!
     * throws.
     */
    private fun getPagerAdapter() = viewPager!!.adapter as ExploreTabsAdapter

    private fun getViewModel() = viewModelLazy.get()

    /**
     * Set in onBind and cleared in onUnbind, so the presenter keeps no view references while
     * unbound.
     */
    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    /**
     * Acts as the mediator's tab configuration strategy; showTabs gives it the tab list used for
     * the labels.
     */
    private val tabSelectionTracker = TabLabelBinder()
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        viewPager = view.findViewById(R.id.exploreTwoViewPager)
        tabLayout = view.findViewById(R.id.exploreTwoTabLayout)
        startReporting()
        bindErrorConsumers()
        setupPager()

        // An empty list means nothing is saved yet, so a request is made; otherwise the saved tabs
        // and the filtered selected tab are shown without a request.
        if (getViewModel().tabs.isEmpty()) {
            loadTabs()
        } else {
            showTabs(Tabs(getViewModel().tabs, getViewModel().selectedTab))
        }

        // Registered last so the tracker only sees page changes after the pager and tabs are set
        // up.
        viewPager!!.registerOnPageChangeCallback(userPageSwipeListener)
    }

    override fun ViewHolderBase.onUnbind() {
        viewPager!!.unregisterOnPageChangeCallback(userPageSwipeListener)
        // The mediator is detached before the adapter is cleared, so it does not react to the
        // adapter becoming null.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        viewPager!!.adapter = null
        reportHelper.release()
        viewPager = null
        tabLayout = null
    }

    private fun bindErrorConsumers() {
        restErrorConsumer.setNetErrorConsumer(::onNetError)
        restErrorConsumer.setRestErrorConsumer(::onRestError)
        restErrorConsumer.setGeneralErrorConsumer(::onGeneralError)
    }

    private fun onNetError(error: NetError) {
        reportHelper.showError(R.string.feed_no_internet_error)
    }

    private fun onRestError(error: FunCorpRestError) {
        reportHelper.showError(R.string.error_api_response_corrupted)
    }

    private fun onGeneralError(throwable: Throwable) {
        reportHelper.showError(R.string.general_error)
    }

    private fun startReporting() {
        reportHelper.bind(viewHolder.view)
        reportHelper.whenReady { runLoadTabs() }
    }

    private fun runLoadTabs() {
        loadTabs()
    }

    private fun setupPager() {
        // ViewPager2 keeps this many pages alive on each side of the current one.
        viewPager!!.offscreenPageLimit = PAGES_OFFSCREEN_COUNT
        viewPager!!.adapter = ExploreTabsAdapter(fragment)
        // attach() needs the pager to have an adapter already, so the adapter must be set on the
        // line above first.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, tabSelectionTracker)
            .also { tabLayoutMediator ->
                tabLayoutMediator.attach()
            }
    }

    private fun loadTabs() {
        // The request runs on the IO scheduler and delivers on the main thread. Errors are handled
        // in doOnError, which is why the subscriber's own error callback does nothing.
        GarlaVelRestRequestRx.ExploreTwo.getTabs(36)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadTabsSubscribe(it) }
            .doOnError(::onLoadTabsError)
            .subscribeSingle(
                onSuccess = ::onTabsResponse,
                onError = ::ignoreError
            ).track()
    }

    private fun onLoadTabsError(error: Throwable) {
        // Passes the error to the net, REST and general consumers set in bindErrorConsumers.
        restErrorConsumer.accept(error)
        reportHelper.showLoadingError()
    }

    private fun onLoadTabsSubscribe(disposable: Disposable) {
        reportHelper.hideError()
        // Hiding before showing resets any loading indicator left over from an earlier request.
        reportHelper.hideLoading()
        reportHelper.showLoading()
    }

    private fun onTabsResponse(response: RestResponse<Tabs>) {
        reportHelper.hideEmptyState()
        reportHelper.hideError()
        reportHelper.hideLoading()
        showTabs(response.data)
    }

    // Errors are already handled in doOnError
    private fun ignoreError(throwable: Throwable) {
    }

    private fun showTabs(tabs: Tabs) {
        if (tabs.tabs.isNotEmpty()) {
            // The view model gets its own ArrayList instead of sharing the response's list.
            getViewModel().tabs = ArrayList(tabs.tabs)
            // Only the active tab is filtered. For example, if it has 5 compilations and 2 fail
            // the validator, it is saved with 3. The pager adapter still gets the unfiltered tabs.
            getViewModel().selectedTab = tabs.activeTab?.let { selectedTab ->
                val validCompilations = mutableListOf<Data>()
                selectedTab.compilations.forEach { data: Data ->
                    if (validator.validate(data)) {
                        validCompilations.add(data)
                    }
                }
                return@let selectedTab.copy(compilations = validCompilations)
            }
            tabSelectionTracker.setTabs(tabs.tabs)
            getPagerAdapter().setTabs(tabs)

            // This gives -1 when there is no active tab or its id is not in the list. In that case
            // the pager stays on its current page.
            val activeTabIndex = tabs.tabs.indexOfFirst { currentTab ->
                currentTab.id == tabs.activeTab?.id
            }
            if (activeTabIndex != -1) {
                // false jumps straight to the page with no scroll animation.
                viewPager!!.setCurrentItem(activeTabIndex, false)
            }
        } else {
            // With an empty list, the view model and adapter are left unchanged.
            reportHelper.showError(R.string.feed_content_not_found_error)
            reportHelper.showEmptyState()
        }
    }

    companion object {
        private const val PAGES_OFFSCREEN_COUNT = 4
    }
}
