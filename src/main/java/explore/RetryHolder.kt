/*
 * Binds a retry row whose click passes the bound position, which must arrive as an Int item, to
 * onRetryClicked; onUnbind removes the listener.
 */
package explore

import android.view.View
import app.recycler2.ItemViewHolder

class RetryHolder(view: View, private val onRetryClicked: (Int) -> Unit) : ItemViewHolder<Any>(view) {

    private fun onRetryClick(position: Int, view: View) {
        onRetryClicked.invoke(position)
    }

    override fun onUnbind() {
        itemView.setOnClickListener(null)
    }

    override fun bindItem(item: Any) {
        // The cast throws ClassCastException for any item that is not an Int.
        bindPosition(item as Int)
    }

    fun bindPosition(item: Int) {
        itemView.setOnClickListener { view ->
            onRetryClick(item, view)
        }
    }
}
