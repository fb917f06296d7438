/*
 * Binds values from a swappable LiveData to whichever view holder is attached, calling bind for
 * each emission. Its single, lazily created observer uses observeForever, so it is not
 * lifecycle-bound and must be removed through detach, recycle or bindLiveData. Values emitted
 * while no holder is attached are dropped.
 */
package ui.binding

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.common.callback.Releasable

abstract class LiveDataViewBinder<VH : Releasable, T> : ViewBinder<VH, T> {

    private var liveData: LiveData<T>? = null

    private var viewHolder: VH? = null

    private val observer: Observer<T> by lazy { createObserver() }

    private fun createObserver(): Observer<T> {
        return Observer { dispatchValue(it) }
    }

    private fun dispatchValue(value: T) {
        viewHolder?.let { bind(it, value) }
    }

    override fun attach(viewHolder: VH) {
        this.viewHolder = viewHolder
        liveData?.observeForever(observer)
    }

    /**
     * Clears the source, so a later attach observes nothing until bindLiveData runs again.
     */
    override fun recycle(viewHolder: VH) {
        liveData?.removeObserver(observer)
        liveData = null
    }

    override fun detach(viewHolder: VH) {
        liveData?.removeObserver(observer)
        this.viewHolder = null
    }

    fun bindLiveData(newLiveData: LiveData<T>) {
        liveData?.removeObserver(observer)
        newLiveData.observeForever(observer)
        liveData = newLiveData
    }
}
