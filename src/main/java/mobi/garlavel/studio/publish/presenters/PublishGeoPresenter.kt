/*
 * Shows a location row when location is enabled in settings. On tap, it sends the user through a
 * permission screen if needed, then opens the geo picker and stores the picked LatLng in the
 * shared view model. Clicks arrive as an Rx stream held in a CompositeDisposable. Results for both
 * the permission request (766) and the picker (186) come back through one listener registered with
 * the activity result manager. Analytics are sent when the permission screen is shown and when it
 * returns OK or any other result. detach disposes the click subscription and removes the listener.
 */
package mobi.garlavel.studio.publish.presenters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.utils.safeDispose
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.gallery.items.ActivityResultListener
import mobi.garlavel.gallery.items.ActivityResultManager
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.studio.publish.binders.PublishGeoBinder
import mobi.garlavel.studio.publish.geo.ContentGeoActivity
import mobi.garlavel.studio.publish.holders.PublishGeoViewHolder
import mobi.garlavel.studio.publish.viewmodel.PublishActivityViewModel

@ActivityScope
class PublishGeoPresenter @Inject constructor(
        private val activityResultManager: ActivityResultManager,
        private val viewModel: PublishActivityViewModel,
        private val binder: PublishGeoBinder,
        private val geoCriterion: GeoCriterion,
        private val geoAnalyticsManager: GeoAnalyticsManager,
        private val context: Context) : Presenter {

    private  lateinit var viewHolder: PublishGeoViewHolder
    /**
     * On OK, a permission result returns early so the geo check below is skipped. Any other
     * permission result is tracked as a failure and falls through, where the geo check cannot
     * match because the two request codes differ.
     */
    private val resultListener = object : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            if (requestCode == REQUEST_LOCATION_PERMISSION && resultCode == Activity.RESULT_OK) {
                geoAnalyticsManager.trackMapGeoPermissionGranted()
                startGeoActivity()
                return
            } else if (requestCode == REQUEST_LOCATION_PERMISSION) {
                geoAnalyticsManager.trackMapGeoPermissionFailed()
            }

            if (requestCode == REQUEST_GEO && resultCode == Activity.RESULT_OK && data != null) {
                // The LatLng extra is read without a null check, so if the picker sent none, null
                // goes to setGeo.
                viewModel.setGeo(data.getParcelableExtra<LatLng>("GEO_EXTRA_KEY"))
            }
        }
    }

    private fun startGeoActivity() {
        val intent = Intent(context, ContentGeoActivity::class.java)
        // The current location, which may be null, is passed so the picker can start from it.
        intent.putExtra("GEO_EXTRA_KEY", viewModel.geoLiveData.value)
        activityResultManager.startActivityForResult(intent, REQUEST_GEO)
    }

    private val disposables = CompositeDisposable()

    override fun attach(view: View, args: Bundle) {
        viewHolder = PublishGeoViewHolder(view)
        // Visibility is read once, at attach, from the current settings state.
        viewHolder.setVisible(geoCriterion.isLocationEnabledFromSettings())

        val onGeoClicked = viewHolder.onClickAction().subscribe {
            // Without permission, the tap only opens PermissionActivity for ACCESS_FINE_LOCATION;
            // the picker opens later, from resultListener, if that screen returns RESULT_OK.
            if (!geoCriterion.hasGeoPermission()) {
                val intent = Intent(context, PermissionActivity::class.java)
                intent.putExtra("intent.permission", android.Manifest.permission.ACCESS_FINE_LOCATION)
                geoAnalyticsManager.trackMapGeoPermissionViewed()
                activityResultManager.startActivityForResult(intent, REQUEST_LOCATION_PERMISSION)
            } else {
                startGeoActivity()
            }
        }
        // Holding the subscription in disposables lets detach end click handling.
        onGeoClicked.addToDisposable(disposables)
        binder.attach(viewHolder)
        binder.bindLiveData(viewModel.geoLiveData)
        activityResultManager.addListener(resultListener)
    }

    override fun detach() {
        // Disposing first stops new taps from launching activities before the result listener is
        // removed.
        disposables.safeDispose()
        activityResultManager.removeListener(resultListener)
    }

    companion object {
        /**
         * Each code picks which branch of resultListener handles a result.
         */
        private const val REQUEST_LOCATION_PERMISSION = 766
        private const val REQUEST_GEO = 186
    }
}
