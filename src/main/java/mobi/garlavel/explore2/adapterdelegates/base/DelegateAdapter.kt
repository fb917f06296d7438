/*
 * Contract for a per-type delegate; only holder creation and binding must be implemented, while
 * the window, recycle and state callbacks default to doing nothing or returning null.
 */
package mobi.garlavel.explore2.adapterdelegates.base

import android.os.Parcelable
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class DelegateAdapter<M, VH : RecyclerView.ViewHolder> {

    abstract fun bindViewHolder(model: M, viewHolder: VH)

    abstract fun createViewHolder(parent: ViewGroup): VH

    open fun onViewAttachedToWindow(viewHolder: VH) {}

    open fun onViewDetachedFromWindow(viewHolder: VH) {}

    open fun onViewRecycled(viewHolder: VH) {}

    open fun onSaveInstanceState(viewHolder: VH): Parcelable? = null

    open fun onRestoreInstanceState(viewHolder: VH, state: Parcelable?) {}
}
