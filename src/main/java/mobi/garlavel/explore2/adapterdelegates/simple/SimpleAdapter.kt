/*
 * Adapts one DelegateAdapter into a ListAdapter whose list updates are diffed by DiffUtilItems.
 * Every position is served by the same delegate: getItem supplies the model for binding, viewType
 * is ignored when creating holders, and view lifecycle callbacks are passed through to it.
 */
package mobi.garlavel.explore2.adapterdelegates.simple

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapter
import mobi.garlavel.explore2.adapterdelegates.base.DelegateAdapterItem
import mobi.garlavel.explore2.adapterdelegates.base.DiffUtilItems

/**
 * Wrapper around DelegateAdapter for simple single item ListAdapter
 * */
@Suppress("UNCHECKED_CAST")
class SimpleAdapter<M : DelegateAdapterItem, VH : RecyclerView.ViewHolder>(
    private val delegate: DelegateAdapter<M, VH>
) : ListAdapter<M, VH>(DiffUtilItems()) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item: M = getItem(position)
        delegate.bindViewHolder(item, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return delegate.createViewHolder(parent)
    }

    /**
     * The delegate runs after super on attach but before super on detach and recycle, so it sees
     * the holder inside the base adapter's setup and teardown.
     */
    override fun onViewAttachedToWindow(holder: VH) {
        super.onViewAttachedToWindow(holder)
        delegate.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        delegate.onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: VH) {
        delegate.onViewRecycled(holder)
        super.onViewRecycled(holder)
    }
}
