/*
 * Base holder whose lifecycle and state hooks default to doing nothing; binding goes through the
 * typed bind, while the inherited position-based bind is left empty.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.os.Parcelable
import android.view.View

import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

abstract class BaseViewHolder<in M>(view: View) : RecyclerViewBaseHolder<AdapterItem>(view) {

    open fun onAttach() {}

    open fun onDetach() {}

    abstract fun bind(item: M)

    /**
     * Returning null means the composite adapter stores nothing for this holder.
     */
    open fun onSaveInstanceState(): Parcelable? = null

    open fun onRestoreInstanceState(state: Parcelable?) {}

    override fun bind(item: AdapterItem, position: Int) {}
}
