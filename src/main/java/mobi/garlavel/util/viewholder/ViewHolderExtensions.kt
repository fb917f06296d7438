/*
 * Unbinds a possibly null view holder only when it reports being bound.
 */
package mobi.garlavel.util.viewholder

import mobi.garlavel.arch.view.holder.commons.BaseControllerViewHolder

fun BaseControllerViewHolder?.safeUnbind() {
    if (this?.isBound == true) {
        unbind()
    }
}
