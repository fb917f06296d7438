/*
 * Keeps one LiveDataObserver per tag, created on first request with an empty MutableLiveData.
 * Clearing a tag, or clearing the whole model, cancels the matching subscriptions.
 */
package mobi.garlavel.arch.view.model

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.messenger.repository.livedata.Resource
import mobi.garlavel.util.rx.LiveDataObserver

open class ObserversViewModel<T : Any> : ViewModel() {

    private val observers = mutableMapOf<String, LiveDataObserver<T>>()

    @CallSuper
    open fun clearModel(tag: String) {
        val observer = observers.remove(tag)
        observer?.cancelSubscription()
    }

    @CallSuper
    override fun onCleared() {
        observers.forEach {
            it.value.cancelSubscription()
        }
        observers.clear()
        super.onCleared()
    }

    protected fun getOrCreateObserver(loadTag: String): LiveDataObserver<T> {
        // Reuses the existing observer for a tag; only a missing tag gets a new one stored.
        return observers[loadTag] ?: LiveDataObserver(MutableLiveData<Resource<T>>()).also { observer ->
            observers[loadTag] = observer
        }
    }

    /**
     * An unknown tag passes null to Resource.isLoading.
     */
    fun isLoading(tag: String): Boolean = Resource.isLoading(observers[tag]?.liveData?.value)
}
