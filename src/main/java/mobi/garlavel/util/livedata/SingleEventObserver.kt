/*
 * Observer that handles only one value: it unregisters itself from the LiveData and then passes
 * that value to the listener.
 */
package mobi.garlavel.util.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

public class SingleEventObserver<T>(
    private val liveData: LiveData<T>,
    private val listener: VoidFunction<T>
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        listener.consume(value)
    }
}
