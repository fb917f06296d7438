/*
 * Top-level function that builds a ViewHolderCreator from a layout resource and a holder function.
 */
package app.recycler2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

fun <VH : RecyclerView.ViewHolder> newViewHolderCreator(itemLayout: Int, holderCreator: (View) -> VH): ViewHolderCreator<VH> {
    return ViewHolderCreator(itemLayout, holderCreator)
}
