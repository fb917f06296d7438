/*
 * Shows and edits the location attached to a studio publish, which is kept in the shared
 * StudioPublishViewModel. On attach it hides its row and stops unless geo features and device
 * location settings are both on. Otherwise it seeds the view model from the arguments, renders
 * each location change and wires up clicks. A click only sets isInLocationChoiceMode to true. The
 * reactive chain in bindUserActions reacts to that flag: it asks for fine location permission
 * first when needed, then opens the picker and turns the flag off when a result arrives.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.rx.ActivityResult
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.map.GeoAnalyticsManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.permission.PermissionActivity
import mobi.garlavel.studio.publish.geo.ContentGeoActivity
import mobi.garlavel.studio.v2.publish.viewmodel.StudioPublishViewModel

class StudioPublishLocationPresenter @Inject constructor(
    private val activity: AppCompatActivity,
    private val activityResultManager: RxActivityResultManager,
    private val geoCriterion: GeoCriterion,
    private val geoAnalyticsManager: GeoAnalyticsManager,
    private val studioPublishViewModelLazy: Lazy<StudioPublishViewModel>
) : SimpleViewPresenter() {

    companion object {
        const val LOCATION_KEY = "location_key"

        /**
         * Results come back through activityResultManager keyed by these codes, so the permission
         * and picker flows rely on the two being different.
         */
        private const val PERMISSION_REQUEST_CODE = 8829
        private const val LOCATION_PICKER_REQUEST_CODE = 8830
        private const val GEO_EXTRA_KEY = "GEO_EXTRA_KEY"
    }

    /**
     * Set in attachInternal and cleared in detachInternal.
     */
    private var locationContainer: ConstraintLayout? = null
    private var locationText: TextView? = null
    private var locationIcon: ImageView? = null

    private fun subscribeChosenLocation() {
        val disposable = viewModel
            .chosenLocationChanges
            .subscribe {
                // Shows four decimals, so 48.856613, 2.352222 becomes "48.8566, 2.3522"; the
                // formatting uses the default locale, so the decimal separator can differ.
                locationText!!.text = "%.4f, %.4f".format(it.latitude, it.longitude)
            }

        addDisposable(disposable)
    }

    private fun bindUserActions() {
        val disposable = locationText!!.clicks()
            .mergeWith(locationIcon!!.clicks())
            .subscribe {
                // Clicks open nothing directly; setting the flag emits on
                // locationChoiceModeChanges, which drives the chain below.
                viewModel.isInLocationChoiceMode = true
            }

        addDisposable(disposable)

        // Counts grants and failures for every permission result on this code, separately from
        // whether the choice flow is still running.
        var disposable1 = activityResultManager.observeResult(PERMISSION_REQUEST_CODE)
            .subscribe {
                if (it.resultCode == Activity.RESULT_OK) {
                    geoAnalyticsManager.trackMapGeoPermissionGranted()
                } else {
                    geoAnalyticsManager.trackMapGeoPermissionFailed()
                }
            }

        addDisposable(disposable1)

        disposable1 = viewModel.locationChoiceModeChanges
            .filter { it }
            .switchMap {
                // Permission is checked each time choice mode is entered, so a grant from an
                // earlier round goes straight to the picker.
                if (!geoCriterion.hasGeoPermission()) {
                    observePermissionRequest()
                } else {
                    observeLocationPicker()
                }
            }
            .subscribe()

        addDisposable(disposable1)
    }

    private fun observeLocationPicker(): Observable<ActivityResult> {
        return activityResultManager.observe(LOCATION_PICKER_REQUEST_CODE)
            .doOnNext {
                // A None emission is what launches the picker; a Data emission carries its result.
                if (it is ActivityResult.Data) {
                    if (it.resultCode == Activity.RESULT_OK) {
                        // With RESULT_OK but no extra, this stores null and clears the earlier
                        // choice; a cancel leaves the earlier choice as it is.
                        val latLng: LatLng? = it.data?.getParcelableExtra(GEO_EXTRA_KEY)
                        viewModel.chosenLocation = latLng
                    }

                    // Resets the flag on any picker result, so the next click enters choice mode
                    // anew.
                    viewModel.isInLocationChoiceMode = false
                } else if (it is ActivityResult.None) {
                    val intent = Intent(activity, ContentGeoActivity::class.java).apply {
                        // Hands the current choice, possibly null, to the picker under the same
                        // key its result is read from.
                        putExtra(GEO_EXTRA_KEY, viewModel.chosenLocation)
                    }

                    activity.startActivityForResult(intent, LOCATION_PICKER_REQUEST_CODE)
                }
            }
    }

    private fun observePermissionRequest(): Observable<ActivityResult> {
        return activityResultManager.observe(PERMISSION_REQUEST_CODE)
            .doOnNext {
                if (it is ActivityResult.Data) {
                    // A denied permission ends choice mode; a grant leaves it on so the switchMap
                    // below can open the picker.
                    if (it.resultCode != Activity.RESULT_OK) {
                        viewModel.isInLocationChoiceMode = false
                    }
                } else if (it is ActivityResult.None) {
                    geoAnalyticsManager.trackMapGeoPermissionViewed()
                    val intent = Intent(activity, PermissionActivity::class.java).apply {
                        putExtra("intent.permission", Manifest.permission.ACCESS_FINE_LOCATION)
                    }
                    activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE)
                }
            }
            .switchMap {
                // Chains the picker only after a granted permission; other emissions pass through
                // unchanged.
                if (it is ActivityResult.Data && it.resultCode == Activity.RESULT_OK) {
                    observeLocationPicker()
                } else {
                    Observable.just(it)
                }
            }
    }

    /**
     * Resolved through Dagger Lazy on each access, which returns the same instance after the first
     * get.
     */
    private val viewModel: StudioPublishViewModel
        get() = studioPublishViewModelLazy.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        locationContainer = view.findViewById(R.id.lLocation)
        locationText = view.findViewById(R.id.tvLocation)
        locationIcon = view.findViewById(R.id.ivLocation)

        // Both conditions must hold; if either fails, the row is hidden and no subscriptions are
        // made.
        val arePermissionsGranted =
            geoCriterion.isGeoFeaturesEnabled() && geoCriterion.isLocationEnabledFromSettings()
        ViewUtils.setViewVisibility(locationContainer, arePermissionsGranted)

        if (!arePermissionsGranted) {
            return
        }

        val chosenLocation = args.get(LOCATION_KEY) as? LatLng

        // A location already in the view model wins over the argument, so a choice made earlier is
        // not overwritten on reattach.
        if (chosenLocation != null && viewModel.chosenLocation == null) {
            viewModel.chosenLocation = chosenLocation
        }

        subscribeChosenLocation()
        bindUserActions()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        locationContainer = null
        locationText = null
        locationIcon = null
    }
}
