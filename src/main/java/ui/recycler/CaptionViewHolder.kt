/*
 * RecyclerView holder for a row with a title and a caption. Both views are looked up lazily on
 * first use. setTitleDrawable places an icon at the title's left, and setCaption hides the caption
 * when its text is null or empty.
 */
package ui.recycler

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import xd.lazyNone

open class CaptionViewHolder<D>(root: View) : RecyclerView.ViewHolder(root) {

    protected val titleView: TextView by lazyNone {
        root.findViewById<View>(sg.bigo.ads.R.id.title) as TextView
    }
    protected val captionView: TextView by lazyNone {
        root.findViewById<View>(R.id.caption) as TextView
    }

    /**
     * Holds an arbitrary payload for the row; this class itself never reads it.
     */
    var data: D? = null

    fun setTitleDrawable(drawable: Drawable?) {
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    fun setCaption(caption: String?) {
        // TextUtils.isEmpty treats null and empty alike, and both cases collapse the view with
        // GONE rather than leaving blank space.
        if (TextUtils.isEmpty(caption)) {
            captionView.visibility = View.GONE
        } else {
            // Visibility is set again here because RecyclerView reuses holders, and a reused one
            // may still be GONE from an earlier row.
            captionView.visibility = View.VISIBLE
            captionView.text = caption
        }
    }
}
