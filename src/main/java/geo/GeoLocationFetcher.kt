/*
 * Reads the device's last known location through the fused location client, stores it in
 * LastGeoLocationHolder and, when allowed, posts it to the server on a repeating timer.
 * startLocationRequest builds the chain and stopLocationUpdates tears it down. One
 * CompositeDisposable holds the timer and every in-flight post, so clearing it cancels everything
 * at once. The locationRequested flag stops a second timer from starting until stopLocationUpdates
 * resets it.
 */
package geo

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.social.auth.AuthSessionManager
import rx.ext.addTo
import rx.ext.lock
import java.util.concurrent.TimeUnit

class GeoLocationFetcher(
        private val geoDataRepository: GeoDataRepository,
        private val geoCriterion: GeoCriterion,
        private val lastGeoLocationHolder: LastGeoLocationHolder,
        private val authSessionManager: AuthSessionManager,
        context: Context,
    ) {
    /**
     * The client and the disposables are created on first use, not at construction.
     */
    private val fusedLocationClientLazy = lazy { createFusedLocationClient(context) }
    private val disposablesLazy = lazy { createDisposables() }
    private var locationRequested = false

    private val disposables: CompositeDisposable
        get() = disposablesLazy.value

    private val fusedLocationClient: FusedLocationProviderClient
        get() = fusedLocationClientLazy.value

    /**
     * Cancels the timer and any pending posts, forgets the stored location and allows a later
     * startLocationRequest to start again.
     */
    fun stopLocationUpdates() {
        disposables.clear()
        lastGeoLocationHolder.clear()
        locationRequested = false
    }

    /**
     * Does nothing if a timer is already running or no location permission is held. When the user
     * is not authorized, or sending is unavailable, only a one-shot read is done.
     * locationRequested then stays false, so each later call reads again.
     */
    fun startLocationRequest() {
        if (!locationRequested && geoCriterion.isLocationServiceEnabled) {
            // Drops subscriptions left over from an earlier one-shot read before new ones are
            // added.
            disposables.clear()
            val lastLocation = createLastLocationObservable().observeOn(AndroidSchedulers.mainThread())
            // Each location read is stored before anything else sees it; this is still a cold
            // observable, not a subscription.
            val disposable = lastLocation.doOnNext(this::storeLocation)
            if (geoCriterion.isGeoLocationAvailable && authSessionManager.isAuthorized()) {
                locationRequested = true
                // Example: with an interval of 60, the outer just completes at once and is
                // re-subscribed 60 seconds later, so a read starts about once a minute. switchMap
                // abandons a read still pending from the previous cycle, and onErrorReturn turns a
                // failed read into a Result so the timer keeps going.
                val interval = geoCriterion.sendIntervalSeconds
                // Re-reads and sends the last location every `interval` seconds
                Observable.just(lock)
                        .repeatWhen { trigger -> trigger.delay(interval, TimeUnit.SECONDS) }
                        .subscribeOn(Schedulers.io())
                        .switchMap { disposable.map(::wrapLocation).onErrorReturn(::wrapError) }
                        .subscribe(::handleLocationResult)
                        .addTo(disposables)
            } else {
                // A read just to fill the holder; the empty handlers swallow errors.
                disposable.subscribe({}, {}).addTo(disposables)
            }
        }
    }

    private fun storeLocation(location: Location) {
        lastGeoLocationHolder.setLastLocation(location)
    }

    /**
     * Failed reads are ignored here; they only skip this cycle's post.
     */
    private fun handleLocationResult(geoLocationResult: Result<Location>) {
        if (geoLocationResult.isSuccess) {
            val geoLocation = geoLocationResult.getOrNull()
            if (geoLocation != null) {
                sendLocation(geoLocation)
            }
        }
    }

    /**
     * The post's disposable is added when it is subscribed and removed when it finishes. That way
     * stopLocationUpdates can cancel it, and finished posts do not pile up in the set. Errors are
     * dropped.
     */
    private fun sendLocation(location: Location) {
        var subscription: Disposable? = null
        geoDataRepository.postLocation(location.latitude, location.longitude).subscribeOn(Schedulers.io())
                .doOnSubscribe { subscription = it; disposables.add(it) }
                .doFinally { subscription?.let { disposables.delete(it) } }
                .subscribe({}, {})
    }

    private fun wrapLocation(location: Location): Result<Location> = Result.success(location)

    private fun wrapError(it: Throwable): Result<Location> = Result.failure(it)

    private fun createLastLocationObservable(): Observable<Location> = Observable.create(this::subscribeLastLocation)

    /**
     * The only path here is startLocationRequest, which checks isLocationServiceEnabled first.
     */
    @SuppressLint("MissingPermission")
    private fun subscribeLastLocation(emitter: ObservableEmitter<Location>) {
        with(fusedLocationClient.lastLocation) {
            addOnSuccessListener { location -> emitLocation(emitter, location) }
            addOnFailureListener { error -> emitError(emitter, error) }
            addOnCompleteListener { completeEmitter(emitter, it) }
            addOnCanceledListener { if (!emitter.isDisposed) emitter.onComplete() }
        }
    }

    private fun emitLocation(emitter: ObservableEmitter<Location>, location: Location?) {
        if (location != null) {
            emitter.onNext(location)
        }
    }

    /**
     * The isDisposed guards keep a second terminal call, after the first or after unsubscribing,
     * from reaching the emitter.
     */
    private fun emitError(emitter: ObservableEmitter<Location>, error: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(error)
        }
    }

    private fun complete(emitter: ObservableEmitter<Location>) {
        if (!emitter.isDisposed) {
            emitter.onComplete()
        }
    }

    /**
     * The task's result is ignored; it only signals completion.
     */
    private fun completeEmitter(emitter: ObservableEmitter<Location>, task: Task<Location?>) = complete(emitter)

    private fun createFusedLocationClient(context: Context): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    private fun createDisposables(): CompositeDisposable = CompositeDisposable()
}
