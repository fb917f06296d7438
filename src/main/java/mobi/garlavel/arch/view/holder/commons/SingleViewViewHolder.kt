/*
 * Narrows view to the concrete type V the holder was built with.
 */
package mobi.garlavel.arch.view.holder.commons

import android.view.View

class SingleViewViewHolder<V : View>(view: V) : BaseControllerViewHolder(view) {

    @Suppress("UNCHECKED_CAST")
    override val view: V
        get() = super.view as V
}
