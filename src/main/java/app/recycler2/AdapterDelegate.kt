/*
 * Contract for creating, binding and handling recycle, attach and detach calls for RecyclerView
 * view holders of one model type M.
 */
package app.recycler2

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class AdapterDelegate<M, VH : RecyclerView.ViewHolder> {

    abstract fun bind(model: M, viewHolder: VH)

    abstract fun createViewHolder(parent: ViewGroup): VH

    abstract fun onViewRecycled(viewHolder: VH)

    abstract fun onViewAttached(viewHolder: VH)

    abstract fun onViewDetached(viewHolder: VH)

}
