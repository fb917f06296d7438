/*
 * Keeps one LiveData-backed observer per string type, so get and load for the same type share it.
 * get returns that observer's LiveData. load subscribes to the stream from performLoad on the io
 * scheduler and delivers results on the main thread to the same observer. clear calls
 * cancelSubscription on every observer and empties the map, so the next call for any type creates
 * a fresh observer.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.gallery.items.elements.backend.IPayloadProvider
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.kotlin.delegate
import mobi.garlavel.util.rx.LiveDataObserver

/** Superclass for [IPayloadProvider]s using [LiveData] observers */
abstract class LiveDataObserversPayloadProvider<T : Any> : IPayloadProvider<T> {

    private val mutableObservers: MutableMap<String, LiveDataObserver<T>> = mutableMapOf()
    private val observers: Map<String, LiveDataObserver<T>> by delegate(::mutableObservers)

    /**
     * Creates and stores the observer on first use, so calling get before load still hands out the
     * LiveData that load later feeds.
     */
    private fun getOrCreateObserver(type: String): LiveDataObserver<T> =
        mutableObservers[type]
            ?: LiveDataObserver<T>(MutableLiveData())
                .also { mutableObservers[type] = it }

    @CallSuper
    override fun clear() {
        // Subscriptions are cancelled before the map is emptied, because once they are cleared the
        // observers can no longer be reached.
        mutableObservers.forEach { (_, observer) -> observer.cancelSubscription() }
        mutableObservers.clear()
    }

    abstract fun performLoad(type: String): Observable<T>

    override fun get(type: String): LiveData<Resource<T>> =
        getOrCreateObserver(type).liveData

    /**
     * Final, so subclasses can only supply the stream through performLoad. Threading and delivery
     * are fixed here.
     */
    final override fun load(type: String) {
        performLoad(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getOrCreateObserver(type))
    }
}
