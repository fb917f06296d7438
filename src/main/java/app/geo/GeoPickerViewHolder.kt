/*
 * Finds the picker's views and forwards taps on its three buttons to the callbacks the controller
 * supplies. setLoading swaps the loading layout against the buttons and bottom bar, and release2
 * drops the stored view references before the base class releases.
 */
package app.geo

import android.view.View
import app.ui.ViewUtils
import com.americasbestpics.R
import com.google.android.gms.maps.MapView
import ui.view.ViewHolderBase

class GeoPickerViewHolder(
        view: View,
        saveGeoClicks: () -> Unit,
        resetGeoClicks: () -> Unit,
        myLocationClicks: () -> Unit
) : ViewHolderBase(view) {

    /**
     * Public and nullable; GeoPickerController asserts it is non-null when attaching the map.
     */
    val mapView: MapView? = view.findViewById(R.id.viewMap)
    private var saveGeoButton: View? = view.findViewById(R.id.btnSetContentGeo)
    private var resetGeoButton: View? = view.findViewById(R.id.btnResetContentGeo)
    private var myLocationButton: View? = view.findViewById(R.id.btnMyLocation)
    private var loadingLayout: View? = view.findViewById(R.id.layoutLoading)
    private var bottomLayout: View? = view.findViewById(R.id.viewBottom)

    init {
        // The layout must contain all three buttons, or construction throws here.
        saveGeoButton!!.setOnClickListener { saveGeoClicks() }
        resetGeoButton!!.setOnClickListener { resetGeoClicks() }
        myLocationButton!!.setOnClickListener { myLocationClicks() }
    }

    /**
     * true shows only the loading layout; false shows the buttons and bottom bar and hides the
     * loading layout.
     */
    fun setLoading(loading: Boolean) {
        ViewUtils.setViewVisible(loadingLayout, loading)
        ViewUtils.setViewsVisible(!loading, saveGeoButton, resetGeoButton, bottomLayout,
                myLocationButton)
    }

    override fun release2() {
        saveGeoButton = null
        resetGeoButton?.setOnClickListener(null)
        resetGeoButton = null
        myLocationButton = null
        loadingLayout = null
        bottomLayout = null
        super.release2()
    }
}
