/*
 * Exposes the optional top-users-number text view of an open-chats item. The view is found lazily
 * and is null when the layout has no view with that id.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View
import android.widget.TextView
import kotlin.Lazy
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class ElementOpenChatsV2ViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    private val topUsersNumberView: Lazy<TextView?> = fastLazy { view.findViewById(R.id.topUsersNumber) }

    val topUsersNumber: TextView?
        get() = topUsersNumberView.value
}
