/*
 * Returns the data of the resource a LiveData currently holds, or null when the LiveData, its
 * value or that data is null.
 */
package lifecycle.livedata

import androidx.lifecycle.LiveData
import mobi.garlavel.messenger.repository.livedata.Resource

fun <T : Any> LiveData<out Resource<T>?>?.getLatestValue(): T? {
    return this?.value?.data
}
