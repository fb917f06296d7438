/*
 * Row whose whole view acts as a retry button. Bind sets a click that passes the bound Int to the
 * onRetryClicked callback, and unbind removes the listener.
 */
package mobi.garlavel.explore2.ui.element.content.holder

import android.view.View

import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder

class RetryViewHolder(
    view: View,
    private val onRetryClicked: (Int) -> Unit
) : BaseViewHolder<Int>(view) {

    override fun bind(item: Int) {
        itemView.setOnClickListener { onRetryClicked(this, item, it) }
    }

    private fun onRetryClicked(holder: RetryViewHolder, item: Int, view: View) {
        holder.onRetryClicked.invoke(item)
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }

}
