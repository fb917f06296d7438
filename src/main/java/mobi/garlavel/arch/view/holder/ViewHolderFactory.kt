/*
 * Creates a ViewHolder subtype from an inflated View, as a single-method interface.
 */
package mobi.garlavel.arch.view.holder

import android.view.View

fun interface ViewHolderFactory<VH : ViewHolder> {
    fun createViewHolder(view: View): VH
}
