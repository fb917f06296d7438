/*
 * Shows one tag row: a tinted hashtag icon beside the tag name, with a caption built from the
 * tag's use count, and forwards taps to the callback the adapter passed in.
 */
package search.tags

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.files.DrawableUtils
import app.mainthread.QuantityFormatter
import app.recycler2.ItemViewHolder
import app.util6.FormatUtils
import com.americasbestpics.R
import mobi.garlavel.rest.content.Tag
import tag.TagItem

class TagViewHolder(
    view: View,
    private val onTagClickListener: (Tag) -> Unit
) : ItemViewHolder<TagItem>(view) {

    private val titleView: TextView =
        view.findViewById(R.id.title)
    private val captionView: TextView =
        view.findViewById(R.id.caption)
    /**
     * Built once per holder and reused for every bound tag, so binding does no drawable work.
     */
    private val icon: Drawable = DrawableUtils.getTintedDrawableFromResources(
        itemView.context,
        R.drawable.explore_two_hashtag_icon,
        R.color.white_12
    )

    override fun onUnbind() {
        itemView.setOnClickListener(null)
    }

    override fun bindItem(item: TagItem) {
        val tag = item.tag
        // The listener captures this item's tag, so it is replaced on each bind, and onUnbind
        // clears it so a recycled view keeps no old tag.
        itemView.setOnClickListener { onTagClicked(tag, it) }
        itemView.background = null
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        titleView.text = tag.tag
        captionView.visibility = View.VISIBLE
        val resources = itemView.resources
        // tag.uses drives both the plural choice and the number shown.
        captionView.text = QuantityFormatter.getPluralOrEmptyString(
            resources,
            R.plurals.users_list_works_count,
            R.string.users_list_works_none,
            tag.uses, FormatUtils.formatCountOrNull(tag.uses)
        )
    }

    private fun onTagClicked(tag: Tag, v: View) {
        onTagClickListener(tag)
    }
}
