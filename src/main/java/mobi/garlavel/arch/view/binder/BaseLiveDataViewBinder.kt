/*
 * Pushes values from a LiveData into a view holder, using observeForever instead of a lifecycle
 * owner. bindLiveData swaps the source, attach and detach register or drop the observer and set
 * the target holder, and unbindData drops the source; values arriving with no holder are ignored.
 */
package mobi.garlavel.arch.view.binder

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import mobi.garlavel.arch.view.holder.ViewHolder

abstract class BaseLiveDataViewBinder<VH : ViewHolder, T> : ViewBinder<VH, T> {

    /**
     * Created once, so add and remove calls always pass the same Observer instance, which
     * removeObserver needs in order to match it.
     */
    private val observerLazy = lazy { Observer(::dispatchData) }
    private val observer by observerLazy

    private var liveData: LiveData<T>? = null
    private var viewHolder: VH? = null

    // Values are only bound while a view holder is attached
    private fun dispatchData(data: T) {
        viewHolder?.let {
            bindData(it, data)
        }
    }

    @CallSuper
    override fun attach(viewHolder: VH) {
        this.viewHolder = viewHolder
        // After a detach this registers a fresh observer, so any value the LiveData already holds
        // is delivered to the new holder.
        liveData?.observeForever(observer)
    }

    fun bindLiveData(newLiveData: LiveData<T>) {
        this.liveData?.removeObserver(observer)
        newLiveData.observeForever(observer)
        this.liveData = newLiveData
    }

    @CallSuper
    override fun detach(viewHolder: VH) {
        liveData?.removeObserver(observer)
        this.viewHolder = null
    }

    @CallSuper
    override fun unbindData(viewHolder: VH) {
        liveData?.removeObserver(observer)
        this.liveData = null
    }
}
