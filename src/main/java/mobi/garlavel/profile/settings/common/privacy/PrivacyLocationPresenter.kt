/*
 * Shows and drives the location-sharing switch on a privacy settings screen. On attach it looks up
 * the switch and hint views, hides both unless geo features are enabled, and sets the switch from
 * the cached preference. Debounced clicks become the requested state: turning on passes straight
 * through, while turning off first asks the repository to delete the stored location. The
 * resulting state is written to the switch and the cache and starts or stops geo sending, and the
 * subscription is registered with addDisposable.
 */
package mobi.garlavel.profile.settings.common.privacy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoDataRepository
import mobi.garlavel.map.GeoSender
import mobi.garlavel.map.cache.MapsPrefsCache
import mobi.garlavel.view.settings.SettingsItemLayout

class PrivacyLocationPresenter @Inject constructor(
        private val geoCriterion: GeoCriterion,
        private val geoSender: GeoSender,
        private val geoRepository: GeoDataRepository,
        private val mapsPrefsCache: MapsPrefsCache
) : SimpleViewPresenter() {

    internal var locationSwitch: SettingsItemLayout? = null
    private var locationHint: TextView? = null

    private fun setViewsVisible(isVisible: Boolean) {
        ViewUtils.setVisibility(arrayOf<View?>(locationSwitch, locationHint), isVisible)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        locationSwitch = view.findViewById<View>(R.id.locationEnabled) as SettingsItemLayout?
        locationHint = view.findViewById<View>(R.id.locationEnabledHint) as TextView?

        setViewsVisible(geoCriterion.isGeoFeaturesEnabled())

        locationSwitch!!.isEnabled = true
        locationSwitch!!.setSwitcherState(mapsPrefsCache.isLocationSendingEnabled())
        // Debounce emits only after 500 ms without a further tap, so rapid taps yield one toggle;
        // the requested state is the inverse of switchState as read at that moment.
        val disposable = locationSwitch!!.clicks()
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { !locationSwitch!!.switchState }
                .switchMap { sending ->
                    if (sending)
                        Observable.just(sending)
                    else
                        // turning sending off deletes the stored location; on failure the switch stays on
                        geoRepository.deleteLocation()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe {
                                    // The switch is disabled while the delete runs and re-enabled
                                    // in doFinally, whether the delete completes, fails or is
                                    // cancelled by a newer tap through switchMap.
                                    locationSwitch!!.isEnabled = false
                                }.doFinally {
                                    locationSwitch!!.isEnabled = true
                                }
                                .doOnNext {
                                    // An error maps to true, so a failed delete leaves sending
                                    // enabled; a successful delete maps to false.
                                    if (it.hasError()) {
                                        NoteController.snacks().showNotification(view, R.string.error_connection_general, 0)
                                    }
                                }.map { it.hasError() }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sendingEnabled ->
                    locationSwitch!!.setSwitcherState(sendingEnabled)
                    mapsPrefsCache.setLocationSendingEnabled(sendingEnabled)
                    if (sendingEnabled) {
                        geoSender.tryToStartGeoCheck()
                    } else {
                        geoSender.stop()
                    }
                }
        addDisposable(disposable)
    }
}
