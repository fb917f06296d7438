/*
 * Spreads one hierarchy listener over a whole view subtree. When a ViewGroup child is added, the
 * wrapper installs itself on that child and replays its existing children as additions,
 * recursively, so nested views are reported too. Removals are forwarded only as the platform
 * reports them.
 */
package co.`milavia`.bricks.views

import android.view.View
import android.view.ViewGroup

class HierarchyTreeChangeListener private constructor(
    private val listener: ViewGroup.OnHierarchyChangeListener
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View, child: View) {
        listener.onChildViewAdded(parent, child)
        if (child is ViewGroup) {
            // This replaces any hierarchy listener the child group already had.
            child.setOnHierarchyChangeListener(this)
            for (i in 0 until child.childCount) {
                onChildViewAdded(child, child.getChildAt(i))
            }
        }
    }

    override fun onChildViewRemoved(parent: View, child: View) {
        listener.onChildViewRemoved(parent, child)
    }

    companion object {
        @JvmStatic
        fun wrap(listener: ViewGroup.OnHierarchyChangeListener) = HierarchyTreeChangeListener(listener)
    }
}
