/*
 * Runs a location-picking screen on top of an Activity. attach builds the view holder with three
 * button actions, reads an initial position from the arguments and hands the map view to
 * ContentMapController. Saving takes the map's current camera center. A boolean argument decides
 * whether that position is returned at once in the activity result, or first sent to
 * GeoDataRepository for a content id and returned only after the request succeeds. Reset returns
 * OK with no position, and missing data or a failed request cancels the activity. attach must run
 * first, since viewHolder is lateinit.
 */
package app.geo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.util.SnackHelper
import com.americasbestpics.R
import com.google.android.gms.maps.model.LatLng
import geo.GeoDataRepository
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.addTo
import rx.ext.disposeSafely
import mobi.garlavel.studio.ab.StudioCriterion
import ui.view.ViewLifecycle

class GeoPickerController(
        private val activity: Activity,
        private val contentMapController: ContentMapController,
        private val snackHelper: SnackHelper,
        private val geoDataRepository: GeoDataRepository,
        private val studioCriterion: StudioCriterion
) : ViewLifecycle {

    private var selectedLatLng: LatLng? = null
    private lateinit var viewHolder: GeoPickerViewHolder
    private val disposables = CompositeDisposable()

    /**
     * Recenters on the last known location, keeping the zoom and animating; the error snackbar
     * appears only when no location is known.
     */
    private fun retryLocation() = contentMapController.moveToLastLocation(keepZoom = true, withAnim = true) {
        showLoadError()
    }

    private fun showLoadError() = snackHelper.showResInContainer(viewHolder.view, R.string.error_webapps_general)

    private fun cancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    /**
     * The result is RESULT_OK even when latLng is null, so a null extra under "GEO_EXTRA_KEY" is
     * how a reset reaches the caller.
     */
    private fun finishWithResult(latLng: LatLng?) {
        val intent = Intent().apply {
            putExtra("GEO_EXTRA_KEY", latLng)
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    private fun patchContentGeo(latLng: LatLng?, contentId: String?) {
        // latLng is null when the map was not ready at save time. In that case, and when no
        // content id was passed, the screen cancels without calling the repository.
        if (latLng == null || contentId == null) {
            cancel()
            return
        }

        // Hides the buttons while the request runs, so repeated taps cannot start another patch.
        viewHolder.setLoading(true)
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // finishing the activity is allowed; adding it to disposables lets release stop it.
        geoDataRepository
                .patchContentGeo(contentId, latLng.latitude, latLng.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onPatchSuccess(latLng, it)
                }, {
                    onPatchError(it)
                })
                .addTo(disposables)
    }

    private fun onPatchSuccess(latLng: LatLng, response: RestResponse<Void>) {
        finishWithResult(latLng)
    }

    /**
     * Every failure ends the screen as canceled; e is not inspected.
     */
    private fun onPatchError(e: Throwable) {
        cancel()
    }

    private fun onSaveGeo(args: Bundle) {
        // The initial position from the arguments is replaced by the current camera center, which
        // is null if the map is not ready.
        selectedLatLng = contentMapController.getCameraTarget()

        if (args.getBoolean("GEO_PATCH_INSTANTLY_KEY")) {
            patchContentGeo(selectedLatLng, args.getString("GEO_CONTENT_ID_KEY"))
        } else {
            finishWithResult(selectedLatLng)
        }
    }

    private fun onResetGeo() = finishWithResult(null)

    /**
     * Disposing first drops any pending patch result before the view references are cleared.
     */
    override fun release() {
        disposables.disposeSafely()
        viewHolder.release2()
    }

    override fun attach(view: View, args: Bundle) {
        viewHolder = GeoPickerViewHolder(
                view = view,
                saveGeoClicks = { onSaveGeo(args) },
                resetGeoClicks = { onResetGeo() },
                myLocationClicks = { retryLocation() }
        )
        // A missing key yields null, so the map opens at the last known location instead.
        selectedLatLng = args.get("GEO_LATLNG_KEY") as LatLng?

        contentMapController.attachMap(viewHolder.mapView!!, selectedLatLng)
    }
}
