/*
 * Wraps the map screen's views: it looks them up once at construction, exposes click streams for
 * the counter and two buttons, and switches views on and off through ViewUtils. The view fields
 * are nullable because findViewById gives null when an id is missing from the layout, and because
 * unbind clears them. After unbind, the click methods return null, while viewMap stays set. The
 * request counter shows a plural string and stays hidden until there is at least one request.
 */
package mobi.garlavel.map

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.gms.maps.MapView
import com.jakewharton.rxbinding3.view.clicks
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.SnackHelper

class MapFragmentViewHolder(view: View, private val snackHelper: SnackHelper) : NewBaseControllerViewHolder(view) {


    private var requestCounterView: TextView? = view.findViewById(R.id.tvRequestsCounter)
    private var myLocationButton: ImageView? = view.findViewById(R.id.btnMyLocation)
    private var clearRequestsButton: Button? = view.findViewById(R.id.btnClearRequests)
    private var loadingLayout:  FrameLayout? = view.findViewById(R.id.layoutLoading)
    private var mapLoadingProgress: ProgressBar? =  view.findViewById(R.id.pbMapLoadingProgress)
    var viewMap: MapView? = view.findViewById(R.id.viewMap)

    /**
     * Each click method returns a nullable Observable, so callers must handle null when the view
     * is missing or already unbound.
     */
    fun clearRequestsClicks() = clearRequestsButton?.clicks()

    fun myLocationClicks() = myLocationButton?.clicks()

    fun requestCounterClicks() = requestCounterView?.clicks()

    fun showClearRequests() {
        ViewUtils.setViewVisibility(clearRequestsButton, true)
    }

    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(loadingLayout, show)
    }

    fun showMapObjectsLoading(show: Boolean) {
        ViewUtils.setViewVisibility(mapLoadingProgress, show)
    }

    fun showSnackbar(@StringRes stringId: Int) {
        snackHelper.showNotification(view, view.getResources().getString(stringId))
    }

    /**
     * Every view field is cleared here except viewMap, which the owner still holds.
     */
    override fun unbind() {
        super.unbind()
        requestCounterView = null
        myLocationButton = null
        clearRequestsButton = null
        loadingLayout = null
        mapLoadingProgress = null
    }

    fun updateRequestsCount(count: Int) {
        // The counter is hidden for zero or negative counts, but its text is still updated. For
        // example, 3 makes it visible with the plural form for 3, and 0 hides it.
        ViewUtils.setViewVisibility(requestCounterView, count > 0)
        requestCounterView?.text = GarlaVelUtils.getStringFromPlurals(context, R.plurals.geo_requests_plurals, count)
    }
}
