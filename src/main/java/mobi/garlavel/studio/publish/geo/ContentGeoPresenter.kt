/*
 * Drives a screen where the user picks a point on a map and hands it back as an activity result.
 * attach builds the view holder, wires the save and my-location clicks, then gives the map view
 * and any initial point from args to the map controller. On save, the camera center is either
 * returned directly or first sent to the repository, depending on a boolean argument. Missing data
 * and failures end the screen as cancelled.
 */
package mobi.garlavel.studio.publish.geo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import com.google.android.gms.maps.model.LatLng
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.util.SnackHelper

class ContentGeoPresenter @Inject constructor(
    private val activity: Activity,
    private val contentMapController: ContentMapController,
    private val snackHelper: SnackHelper,
    private val geoDataRepository: GeoDataRepository,
) : Presenter {

    /**
     * Collects the subscriptions made in attach and patchGeo so that detach can dispose of them
     * together.
     */
    private val disposables = CompositeDisposable()
    private lateinit var viewHolder: ContentGeoViewHolder
    private var latLng: LatLng? = null

    override fun attach(view: View, args: Bundle) {
        viewHolder = ContentGeoViewHolder(view)

        viewHolder.saveGeoClicks()
            .subscribe {
                // The controller returns null until its map is ready, so a tap before that gives a
                // null point.
                latLng = contentMapController.getCurrentLatLng()
                // When this flag is set, the point is saved through the repository before
                // finishing; otherwise it is only returned to the caller.
                if (args.getBoolean("GEO_PATCH_INSTANTLY_KEY")) {
                    patchGeo(latLng, args.getString("GEO_CONTENT_ID_KEY"))
                } else {
                    finishWithLocation(latLng)
                }
            }.addToDisposable(disposables)

        viewHolder.myLocationClicks()
            .subscribe {
                contentMapController.showUserLocation(
                    keepZoom = true,
                    withAnim = true
                ) {
                    // Runs only when the fused provider delivers no last known location.
                    snackHelper.showNotification(viewHolder.view, R.string.error_webapps_general)
                }
            }.addToDisposable(disposables)
        // May be absent, in which case the controller centers on the user's last location instead.
        latLng = args.get("GEO_LATLNG_KEY") as LatLng?
        contentMapController.attach(viewHolder.viewMap!!, latLng)
    }

    private fun patchGeo(latLng: LatLng?, contentId: String?) {
        // The request needs both values, so if either is missing the screen ends as cancelled.
        if (latLng == null || contentId == null) {
            cancel()
            return
        }
        // Hides the buttons while the request runs, since the screen finishes on either outcome.
        viewHolder.showLoading(true)
        geoDataRepository.patchContentGeo(contentId!!, latLng!!.latitude, latLng.longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishWithLocation(latLng)
            }, {
                // Any error from the patch reaches the caller only as a cancelled result.
                cancel()
            }).addToDisposable(disposables)
    }

    private fun finishWithLocation(latLng: LatLng?) {
        val intent = Intent()
        intent.putExtra("GEO_EXTRA_KEY", latLng)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun cancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    override fun detach() {
        // Disposing first keeps click and patch callbacks from reaching the view holder after its
        // views are released.
        disposables.safeDispose()
        viewHolder.unbind()
    }
}
