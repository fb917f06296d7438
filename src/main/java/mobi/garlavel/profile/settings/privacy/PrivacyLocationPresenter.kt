/*
 * Drives the location-sharing switch on a privacy settings screen. On attach it shows the switch
 * and its hint only when geo features are enabled, sets the switch from the cached preference and
 * subscribes to its clicks. A click turns into a requested state. Turning it off first deletes the
 * stored location on an IO thread and greys out the switch while that runs, and a failed deletion
 * maps back to true. The resulting value is written to the switch and the cache, and it starts or
 * stops the geo sender.
 */
package mobi.garlavel.profile.settings.privacy

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.RxResult
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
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

    /**
     * The switch is forced enabled and given the cached state before the click stream is
     * subscribed, so each click starts from the stored preference.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        setLocationViewsVisibility(this, geoCriterion.isGeoFeaturesEnabled())
        containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!.isEnabled = true
        containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!.setSwitcherState(mapsPrefsCache.isLocationSendingEnabled())
        // Taps closer than 500 ms together collapse into one, and switchMap drops the result of a
        // deletion still in flight when a newer click arrives.
        addDisposable(
            (containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!).clicks()
                .debounce(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { isLocationSwitchOff(this@attachInternal) }
                .switchMap { deleteLocationIfDisabled(this@attachInternal, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    applyLocationEnabled(this@attachInternal, it)
                }
        )
    }

    /**
     * The inverse of the current switch state is the requested state. If the switch shows on
     * (true), this returns false, and that leads to a deletion.
     */
    private fun isLocationSwitchOff(holder: NewBaseControllerViewHolder): Boolean {
        return !holder.containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!.switchState
    }

    /**
     * Enabling needs no request and passes straight through. Disabling is only settled once
     * deleteLocation emits an RxResult.
     */
    private fun deleteLocationIfDisabled(holder: NewBaseControllerViewHolder, locationEnabled: Boolean): Observable<Boolean> {
        return if (locationEnabled) {
            Observable.just(locationEnabled)
        } else {
            // On a failed deletion the switch stays on
            geoRepository.deleteLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disableLocationSwitch(holder, it) }
                .doFinally { enableLocationSwitch(holder) }
                .doOnNext { showErrorIfAny(holder, it) }
                .map { isResultError(it) }
        }
    }

    /**
     * Runs on subscription, so the switch can't be tapped while the deletion request is pending.
     */
    private fun disableLocationSwitch(holder: NewBaseControllerViewHolder, disposable: Disposable) {
        holder.containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!.isEnabled = false
    }

    private fun isResultError(it: RxResult) = it.hasError()

    /**
     * Called from doFinally, so the switch is re-enabled after success, error or disposal alike.
     */
    private fun enableLocationSwitch(holder: NewBaseControllerViewHolder) {
        holder.containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!.isEnabled = true
    }

    private fun showErrorIfAny(
        holder: NewBaseControllerViewHolder,
        result: RxResult
    ) {
        // Only failures show a snackbar, and a successful deletion is silent.
        if (result.hasError()) {
            NoteController.snacks().showNotification(
                holder.view,
                R.string.error_connection_general
            )
        }
    }

    /**
     * The switch, the cached preference and the geo sender are updated together so they agree on
     * the final state.
     */
    private fun applyLocationEnabled(holder: NewBaseControllerViewHolder, locationEnabled: Boolean) {
        holder.containerView?.findViewById<SettingsItemLayout>(R.id.locationEnabled)!!.setSwitcherState(locationEnabled)
        mapsPrefsCache.setLocationSendingEnabled(locationEnabled)
        if (locationEnabled) {
            geoSender.tryToStartGeoCheck()
        } else {
            geoSender.stop()
        }
    }

    /**
     * The switch and its hint always share one visibility.
     */
    private fun setLocationViewsVisibility(holder: NewBaseControllerViewHolder, geoEnabled: Boolean) {
        ViewUtils.setVisibility(
            holder.containerView?.findViewById<View>(R.id.locationEnabled),
            holder.containerView?.findViewById<View>(R.id.locationEnabledHint),
            visible = geoEnabled
        )
    }

    companion object {
        /**
         * Milliseconds, used as the click debounce window.
         */
        const val DEBOUNCE_TIMEOUT = 500L
    }
}
