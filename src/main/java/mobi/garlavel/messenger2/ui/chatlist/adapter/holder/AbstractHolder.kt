/*
 * Base RecyclerView holder for the chat list; subclasses render the Item that the adapter passes
 * to bind.
 */
package mobi.garlavel.messenger2.ui.chatlist.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.messenger2.ui.chatlist.adapter.model.Item

abstract class AbstractHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: Item)
}
