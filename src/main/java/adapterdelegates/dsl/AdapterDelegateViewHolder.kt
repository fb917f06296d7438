/*
 * Per-holder state for the DSL delegates: DslAdapterDelegate stores the bound item with setItem,
 * then runs the registered bind block, and forwards recycle and window events to the other blocks.
 * The helpers read resources through the item view's context.
 */
package adapterdelegates.dsl

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of the DSL delegates: the initializer block runs once per created holder and registers
 * what each bind and each lifecycle event does.
 */
open class AdapterDelegateViewHolder<out I>(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Starts as a sentinel rather than null, so that reading item before any bind can be detected.
     */
    private var boundItem: Any? = NOT_BOUND

    /**
     * Only the registration functions here set these, and DslAdapterDelegate reads them; each
     * holds one block, so a later registration replaces an earlier one.
     */
    internal var bindBlock: ((MutableList<Any>) -> Unit)? = null
        private set
    internal var recycledBlock: (() -> Unit)? = null
        private set
    internal var failedToRecycleBlock: (() -> Boolean)? = null
        private set
    internal var attachedBlock: (() -> Unit)? = null
        private set
    internal var detachedBlock: (() -> Unit)? = null
        private set

    @Suppress("UNCHECKED_CAST")
    val item: I
        get() {
            // Reading item in the initializer itself, outside a bind block, throws
            // IllegalStateException here, since no bind has happened yet.
            check(boundItem !== NOT_BOUND) { "Item is read before any bind" }
            // Unchecked: the cast is not verified at runtime, so a wrong type fails later, where
            // the item is used.
            return boundItem as I
        }

    val context: Context
        get() = itemView.context

    internal fun setItem(item: Any?) {
        boundItem = item
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : View> findViewById(@IdRes id: Int): V = itemView.findViewById<V>(id) as V

    fun bind(block: (payloads: MutableList<Any>) -> Unit) {
        bindBlock = block
    }

    /**
     * All four names store into the same bindBlock, so whichever is called last wins.
     */
    fun bindPayloads(block: (payloads: MutableList<Any>) -> Unit) = bind(block)

    fun onBind(block: (payloads: MutableList<Any>) -> Unit) = bind(block)

    fun onPayloads(block: (payloads: MutableList<Any>) -> Unit) = bind(block)

    fun onViewRecycled(block: () -> Unit) {
        recycledBlock = block
    }

    fun onFailedToRecycleView(block: () -> Boolean) {
        failedToRecycleBlock = block
    }

    fun onViewAttachedToWindow(block: () -> Unit) {
        attachedBlock = block
    }

    fun onViewDetachedFromWindow(block: () -> Unit) {
        detachedBlock = block
    }

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    fun getColorStateList(@ColorRes resId: Int): ColorStateList? = ContextCompat.getColorStateList(context, resId)

    fun getDrawable(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    private object NOT_BOUND
}
