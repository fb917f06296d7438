/*
 * Callbacks for binding data to a Releasable view holder, and all four default to no-ops.
 */
package ui.binding

import app.common.callback.Releasable

interface ViewBinder<VH : Releasable, T> {
    fun bind(viewHolder: VH, data: T) {}
    fun attach(viewHolder: VH) {}

    fun recycle(viewHolder: VH) {}

    fun detach(viewHolder: VH) {}
}
