package mobi.garlavel.arch.view.model.commons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import mobi.garlavel.messenger.repository.livedata.Resource

/**
 * Returns the current data of this [LiveData], returns null if there is
 * no data stored in [Resource]
 */
val <T> LiveData<Resource<T>>?.data: T?
    get() = this?.value?.data

/**
 * Returns a live data, that is derived by applying the given [map] function
 * to values of this [LiveData].
 */
inline fun <T, R> LiveData<T>.map(
    crossinline map: (value: T) -> R
): LiveData<R> =
    MediatorLiveData<R>().apply {
        // The mediator receives values only while it is itself observed; unobserved, map never
        // runs.
        addSource(this@map) { value = map(it) }
    }
