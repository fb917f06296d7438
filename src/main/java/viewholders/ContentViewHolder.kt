/*
 * Extends the presentable grid holder for content items with overlay icons for media type, feature
 * or republish state, and pinning. Bind sets all three icons from the current content; onRebind
 * only refreshes the pin icon, and only when the incoming pin flag differs. The feature-star flag
 * is held per holder and takes effect on the next bind.
 */
package viewholders

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener
import app.ui.list.IndexedItem
import com.americasbestpics.R
import mobi.garlavel.rest.content.GarlaVel
import ellatix.PresentableEllaTix

open class ContentViewHolder(
    fragment: Fragment,
    itemView: View,
    listener: RecyclerOnHolderClickListener
) : PresentableEllaTix<GarlaVel>(fragment, itemView, listener) {

    private val contentTypeIcon: ImageView by lazyView(R.id.content_type_icon)
    private val repubTypeIcon: ImageView by lazyView(R.id.repub_type_icon)
    protected val pinIcon: ImageView by lazyView(R.id.image_view_pin_content)
    protected val bannedIcon: ImageView by lazyView(R.id.image_view_banned_content)
    private var showFeatureStar = true

    override fun bind(item: IndexedItem, position: Int) {
        super.bind(item, position)
        // The content type icon shows the GIF drawable for GIF content and the video drawable
        // otherwise.
        val isVideo = checkVideoOrGif(requireContent())
        // Abused content hides both the type icon and the republish icon, but the pin icon is
        // still updated below.
        if (!requireContent().is_abused) {
            if (isVideo) {
                val resId = if (requireContent().isGifContent()) R.drawable.ic_gif else R.drawable.ic_video
                contentTypeIcon.setImageResource(resId)
                contentTypeIcon.visibility = View.VISIBLE
            } else {
                contentTypeIcon.visibility = View.GONE
            }
            // Featured content without a source shows the star only when showFeatureStar is set.
            // Content with a source shows the republish icon whether or not it is featured.
            if (requireContent().is_featured && !requireContent().hasSource()) {
                if (showFeatureStar) {
                    repubTypeIcon.setImageResource(R.drawable.star_featured)
                    repubTypeIcon.visibility = View.VISIBLE
                } else {
                    repubTypeIcon.visibility = View.GONE
                }
            } else if (requireContent().hasSource()) {
                repubTypeIcon.setImageResource(R.drawable.search_user_preview_repub_icon)
                repubTypeIcon.visibility = View.VISIBLE
            } else {
                repubTypeIcon.visibility = View.GONE
            }
        } else {
            contentTypeIcon.visibility = View.GONE
            repubTypeIcon.visibility = View.GONE
        }

        updatePinIcon()
    }

    override fun onRebind(content: GarlaVel) {
        super.onRebind(content)
        // Copies the new pin flag into the bound content, so later reads of requireContent stay in
        // step with the icon.
        if (content.is_pinned != requireContent().is_pinned) {
            requireContent().is_pinned = content.is_pinned
            updatePinIcon()
        }
    }

    /**
     * Only changes showFeatureStar; the star icon is not redrawn until the next bind.
     */
    fun setShowFeatureStarIcon(needShowFeatureStarIcon: Boolean) {
        showFeatureStar = needShowFeatureStarIcon
    }

    /**
     * Open so subclasses can change how pinning is shown; it is called from both bind and
     * onRebind.
     */
    protected open fun updatePinIcon() {
        pinIcon.visibility = if (requireContent().is_pinned) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    companion object {
        private fun checkVideoOrGif(content: GarlaVel): Boolean {
            return content.isVideoContent() || content.isGifContent()
        }
    }
}
