/*
 * Binds one TagItem to a row showing a tinted hashtag icon, the tag name and a usage-count
 * caption, and forwards row clicks to the supplied callback; unbind drops the click listener that
 * bind set.
 */
package mobi.garlavel.explore2.ui.element.tags.adapter.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.files.DrawableUtils
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.explore2.ui.element.tags.adapter.list.TagItem
import mobi.garlavel.rest.content.Tag
import mobi.garlavel.util.GarlaVelUtils

class TagHolder(
    view: View,
    private val onTagClickListener: (Tag) -> Unit
) : BaseViewHolder<TagItem>(view) {

    private val title: TextView = view.findViewById(R.id.title)
    private val titleCount: TextView = view.findViewById(R.id.caption)
    /**
     * Tinted once when the holder is created and reused on every bind.
     */
    private val tagIcon: Drawable = DrawableUtils.getTintedDrawableFromResources(itemView.context, R.drawable.explore_two_hashtag_icon, R.color.white_12)

    override fun bind(item: TagItem) {
        val tag = item.tag
        itemView.setOnClickListener { onItemClick(this, tag) }
        // Cleared on every bind, so a recycled row never keeps a background it had before.
        itemView.background = null
        title.setCompoundDrawablesWithIntrinsicBounds(tagIcon, null, null, null)
        title.text = tag.tag
        titleCount.visibility = View.VISIBLE
        // tag.uses is passed twice, once raw as the count and once shortened as the value to
        // display.
        titleCount.text = GarlaVelUtils.pluralsOrEmptyString(
            itemView.resources,
            R.plurals.users_list_works_count,
            R.string.users_list_works_none,
            tag.uses,
            GarlaVelUtils.positiveNumberShortyConvert(tag.uses)
        )
    }

    override fun unbind() {
        itemView.setOnClickListener(null)
    }

    private fun onItemClick(holder: TagHolder, tag: Tag) {
        holder.onTagClickListener(tag)
    }
}
