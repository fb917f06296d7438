/*
 * Queues location requests arriving through LiveData from the LocationRequestSource and shows them
 * one at a time in a popup, head of the queue first. attach must run first: it creates the view
 * holder that showNextRequest and reset use, starts observing and wires accept, reject and close
 * clicks. Each click removes the head request, dismisses it at the source, may invoke a callback,
 * then shows the next one or hides the popup. release stops observing and clears the click
 * subscriptions.
 */
package geo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import notification.location.LocationRequestData
import notification.location.LocationRequestSource
import rx.ext.addTo
import ui.view.ViewLifecycle
import java.util.ArrayList

class LocationRequestPresenter(private val notificationHandler: LocationRequestSource) : ViewLifecycle {

    private lateinit var viewHolder: LocationRequestViewHolder
    var acceptCallback: ((String) -> Unit)? = null
    var rejectCallback: ((String) -> Unit)? = null
    var itemCallback: ((LocationRequestData) -> Unit)? = null

    private val requestObserver = RequestObserver()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Index 0 is the request on screen, and every click acts on it.
     */
    val pendingRequests = ArrayList<LocationRequestData>()

    private inner class RequestObserver : Observer<LocationRequestData?> {

        override fun onChanged(t: LocationRequestData?) {
            // Null values are ignored; itemCallback sees each request before it is queued.
            t?.let { data ->
                itemCallback?.also { it(data) }
                pendingRequests.add(data)
                // Only the first queued request is shown right away; the rest follow as each is handled
                if (pendingRequests.size == 1) {
                    showNextRequest()
                }
            }
        }
    }

    fun reset() {
        pendingRequests.clear()
        notificationHandler.clear()
        viewHolder.animateHidePopup()
    }

    fun showNextRequest() {
        if (pendingRequests.isNotEmpty()) {
            pendingRequests.first().let {
                viewHolder.apply {
                    // Only requests of type "location.request" get accept and reject buttons;
                    // others can only be closed.
                    setButtonsVisible(it.type == "location.request")
                    showRequest(it.message)
                }
            }
        } else {
            viewHolder.animateHidePopup()
        }
    }

    /**
     * Does not hide the popup or release the view holder.
     */
    override fun release() {
        notificationHandler.requestLiveData.removeObserver(requestObserver)
        notificationHandler.clear()
        disposables.clear()
    }

    @SuppressLint("CheckResult")
    override fun attach(view: View, args: Bundle) {
        viewHolder = LocationRequestViewHolder(view)
        // observeForever has no lifecycle owner, so release must run to remove the observer.
        notificationHandler.requestLiveData.observeForever(requestObserver)

        // The click streams are null when the button is missing from the layout, in which case the
        // chain does nothing.
        viewHolder.acceptClicks()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe{
                // Guards against clicks that arrive once the queue is already empty.
                if (pendingRequests.isEmpty()) return@subscribe
                pendingRequests.removeAt(0).let {
                    notificationHandler.dismissRequest(it)
                    // userId must be set; a null value throws here after the request was already
                    // removed and dismissed.
                    acceptCallback?.invoke(it.userId!!)
                }
                showNextRequest()
            }?.let {
                it.addTo(disposables)
            }

        viewHolder.rejectClicks()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe{
                if (pendingRequests.isEmpty()) return@subscribe
                pendingRequests.removeAt(0).let {
                    notificationHandler.dismissRequest(it)
                    rejectCallback?.invoke((it.userId!!))
                }
                showNextRequest()
            }?.let {
                it.addTo(disposables)
            }

        viewHolder.closeClicks()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                if (pendingRequests.isEmpty()) return@subscribe
                pendingRequests.removeAt(0).let {
                    // Closing dismisses the request without invoking either callback.
                    notificationHandler.dismissRequest(it)
                }
                showNextRequest()
            }?.let {
                it.addTo(disposables)
            }


    }
}
