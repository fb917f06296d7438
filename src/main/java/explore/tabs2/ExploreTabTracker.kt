/*
 * Sends an analytics event with the name of the explore tab that the user lands on after scrolling
 * the pager. The view model is asked from its provider on every access rather than held from
 * construction.
 */
package explore.tabs2

import app.analytics.AnalyticsEventSender
import app.assertion.SoftAssert
import app.explore.tabs2.ExploreTabsViewModel
import javax.inject.Provider

class ExploreTabTracker(
    private val viewModelLazy: Provider<ExploreTabsViewModel>,
    private val tracker: AnalyticsEventSender
) : TabSettleCallback() {
    override fun onPageSettled(position: Int) {
        if (viewModel.tabs.isEmpty()) {
            SoftAssert.fail("Empty view model tabs for existing tabs")
            return
        }
        tracker.trackExploreTabOpened(viewModel.tabs[position].name)
    }

    private val viewModel: ExploreTabsViewModel
        get() = viewModelLazy.get()
}
