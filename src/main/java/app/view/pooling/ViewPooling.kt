package app.view.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Adds a [PoolingContainerListener] that is notified when this view is released.
 */
@SuppressLint("ExecutorRegistration")
fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder().addListener(listener)
}

/**
 * Release this view and all views within its hierarchy, notifying their listeners.
 *
 * Warning: this does not check to see that views are contained within a pooling container.
 */
fun View.releaseDescendants() {
    // allViews includes this view itself, so its own listeners are released along with every
    // descendant's.
    allViews.forEach {
        it.getOrCreateListenerHolder().notifyListenersReleased()
    }
}

/**
 * Release all direct children of a [ViewGroup], notifying their listeners.
 *
 * Warning: this does not check to see that views are contained within a pooling container.
 */
fun ViewGroup.releaseChildren() {
    // Only direct children are notified; the group itself and deeper descendants are not.
    children.forEach {
        it.getOrCreateListenerHolder().notifyListenersReleased()
    }
}

// The listener holder is kept in the view's tag and created on first use.
private fun View.getOrCreateListenerHolder(): PoolingContainerListenerHolder {
    // Created even on read, so removing a listener from a view with none still attaches an empty
    // holder to its tag.
    var listenerHolder = getTag(listenerHolderTagId) as PoolingContainerListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = PoolingContainerListenerHolder()
        setTag(listenerHolderTagId, listenerHolder)
    }
    return listenerHolder
}

/**
 * Returns `true` if any ancestor of this view is marked as a pooling container.
 */
fun View.isWithinPoolingContainer(): Boolean {
    // ancestors starts at the parent, so a view marked as a container itself does not count.
    return ancestors.any { it is View && it.isPoolingContainer }
}

/**
 * Remove a given [PoolingContainerListener] that was previously added by [addPoolingContainerListener]
 */
@SuppressLint("ExecutorRegistration")
fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder().removeListener(listener)
}

/**
 * Whether a view is marked as a pooling container; `false` if it was never marked.
 */
var View.isPoolingContainer: Boolean
    get() = getTag(poolingContainerTagId) as? Boolean ?: false
    set(value) {
        setTag(poolingContainerTagId, value)
    }

private val listenerHolderTagId = PoolingIds.listenerHolderTagId

private val poolingContainerTagId = PoolingIds.poolingContainerTagId
