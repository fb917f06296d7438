package ui.delegate

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.recycler2.AdapterDelegate
import app.recycler2.ItemDiffCallback
import app.recycler2.ListItem

/**
 * ListAdapter that diffs items with ItemDiffCallback and hands creation, binding and view
 * lifecycle events to a single AdapterDelegate.
 */
class DelegateAdapter<M : ListItem, VH : RecyclerView.ViewHolder> constructor(
    private val delegate: AdapterDelegate<M, VH>,
) : ListAdapter<M, VH>(ItemDiffCallback<M>()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        delegate.bind(item, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // viewType is ignored, so every row uses the one delegate.
        return delegate.createViewHolder(parent)
    }

    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        // The base class runs first on attach, then the delegate.
        delegate.onViewAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        // On detach and recycle the delegate runs before the base class, the reverse of attach.
        delegate.onViewDetached(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: VH) {
        delegate.onViewRecycled(holder)
        super.onViewRecycled(holder)
    }
}
