/*
 * Drives a toolbar with a featured notifications entry and a collective entry. onAttach wraps the
 * view in a TabsViewHolder, seeds it with the current featured unread count and the safe mode
 * flag, then subscribes to its click streams and to counter updates. onDetach drops every
 * subscription before unbinding and nulling the holder, so no stream is live once requireViewModel
 * would fail.
 */
package app.toolbar.presenter

import android.view.View
import androidx.fragment.app.Fragment
import app.assertion.SoftAssert
import app.notifications.menu.NotificationCounterManager
import app.safemode.SafeModeChecker
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.orm.model.Counters
import rx.ext.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import toolbar.FeedMenuActions

class FeaturedToolbarPresenter(
    private val fragment: Fragment,
    private val notificationCounterManager: NotificationCounterManager,
    private val toolbarMenuInteractions: FeedMenuActions,
    private val hideCollectiveCriterion: SafeModeChecker
) : ToolbarPresenter {

    private var toolbarViewModel: TabsViewHolder? = null
    private val disposables = CompositeDisposable()

    override fun onAttach(view: View) {
        val toolbarViewModel = TabsViewHolder(view)
        toolbarViewModel.bindFragment(fragment)
        toolbarViewModel.setUnreadCounter(notificationCounterManager.getCounters().featured)
        toolbarViewModel.setCollectiveHidden(hideCollectiveCriterion.isSafeModeActive)
        // Stored before the subscriptions below, because requireViewModel throws
        // IllegalArgumentException while this field is null.
        this.toolbarViewModel = toolbarViewModel

        requireViewModel()
            .featuredClicks()
            .subscribe(::onNotificationsClicked)
            .addTo(disposables)

        requireViewModel()
            .collectiveClicksWhenVisible()
            .subscribe(::onCollectiveClicked)
            .addTo(disposables)

        // Counts are moved to the main thread before touching the view. An error is sent to
        // SoftAssert, and the stream then ends, so the badge keeps its last value.
        notificationCounterManager
            .getCountersObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onCountersUpdated(it) }, { onCountersError(it) })
            .addTo(disposables)
    }

    override fun onDetach() {
        // clear rather than dispose leaves the container usable, so a later onAttach can add fresh
        // subscriptions.
        disposables.clear()

        toolbarViewModel?.unbind()
        toolbarViewModel = null
    }

    private fun requireViewModel() = requireNotNull(toolbarViewModel)

    private fun onNotificationsClicked(unit: Unit) {
        toolbarMenuInteractions.openFeatured()
    }

    private fun onCollectiveClicked(unit: Unit) {
        toolbarMenuInteractions.openCollective()
    }

    private fun onCountersUpdated(counters: Counters) {
        requireViewModel()
            .setUnreadCounter(counters.featured)
    }

    private fun onCountersError(error: Throwable) {
        SoftAssert.fail(error)
    }

}
