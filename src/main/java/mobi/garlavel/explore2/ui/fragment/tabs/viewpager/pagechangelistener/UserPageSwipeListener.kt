/*
 * Sends an analytics event with the selected tab's name each time ExploreTwoPageListener reports a
 * user page change, reading the tabs from a view model obtained lazily.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager.pagechangelistener

import co.`milavia`.bricks.SoftAssert
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.explore2.ui.fragment.tabs.viewmodel.ExploreTwoTabsViewModel

class UserPageSwipeListener @Inject constructor(
    private val viewModelLazy: Lazy<ExploreTwoTabsViewModel>,
    private val tracker: InnerEventsTracker
) : ExploreTwoPageListener() {

    /**
     * Going through the Dagger Lazy defers creating the view model until the first reported page
     * change.
     */
    private val viewModel: ExploreTwoTabsViewModel get() = viewModelLazy.get()

    override fun onUserPageChange(position: Int) {
        // An empty tab list is reported through SoftAssert and the event is skipped, because
        // indexing it would throw.
        if (viewModel.tabs.isEmpty()) {
            SoftAssert.fail("Empty view model tabs for existing tabs")
            return
        }

        tracker.trackExploreTwoTabOpened(viewModel.tabs[position].name)
    }
}
