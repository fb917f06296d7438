/*
 * Shows a list of recent tags, one row per RecentTag, with item ids equal to positions. A row is
 * inflated from the search list item layout only when no recycled view is given, and its
 * TagRecentHolder is stored in the view's tag so later binds reuse it. Each bind sets the tag
 * title and puts a tinted hashtag drawable beside it.
 */
package gallery.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.files.DrawableUtils
import com.americasbestpics.R
import xd.lazyNone
import mobi.garlavel.orm.model.RecentTag
import ui.view2.inflate

class RecentTagsAdapter(private val recentTags: List<RecentTag>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Destructuring takes only the first component of RecentTag, which becomes the row title.
        val (title) = getItem(position)
        // Only freshly inflated rows get a holder, so the cast below depends on every recycled
        // convertView having come from this branch.
        val view = if (convertView == null) {
            parent.inflate(R.layout.search_list_item).also {
                val holder = TagRecentHolder(it)
                it.tag = holder
            }
        } else convertView
        val holder = view.tag as TagRecentHolder
        holder.setTitle(title)
        // The tinted drawable is built again on every bind, including for recycled rows.
        holder.setTagIcon(
            DrawableUtils.tintedDrawable(
                parent.context, R.drawable.hashtag,
                R.color.white_30
            )
        )
        return view
    }

    override fun getCount(): Int = recentTags.size

    override fun getItem(position: Int): RecentTag = recentTags[position]

    /**
     * Ids are plain positions, so the row at position 3 has id 3 whichever tag sits there.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    private class TagRecentHolder(root: View) {

        private val titleView = lazyNone { root.findViewById<TextView>(R.id.title) }

        private val titleTextView: TextView get() = titleView.value

        fun setTagIcon(drawable: Drawable?) {
            // Only the left slot gets the drawable; passing null for top, right and bottom clears
            // those slots.
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null,
                null, null
            )
        }

        fun setTitle(title: String?) {
            titleTextView.text = title
        }
    }
}
