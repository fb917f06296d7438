/*
 * Decides whether the location-permission popup may appear by combining an experiment flag,
 * permission state, the geo feature flag, session state, force-update state and the frequency
 * schedule kept by LocationPermissionPopupPrefsManager. canShowPopup wraps the same synchronous
 * check in a Single for PopupCriterion callers. isFragmentSupported separately limits the popup to
 * two gallery fragments.
 */
package mobi.garlavel.locationpopup

import androidx.fragment.app.Fragment
import io.reactivex.Single
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion
import mobi.garlavel.gallery_new.NewFeaturedFragment
import mobi.garlavel.gallery_new.recommended.NewRecommendedFragment
import mobi.garlavel.location.LocationManager
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.popup.PopupCriterion

class LocationPermissionPopupCriterion @Inject constructor(
    private val locationPermissionPopupPrefsManager: LocationPermissionPopupPrefsManager,
    private val geoCriterion: GeoCriterion,
    private val locationPermissionSessionManager: LocationPopupSessionManager,
    private val forceUpdatePopupCriterion: ForceUpdatePopupCriterion,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper,
    private val locationManager: LocationManager
) : PopupCriterion {

    fun isExperimentEnabled() = appExperimentsHelper.locationBanner.isRequestLocationPopupEnabled()
    private val hasContainedLocationPermission get() = locationManager.containsLocationPermission()
    private val hasGrantedLocationPermission get() = locationManager.isLocationPermissionGranted()

    fun isFragmentSupported(fragment: Fragment) = fragment is NewFeaturedFragment ||
        fragment is NewRecommendedFragment

    /**
     * fromCallable defers the check until subscription, so each subscriber sees the current
     * permission and prefs state.
     */
    override fun canShowPopup(): Single<Boolean> = Single.fromCallable {
        isShouldShowPopup()
    }

    /**
     * The && chain short-circuits from left to right, so the prefs check runs last and only when
     * every other condition passes. Its order matters because that check can reset stored schedule
     * data when the saved index is past the interval list.
     */
    fun isShouldShowPopup() = isExperimentEnabled() &&
        hasContainedLocationPermission &&
        geoCriterion.isGeoFeaturesEnabled() &&
        locationPermissionSessionManager.isNeedShowPopup() &&
        !forceUpdatePopupCriterion.isShouldShowPopup &&
        !hasGrantedLocationPermission &&
        locationPermissionPopupPrefsManager.isShouldShowPopup()
}
