/*
 * Reads the device's last known location through the fused location client, stores it in
 * LastGeoLocationHolder and, when sending is enabled and the user is logged in, posts it to the
 * server on a repeating interval. tryToStartGeoCheck starts either that repeating loop or a single
 * read, and stop tears everything down. Every subscription goes into one CompositeDisposable, so
 * clearing it cancels pending reads and posts together. The isSending flag keeps a second loop
 * from starting until stop is called.
 */
package mobi.garlavel.map

import android.content.Context
import android.location.Location
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import co.`milavia`.bricks.utils.addToDisposable
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class GeoSender @Inject constructor(
    private val geoDataRepository: GeoDataRepository,
    private val geoCriterion: GeoCriterion,
    private val lastLocationHolder: LastGeoLocationHolder,
    private val authSessionManager: AuthSessionManager,
    context: Context)
{
    /**
     * Set only when the repeating send loop starts and reset only by stop; a single read leaves it
     * false, so later calls can still start the loop.
     */
    private var isSending: Boolean = false

    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * The post runs on the io scheduler; its subscription joins disposables so stop can cancel it,
     * and doFinally removes it with delete, without disposing, so the set does not grow with each
     * send.
     */
    private fun sendLocation(location: Location) {
        val loc = geoDataRepository
            .postLocation(location.latitude, location.longitude)
            .subscribeOn(Schedulers.io())
        var subscription: Disposable? = null
        loc.doOnSubscribe { subscription = it; disposables.add(it) }
            .doFinally { subscription?.let { disposables.delete(it) } }
            .exSubscribe()
    }

    /**
     * Turns the one-shot lastLocation Task into an Observable that emits at most one location. A
     * null location completes the stream with no item, a failure becomes onError, and cancellation
     * completes.
     */
    private fun locationUpdates(): Observable<Location> {
        return Observable.create<Location> { emitter ->
            val task = locationClient.lastLocation
            task.addOnSuccessListener { location ->
                location?.apply { emitter.onNext(location) }
            }
            // tryOnError does not route the error to the global handler when the subscriber has
            // already gone.
            task.addOnFailureListener { exception ->
                emitter.tryOnError(exception)
            }
            // The complete listener also fires after success or failure; after an error the
            // emitter has already terminated, so onComplete then has no effect.
            task.addOnCompleteListener {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
            task.addOnCanceledListener {
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            }
        }
    }

    fun stop() {
        disposables.clear()
        lastLocationHolder.clear()
        isSending = false
    }

    fun tryToStartGeoCheck() {
        if (isSending || !geoCriterion.hasGeoPermission()) {
            return
        }

        // Drops any earlier single-read subscription before new work starts.
        disposables.clear()

        val locationUpdates = locationUpdates().observeOn(AndroidSchedulers.mainThread())
        // Every location read is stored in the holder before it is sent.
        val isLocationUpdated = locationUpdates.doOnNext { lastLocationHolder.updateLocation(it) }

        if (geoCriterion.isSendingLocationEnabled() && authSessionManager.isUserLoggedIn()) {
            isSending = true
            val interval = geoCriterion.getLocationSendIntervalInSeconds()
            // repeatWhen delays each completion by interval seconds before resubscribing. With
            // interval 60, a location is read at once, then again about every 60 seconds;
            // switchMap cancels a read that is still pending when the next tick arrives.
            val disposable = Observable.just(ACTION_PERFORMED)
                .repeatWhen { it.delay(interval, TimeUnit.SECONDS) }
                .subscribeOn(Schedulers.io())
                .switchMap {
                    // Errors are wrapped as Result.failure so a failed read does not end the outer
                    // repeat loop.
                    isLocationUpdated
                        .map { Result.success(it) } // we should wrap it into a successful result because of error which can occur next
                        .onErrorReturn { Result.failure(it) }
                }
                .subscribe {
                    // Failed reads give null here and are skipped; only successful locations are
                    // posted.
                    it.getOrNull()?.also { sendLocation(it) }
                }
            disposable.addToDisposable(disposables)
            return
        }

        // When sending is not allowed, a single read only refreshes the holder.
        isLocationUpdated.exSubscribe().addToDisposable(disposables)
    }
}
