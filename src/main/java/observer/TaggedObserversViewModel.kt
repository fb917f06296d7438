package observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mobi.garlavel.util.rx.LiveDataObserver
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * A [ViewModel] that manages observers of [LiveData] objects.
 *
 * This ViewModel provides a centralized mechanism to manage and retrieve [LiveDataObserver]s based on unique string tags.
 * It is designed to work with LiveData objects that wrap data in a [Resource] object.
 *
 * **Lifecycle Handling:**
 * * When the ViewModel is cleared, all active observers are canceled, and the internal observer list is cleared.
 *
 * @param T The type of the data that the LiveData wraps (inside the [Resource]).
 *
 * @see LiveDataObserver
 * @see Resource
 * @see ViewModel
 */
open class TaggedObserversViewModel<T : Any> : ViewModel() {
    /**
     * Keyed by tag, with at most one observer per tag.
     */
    private val observers = mutableMapOf<String, LiveDataObserver<T>>()

    override fun onCleared() {
        // Cancels every subscription before clearing, so none outlives the ViewModel.
        for (observer in observers) {
            observer.value.cancelSubscription()
        }
        observers.clear()
        super.onCleared()
    }

    /**
     * Removes an observer associated with the given tag.
     *
     * If an observer with the specified tag exists, its subscription to the LiveData is canceled,
     * and it is removed from the ViewModel's internal list of observers.
     *
     * @param tag The unique string tag used to identify the observer to remove.
     */
    open fun removeObserver(tag: String) {
        // Does nothing for an unknown tag, because remove returns null.
        observers.remove(tag)?.cancelSubscription()
    }

    /**
     * Retrieves an existing [LiveDataObserver] associated with the given [loadTag], or creates a new one if one doesn't exist.
     *
     * If an observer with the specified `loadTag` already exists, that existing observer is returned.
     * Otherwise, a new [LiveDataObserver] is created, associated with the provided `loadTag`, and returned.
     * The newly created observer is also added to internal observers' list.
     *
     * @param loadTag The unique string tag used to identify the observer.
     * @return The [LiveDataObserver] associated with the given `loadTag`. This will either be an existing
     * observer or a newly created one.
     */
    protected fun getOrCreateObserver(loadTag: String): LiveDataObserver<T> {
        // A new observer starts with an empty MutableLiveData. A repeated tag returns the existing
        // instance, so its data persists until removeObserver.
        return observers[loadTag] ?: LiveDataObserver<T>(MutableLiveData()).also {
            observers[loadTag] = it
        }
    }

    /**
     * Checks the LiveData associated with the given [tag].
     *
     * This function retrieves the [LiveDataObserver] associated with the provided [tag] and then accesses the LiveData within that observer.
     * It then passes the [Resource] held by that LiveData, or `null` if there is none, to [Resource.hasData].
     *
     * @param tag The unique string tag used to identify the LiveData/observer.
     * @return The result of [Resource.hasData] for that value.
     */
    fun hasValue(tag: String): Boolean {
        // An unknown tag and an unset value both pass null to Resource.hasData.
        val liveData = observers[tag]?.liveData
        val value = liveData?.value
        return Resource.isDataNotNull(value)
    }
}
