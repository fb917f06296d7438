/*
 * Queues incoming geo requests from the handler's LiveData and shows them one at a time in the
 * popup, oldest first. Call attach first: it builds the view holder, starts observing, and
 * subscribes to the three buttons. Each new request is added to the list, and it is shown only if
 * the list was empty before. Accept, reject and close all remove the head and clear it in the
 * handler. Accept and reject also pass its userId to their listeners, then the next request is
 * shown or the popup is hidden. Detach stops observing and drops the subscriptions, but it leaves
 * notificationsList as it is.
 */
package mobi.garlavel.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler
import mobi.garlavel.notifications.handlers.map.LocationRequestData

class MapNotificationsPresenter @Inject constructor(
        private val geoRequestNotificationHandler: IGeoRequestNotificationHandler)
    : Presenter {

    /**
     * Calling showNextIfPresent or clearAll before attach throws, because this field is still
     * uninitialised.
     */
    private lateinit var viewHolder: MapNotificationViewHolder

    var acceptClickListener: ((String) -> Unit)? = null
    var rejectClickListener: ((String) -> Unit)? = null
    var newRequestListener: ((LocationRequestData) -> Unit)? = null

    /**
     * This observer is registered with observeForever, so it is not tied to any lifecycle and must
     * be removed in detach.
     */
    private val newRequestObserver: Observer<LocationRequestData?> = NewRequestObserver()

    private val disposables = CompositeDisposable()

    /**
     * Index 0 is always the request currently shown in the popup.
     */
    val notificationsList = ArrayList<LocationRequestData>()

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = MapNotificationViewHolder(view)
        // LiveData delivers its latest value straight away to a new observer, so a request already
        // pending is queued as soon as attach runs.
        geoRequestNotificationHandler.getPushLiveData().observeForever(newRequestObserver)

        viewHolder.acceptClicks()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    // The head is the shown request. A click with an empty queue is ignored, and
                    // a null userId throws below.
                    if (notificationsList.isEmpty()) return@subscribe
                    val data = notificationsList.removeAt(0)
                    geoRequestNotificationHandler.clearIfPresent(data)
                    acceptClickListener?.invoke(data.userId!!)
                    showNextIfPresent()
                }
                ?.addToDisposable(disposables)

        viewHolder.rejectClicks()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    if (notificationsList.isEmpty()) return@subscribe
                    val data = notificationsList.removeAt(0)
                    geoRequestNotificationHandler.clearIfPresent(data)
                    rejectClickListener?.invoke(data.userId!!)
                    showNextIfPresent()
                }
                ?.addToDisposable(disposables)

        viewHolder.closeClicks()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe {
                    if (notificationsList.isEmpty()) return@subscribe
                    val data = notificationsList.removeAt(0)
                    // Close only discards the request; neither listener is called.
                    geoRequestNotificationHandler.clearIfPresent(data)
                    showNextIfPresent()
                }
                ?.addToDisposable(disposables)
    }

    fun clearAll() {
        notificationsList.clear()
        geoRequestNotificationHandler.clear()
        // Hides the popup with the fade-out animation even if nothing was shown.
        viewHolder.hide()
    }

    override fun detach() {
        geoRequestNotificationHandler.getPushLiveData().removeObserver(newRequestObserver)
        // This clears the handler's stored requests, but the local queue is left unchanged.
        geoRequestNotificationHandler.clear()
        disposables.clear()
    }

    fun showNextIfPresent() {
        if (notificationsList.size > 0) {
            val data = notificationsList[0]
            // Accept and reject appear only for the type "location.request". Other types show just
            // their message, with close.
            viewHolder.showButtons(data.type == "location.request")
            viewHolder.show(data.message)
        } else
            viewHolder.hide()
    }

    private inner class NewRequestObserver : Observer<LocationRequestData?> {
        override fun onChanged(locationRequestData: LocationRequestData?) {
            locationRequestData?.let {
                // The listener hears every arrival at once, even one that will wait in the queue.
                newRequestListener?.invoke(it)

                notificationsList.add(it)
                // A size of 1 means nothing was showing before. For example, if two requests
                // arrive, the first is shown and the second waits until the first is accepted,
                // rejected or closed.
                if (notificationsList.size == 1)
                    showNextIfPresent()
            }
        }
    }
}
