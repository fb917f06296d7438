/*
 * Runs a location-picking flow through activity results. The public entry either opens the geo
 * picker directly or first asks for fine-location permission and then chains into the picker. Each
 * stage subscribes to the dispatcher by request code and launches its screen when a canceled
 * result arrives. Data results go to the caller's callbacks, and every result is re-emitted
 * downstream.
 */
package app.textpost.editor

import android.Manifest
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.launch.IntentFactory
import app.results.ActivityResult
import app.results.ActivityResultDispatcher
import com.google.android.gms.maps.model.LatLng
import geo.GeoAnalyticsTracker
import geo.GeoCriterion
import io.reactivex.Observable
import mobi.garlavel.studio.publish.geo.ContentGeoActivity

class GeoLocationFlow(
    private val activity: AppCompatActivity,
    private val activityResultManager: ActivityResultDispatcher,
    private val geoCriterion: GeoCriterion,
    private val geoAnalyticsManager: GeoAnalyticsTracker
) {

    fun observeLocation(
        initialLocation: LatLng?,
        onPermissionData: (result: ActivityResult.Data) -> Unit,
        onLocationData: (result: ActivityResult.Data) -> Unit
    ): Observable<ActivityResult> {
        // When geoCriterion reports the location service as disabled, the permission stage runs
        // first; otherwise the picker opens without it.
        return if (!geoCriterion.isLocationServiceEnabled)
            requestLocationWithPermission(initialLocation, onPermissionData, onLocationData)
        else
            navigate(initialLocation, onLocationData)
    }

    private fun navigate(
        location: LatLng?,
        onSuccess: (result: ActivityResult.Data) -> Unit
    ): Observable<ActivityResult> {
        return activityResultManager.observeResults(REQUEST_GEO)
            .doOnNext {
                when (it) {
                    is ActivityResult.Data -> {
                        // Data results of any result code reach onSuccess; subtypes other than
                        // Data and ActivityResultCanceled fall through and are only re-emitted.
                        onSuccess(it)
                    }
                    is ActivityResult.ActivityResultCanceled -> {
                        // No result yet: open the geo picker and wait for its result
                        val intent = Intent(activity, ContentGeoActivity::class.java)
                        intent.putExtra("GEO_EXTRA_KEY", location)
                        // The result comes back under REQUEST_GEO, which is the code the stream
                        // above observes.
                        activity.startActivityForResult(intent, REQUEST_GEO)
                    }
                }
            }
    }

    private fun requestLocationWithPermission(
        location: LatLng?,
        permissionOnSuccess: (result: ActivityResult.Data) -> Unit,
        wrapDataOnSuccess: (result: ActivityResult.Data) -> Unit
    ): Observable<ActivityResult> {
        return activityResultManager.observeResults(REQUEST_GEO_PERMISSION)
            .doOnNext {
                when (it) {
                    is ActivityResult.Data -> {
                        // permissionOnSuccess runs for every Data result, including a denied one;
                        // only the switchMap below checks RESULT_OK.
                        permissionOnSuccess(it)
                    }
                    is ActivityResult.ActivityResultCanceled -> {
                        geoAnalyticsManager.stopTracking()
                        activity.startActivityForResult(
                            IntentFactory.createPermissionIntent(
                                activity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ),
                            REQUEST_GEO_PERMISSION
                        )
                    }
                }
            }
            .switchMap {
                // Once the permission is granted, continue with the location picker
                if (it is ActivityResult.Data && it.resultCode == Activity.RESULT_OK) {
                    // If another permission result arrives, switchMap disposes the earlier picker
                    // subscription; a non-OK or canceled result is passed through unchanged
                    // instead.
                    navigate(location, wrapDataOnSuccess)
                } else Observable.just(it)
            }
    }

    companion object {
        /**
         * The two codes must differ so that permission and picker results reach separate streams.
         */
        private const val REQUEST_GEO_PERMISSION = 8829
        private const val REQUEST_GEO = 8830
    }
}
