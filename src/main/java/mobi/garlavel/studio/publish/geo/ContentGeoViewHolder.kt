/*
 * Finds the map, buttons and overlay views of the location screen, exposes the two buttons' clicks
 * as observables, and switches between the loading state and the normal controls.
 */
package mobi.garlavel.studio.publish.geo

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.google.android.gms.maps.MapView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class ContentGeoViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    var viewMap: MapView? = view.findViewById(R.id.viewMap)
    private var saveButton: View? = view.findViewById(R.id.btnSetContentGeo)
    private var myLocationButton: View? = view.findViewById(R.id.btnMyLocation)
    private var loadingLayout: View? = view.findViewById(R.id.layoutLoading)
    private var bottomView: View? = view.findViewById(R.id.viewBottom)

    fun myLocationClicks(): Observable<Unit> = myLocationButton!!.clicks()
    fun saveGeoClicks(): Observable<Unit> = saveButton!!.clicks()
    /**
     * Passes show to the loading layout and its inverse to the other three views, so exactly one
     * of the two groups is visible at a time.
     */
    fun showLoading(show: Boolean) {
        ViewUtils.setViewVisibility(loadingLayout, show)
        ViewUtils.setViewsVisibility(!show, saveButton, bottomView, myLocationButton)
    }

    /**
     * Clears the held view references before the base class unbinds. The click getters dereference
     * with !!, so they must be called before this.
     */
    override fun unbind() {
        saveButton = null
        myLocationButton = null
        loadingLayout = null
        bottomView = null
        super.unbind()
    }
}
