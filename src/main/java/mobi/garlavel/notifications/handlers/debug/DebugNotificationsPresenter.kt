/*
 * Shows the stored debug push payloads as a list and lets the user deliver any of them again.
 * attach looks up the views, wires the adapter and the toolbar's back navigation, then subscribes
 * to the repository stream. Each emitted list is sorted and handed to the adapter on the main
 * thread. Tapping an item passes its payload to pushNotificationHandler and shows a toast. detach
 * releases the views and unbinds the view holder.
 */
package mobi.garlavel.notifications.handlers.debug

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.notifications.PushNotificationHandler

class DebugNotificationsPresenter @Inject constructor(
    private val activity: Activity,
    private val pushNotificationHandler: PushNotificationHandler,
    private val repository: DebugNotificationsRepository,
) : BasePresenter() {

    private var toolbar: Toolbar? = null
    private var recyclerView: RecyclerView? = null

    private lateinit var viewHolder: ViewHolder

    /**
     * Created once per presenter, so the same adapter is reattached on every attach; its item
     * click callback routes to showPush.
     */
    private val adapter = DebugNotificationDataListAdapter { showPush(it) }

    private fun showPush(notificationData: NotificationData) {
        pushNotificationHandler.handlePushMessage(notificationData.notificationPayload, true)
        Toast.makeText(activity, "Push shown", Toast.LENGTH_SHORT).show()
    }

    private fun navigateBack(view: View) {
        activity.onBackPressed()
    }

    private fun updateList(list: List<NotificationData>) {
        // Ascending, so the oldest push is first: timestamps 300, 100, 200 become 100, 200, 300,
        // and sortedBy is stable, so equal timestamps keep the repository order.
        val sortedList = list.sortedBy { it.timestamp }
        adapter.notificationDataList = sortedList
    }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = NewBaseControllerViewHolder(view)
        recyclerView = view.findViewById(R.id.rvDebugNotifications)
        toolbar = view.findViewById(R.id.tDebugNotification)
        recyclerView!!.adapter = adapter
        toolbar!!.setNavigationOnClickListener { v ->
            navigateBack(v)
        }
        // listenNotifications itself runs synchronously on the calling thread; the schedulers only
        // govern the returned subject, whose latest list and later updates arrive on the main
        // thread so the adapter can be touched.
        val subscription = repository
            .listenNotifications()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                updateList(list)
            }
        // Handed to BasePresenter so the subscription is tracked together with the presenter's
        // other disposables.
        addDisposable(subscription)
    }

    override fun detach() {
        super.detach()
        // Dropping the adapter breaks the view's link to it before the view references are
        // cleared.
        recyclerView?.adapter = null
        recyclerView = null
        toolbar = null
        viewHolder.unbind()
    }
}
