/*
 * Keeps one LiveDataObserver per type string in a map, created on first use by either get or load,
 * so a caller can take the LiveData before loading and still receive the result. load runs the
 * subclass's createObservable on the io scheduler, delivers on the main thread and subscribes the
 * cached observer. clear cancels every observer and empties the map.
 */
package app.evvavel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import extra.elements.ExtraElementProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.rx.LiveDataObserver
import xd.wrapProperty

/**
 * Base loader that keeps one LiveDataObserver per element type
 */
abstract class LiveDataLoader<T : Any> : ExtraElementProvider<T> {

    private val mutableObservers = mutableMapOf<String, LiveDataObserver<T>>()
    private val observers by wrapProperty(this::mutableObservers)

    private fun getOrCreateObserver(type: String): LiveDataObserver<T> {
        var liveData = mutableObservers[type]
        if (liveData == null) {
            liveData = LiveDataObserver<T>(MutableLiveData())
            mutableObservers[type] = liveData
        }
        return liveData
    }

    override fun clear() {
        mutableObservers.forEach { (name, observer) ->
            observer.cancelSubscription()
        }
        // After this, earlier LiveData from get stops receiving updates, because the next get or
        // load creates a new observer.
        mutableObservers.clear()
    }

    override fun get(type: String): LiveData<Resource<T>> {
        val liveData = getOrCreateObserver(type)
        return liveData.liveData
    }

    /**
     * Subclasses only supply the stream; threading and delivery stay fixed here.
     */
    final override fun load(type: String) {
        createObservable(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                getOrCreateObserver(type)
        )
    }

    abstract fun createObservable(type: String): Observable<T>
}
