/*
 * Adapter delegate made of lambdas: the matcher chooses items, the layout function inflates, and
 * the initializer configures each new holder; bind and lifecycle calls then run the blocks that
 * the initializer registered.
 */
package adapterdelegates.dsl

import adapterdelegates.AdapterDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegate built from a layout, a matcher over the list's item type T and an initializer that
 * sets up each created AdapterDelegateViewHolder.
 */
open class DslAdapterDelegate<I : T, T>(
    @LayoutRes private val layoutRes: Int,
    private val matcher: (item: T, position: Int) -> Boolean,
    private val initializer: AdapterDelegateViewHolder<I>.() -> Unit,
    private val layoutInflater: (parent: ViewGroup, layoutRes: Int) -> View
) : AdapterDelegate<I>() {

    @Suppress("UNCHECKED_CAST")
    override fun isForViewType(item: Any, position: Int): Boolean = matcher(item as T, position)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val holder = AdapterDelegateViewHolder<I>(layoutInflater(parent, layoutRes))
        // Runs once per holder, not once per bind, so work for each item belongs in the bind
        // block.
        holder.initializer()
        return holder
    }

    override fun onBindViewHolder(item: I, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val dslHolder = holder.asDslHolder()
        // The item is set before the bind block runs, and it is set even when no block is
        // registered.
        dslHolder.setItem(item)
        dslHolder.bindBlock?.invoke(payloads)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder.asDslHolder().recycledBlock?.invoke()
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        holder.asDslHolder().failedToRecycleBlock?.invoke() ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        holder.asDslHolder().attachedBlock?.invoke()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder.asDslHolder().detachedBlock?.invoke()
    }

    private fun RecyclerView.ViewHolder.asDslHolder(): AdapterDelegateViewHolder<I> {
        @Suppress("UNCHECKED_CAST")
        return this as AdapterDelegateViewHolder<I>
    }
}
