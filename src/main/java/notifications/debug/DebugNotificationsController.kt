/*
 * Presents the debug notifications screen. attach binds the RecyclerView and the toolbar's back
 * navigation, then subscribes to the repository's stream, delivering each emitted list on the main
 * thread. Every emission is sorted oldest-first and replaces the adapter's list. Tapping a row's
 * button sends that payload through PushNotifier again and shows a toast. detach unbinds the views
 * and releases the view holder, and attach must run before detach because viewHolder is lateinit.
 */
package notifications.debug

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.notifications.PushNotifier
import ui.view.ViewHolderBase

class DebugNotificationsController(
        private val activity: Activity,
        private val pushNotificationHandler: PushNotifier,
        private val repository: DebugNotificationsRepository
) : BasePresenter() {
    /**
     * Created once per controller, the adapter outlives attach/detach cycles; detach only unbinds
     * it from the RecyclerView.
     */
    private val adapter = DebugNotificationsAdapter { onPushShown(it) }

    private var recyclerView: RecyclerView? = null
    private var toolbar: Toolbar? = null
    private lateinit var viewHolder: ViewHolderBase

    private fun onPushShown(notificationData: NotificationData) {
        pushNotificationHandler.handlePush(notificationData.notificationPayload, true)
        Toast.makeText(activity, "Push shown", Toast.LENGTH_SHORT).show()
    }

    private fun onBackClicked(view: View) {
        activity.onBackPressed()
    }

    override fun detach() {
        super.detach()
        recyclerView?.let {
            it.adapter = null
            recyclerView = null
        }
        toolbar = null
        // If attach never ran, the lateinit viewHolder is unset and this throws
        // UninitializedPropertyAccessException.
        viewHolder.release2()
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        viewHolder = ViewHolderBase(view)
        recyclerView = view.findViewById(R.id.rvDebugNotifications)
        toolbar = view.findViewById(R.id.tDebugNotification)
        recyclerView!!.adapter = adapter
        toolbar!!.setNavigationOnClickListener { onBackClicked(it) }

        val onNotificationsLoaded = { notifications: List<NotificationData> -> this.onNotificationsLoaded(notifications) }
        // observeNotifications reads prefs on the calling thread before returning. subscribeOn
        // only moves the subscription onto the io scheduler.
        addDisposable(
                repository.observeNotifications()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onNotificationsLoaded.invoke(it) }
        )
    }

    class NotificationDateComparator : Comparator<NotificationData> {
        override fun compare(lhs: NotificationData, rhs: NotificationData): Int {
            // Ascending order puts earlier notifications first: 1000 comes before 2000. sortedWith
            // is stable, so equal timestamps keep their loaded order.
            return compareValues(lhs.timestamp, rhs.timestamp)
        }
    }


    private fun onNotificationsLoaded(it: List<NotificationData>) {
        adapter.notificationDataList = it.sortedWith(NotificationDateComparator())
    }
}
