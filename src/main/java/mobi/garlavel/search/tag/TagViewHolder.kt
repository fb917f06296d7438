/*
 * Fills a search-result row from a Tag. It sets the held item, shows the tag text as the title,
 * wires the click listener, and sets the caption and the icon.
 */
package mobi.garlavel.search.tag

import android.graphics.drawable.Drawable
import android.view.View
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.search.SearchItemHolder

class TagViewHolder(root: View) : SearchItemHolder<Tag>(root) {
    fun bind(data: Tag, clickListener: View.OnClickListener, tag: String, caption: String?, icon: Drawable) {
        item = data
        // Putting the holder on its own view lets code that holds only the clicked view get this
        // holder back.
        itemView.tag = this
        titleView.text = data.tag
        itemView.setOnClickListener(clickListener)
        setCaption(caption)
        setTitleIcon(icon)
    }
}
