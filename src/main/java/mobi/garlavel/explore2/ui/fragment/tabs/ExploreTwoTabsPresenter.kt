/*
 * Loads the explore tabs and shows them in a ViewPager2 linked to a TabLayout, reusing tabs kept
 * in the view model when there are any. On attach the presenter finds both views, binds the report
 * helper and the error consumers, and builds the pager adapter and the tab mediator. Only after
 * that does it either request tabs over REST or show the cached ones. The showExploreTwoTabs
 * extension pushes one tab set into the view model, the tab strategy and the adapter, then selects
 * the active page. Detach undoes the binding and drops the view references, so the next attach
 * must find them again.
 */
package mobi.garlavel.explore2.ui.fragment.tabs

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import co.`milavia`.bricks.rx.exSubscribe

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.Lazy

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import explore.model.Tabs
import mobi.garlavel.explore2.ui.fragment.element.TabsDataProvider
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoStateAdapter
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.ExploreTwoTabConfigurationStrategy
import mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener.UserPageSwipeListener
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator
import mobi.garlavel.helpers.ReportHelper
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

class ExploreTwoTabsPresenter @Inject constructor(
    private val fragment: Fragment,
    private val reportHelper: ReportHelper,
    private val restErrorConsumer: RequestErrorConsumer,
    private val viewModelLazy: Lazy<ExploreTwoTabsViewModel>,
    private val validator: ExploreTwoElementsValidator,
    private val userPageSwipeListener: UserPageSwipeListener
) :
    SimpleViewPresenter() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    private var viewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    private val tabConfigurationStrategy = ExploreTwoTabConfigurationStrategy()

    /**
     * Resolved through Dagger's Lazy, so the view model is created on first use and the same
     * instance comes back after that.
     */
    private val viewModel: ExploreTwoTabsViewModel
        get() = viewModelLazy.get()

    private fun bindReportView() {
        reportHelper.bind(viewHolder.view)
        // The report view's retry action simply starts a new tab request.
        reportHelper.retryListener = ReportHelper.RetryListener { loadTabs() }
    }

    private fun setupViewPager() {
        viewPager!!.apply {
            // Keeps up to four pages on each side of the current one alive.
            offscreenPageLimit = 4
            adapter = ExploreTwoStateAdapter(fragment)
        }

        // The mediator is kept so detach can release it. The strategy gets its tabs later, in
        // showExploreTwoTabs.
        tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewPager!!, tabConfigurationStrategy).also(TabLayoutMediator::attach)
    }

    private fun bindErrorConsumers() {
        restErrorConsumer.reportTo(reportHelper)
    }

    private fun loadTabs() {
        GarlaVelRestRequestRx.ExploreTwo.getTabs(36)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                reportHelper.apply {
                    hideError()
                    hideReport()
                    showLoading()
                }
            }
            .doOnError {
                // The consumer first sets the report text through the handlers installed by
                // reportTo, then the error is shown. This is why the subscriber's own error
                // callback can stay empty.
                restErrorConsumer.accept(it)
                reportHelper.showError()
            }
            .exSubscribe(
                {
                    reportHelper.apply {
                        hideLoading()
                        hideError()
                        hideReport()
                    }

                    showTabs(it.data)
                }, {}
            )
            .autoDispose()
    }

    private fun showTabs(tabs: Tabs) {
        viewPager!!.showExploreTwoTabs(tabs, viewModel, validator, tabConfigurationStrategy, reportHelper)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        viewPager = view.findViewById(R.id.exploreTwoViewPager)
        tabLayout = view.findViewById(R.id.exploreTwoTabLayout)

        bindReportView()
        bindErrorConsumers()
        setupViewPager()

        // An empty cache triggers a network request. Otherwise the cached tabs and active tab are
        // shown again without a request.
        if (viewModel.tabs.isEmpty()) {
            loadTabs()
        } else {
            showTabs(Tabs(tabs = viewModel.tabs, activeTab = viewModel.activeTab))
        }

        // In the cached branch the initial page jump happens before registration, so the swipe
        // listener does not see it.
        viewPager!!.registerOnPageChangeCallback(userPageSwipeListener)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Teardown runs in reverse order: the listener, then the mediator, then the adapter,
        // before the view references are cleared.
        viewPager!!.unregisterOnPageChangeCallback(userPageSwipeListener)
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        viewPager!!.adapter = null
        reportHelper.unbind()
        viewPager = null
        tabLayout = null
    }

    companion object {
        /**
         * Matches the -1 that indexOfFirst returns when no tab matches.
         */
        const val NO_POSITION = -1
    }

}

internal fun ViewPager2.showExploreTwoTabs(
    tabs: Tabs,
    dataProvider: TabsDataProvider,
    validator: ExploreTwoElementsValidator,
    tabConfigurationStrategy: ExploreTwoTabConfigurationStrategy,
    reportHelper: ReportHelper
) {
    if (tabs.tabs.isNotEmpty()) {
        dataProvider.tabs = ArrayList(tabs.tabs)
        // Only the active tab's compilations are filtered by the validator. The strategy and
        // adapter still receive the unfiltered tabs.
        dataProvider.activeTab = tabs
            .activeTab
            ?.let { tab ->
                tab.copy(compilations = tab.compilations.filter(validator::validate))
            }

        tabConfigurationStrategy.tabs = tabs.tabs
        (adapter as ExploreTwoStateAdapter).tabs = tabs

        // For example, tab ids [a, b, c] with active id b give index 1, and the page is set
        // without animation. A null active tab gives -1, so the current page stays.
        val activeTabIndex = tabs.tabs.indexOfFirst { tab -> tabs.activeTab?.id == tab.id }
        if (activeTabIndex != ExploreTwoTabsPresenter.NO_POSITION) {
            setCurrentItem(activeTabIndex, false)
        }
    } else {
        // An empty tab list shows the not-found report instead of pages.
        reportHelper.apply {
            setReportText(R.string.feed_content_not_found_error)
            showReport()
        }
    }
}

internal fun RequestErrorConsumer.reportTo(reportHelper: ReportHelper) {
    // Each error kind only sets its own report text. Showing the error is left to the caller.
    netErrorConsumer = Consumer { reportHelper.setReportText(R.string.feed_no_internet_error) }
    restErrorConsumer = Consumer { reportHelper.setReportText(R.string.error_api_response_corrupted) }
    generalErrorConsumer = Consumer { reportHelper.setReportText(R.string.general_error) }
}
