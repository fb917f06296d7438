/*
 * Base RecyclerView holder that forwards item-view clicks to an optional listener and offers
 * lazily resolved colors, strings and child views from the item view. Subclasses implement bind
 * and may override onUnbind.
 */
package app.ui.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import xd.lazyNone

abstract class BaseViewHolder<T>(itemView: View, listener: RecyclerOnHolderClickListener? = null) :
    RecyclerView.ViewHolder(itemView) {

    init {
        // The click handler is set only when a listener is passed; with null, this class puts no
        // click handler on the item view.
        listener?.let { clickListener -> itemView.setOnClickListener { this.onItemClicked(clickListener, this) } }
    }

    @JvmField
    var selected = false

    protected val itemContext: Context get() = itemView.context
    /**
     * Colors and strings are resolved through itemView's context when the Lazy is first read.
     */
    protected fun lazyColor(id: Int): Lazy<Int> = lazyNone { this.getColor(id) }
    protected fun lazyString(id: Int): Lazy<String> = lazyNone { this.getString(id) }

    /**
     * The lookup runs on first read, so the child view must be in itemView's hierarchy by then;
     * the cast to T is not checked at runtime.
     */
    protected fun <T : View> lazyView(id: Int): Lazy<T> =
        lazyNone { this.findViewById(id) as T }

    open fun onUnbind() {}

    private fun BaseViewHolder<*>.getColor(id: Int) =
        itemView.context.getColor(id)

    private fun BaseViewHolder<*>.getString(id: Int) =
        itemView.context.getString(id)

    private fun BaseViewHolder<*>.findViewById(id: Int) =
        itemView.findViewById<View>(id)

    private fun onItemClicked(listener: RecyclerOnHolderClickListener, holder: BaseViewHolder<*>) {
        listener.onItemClicked(holder)
    }

    abstract fun bind(item: T, position: kotlin.Int)
}
