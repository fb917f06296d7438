/*
 * Binds the geo requests map screen: it looks up its child views once and exposes click streams
 * and small setters for the presenting code. The map view can be read from outside but set only
 * here. release2 clears the other view references, after which the click accessors return null.
 */
package geo

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.mainthread.QuantityFormatter
import app.ui.ViewUtils
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import com.google.android.gms.maps.MapView
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import ui.view.ViewHolderBase

class GeoRequestsViewHolder(
    view: View,
    private val snackHelper: SnackHelper
) : ViewHolderBase(view) {
    /**
     * release2 leaves this reference set; only the other views are nulled.
     */
    var mapView: MapView? = null
        private set

    private var requestsCounterView: TextView? = null
    private var myLocationView: ImageView? = null
    private var clearRequestsButton: Button? = null
    private var loadingLayout: FrameLayout? = null
    private var loadingProgress: ProgressBar? = null

    init {
        requestsCounterView = view.findViewById(R.id.tvRequestsCounter)
        myLocationView = view.findViewById(R.id.btnMyLocation)
        clearRequestsButton = view.findViewById(R.id.btnClearRequests)
        loadingLayout = view.findViewById(R.id.layoutLoading)
        loadingProgress = view.findViewById(R.id.pbMapLoadingProgress)
        mapView = view.findViewById(R.id.viewMap)
    }

    /**
     * Null if the view is missing from the layout or has been released; otherwise it emits Unit on
     * each click.
     */
    fun myLocationClicks(): Observable<Unit>? {
        return myLocationView?.clicks()
    }

    fun requestsCounterClicks(): Observable<Unit>? {
        return requestsCounterView?.clicks()
    }

    fun setLoadingVisible(visible: Boolean) {
        ViewUtils.setViewVisible(loadingLayout, visible)
    }

    fun setProgressVisible(visible: Boolean) {
        ViewUtils.setViewVisible(loadingProgress, visible)
    }

    /**
     * Resolves the string from the root view's resources and shows it in a snackbar anchored to
     * that root view.
     */
    fun showSnackMessage(stringId: Int) {
        snackHelper.showTextInContainerAnchored(
            view,
            view.resources.getString(stringId)
        )
    }

    /**
     * Example: a count of 3 shows the counter with the matching plural text. A count of 0 or less
     * hides it, but its text is still updated.
     */
    fun setRequestsCount(requestsCount: Int) {
        ViewUtils.setViewVisible(requestsCounterView, requestsCount > 0)
        requestsCounterView?.text = QuantityFormatter.getQuantityStringPlain(context, R.plurals.geo_requests_plurals, requestsCount)
    }

    /**
     * Calls the base release first, then drops the child view references.
     */
    override fun release2() {
        super.release2()
        requestsCounterView = null
        myLocationView = null
        clearRequestsButton = null
        loadingLayout = null
        loadingProgress = null
    }
}
