/*
 * Implements GalleryPanelViews on a legacy layout by finding each view by id inside the view
 * passed to the constructor.
 */
package gallery.panel

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.americasbestpics.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class LegacyGalleryPanelHolder(view: View) : NewBaseControllerViewHolder(view), GalleryPanelViews {
    /**
     * Each property wraps its findViewById in a fastLazy delegate instead of looking the view up
     * in the constructor; each id must exist in the layout that view was inflated from.
     */
    override val bottomPanelLayoutView: ViewGroup by fastLazy { view.findViewById<ViewGroup>(R.id.bottomPanelLayout) }
    override val bottomPanelView: ViewGroup by fastLazy { view.findViewById<ViewGroup>(R.id.bottomPanel) }
    override val smileButtonView: ViewGroup by fastLazy { view.findViewById<ViewGroup>(R.id.gallery_smile_btn) }
    override val smileImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.gallery_smile_image) }
    override val smileCounterView: TextView by fastLazy { view.findViewById<TextView>(R.id.gallery_smile_counter) }
    override val unsmileButtonView: ViewGroup by fastLazy { view.findViewById<ViewGroup>(R.id.gallery_unsmile_btn) }
    override val unsmileImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.gallery_unsmile_image) }
    override val commentsButtonView: ViewGroup by fastLazy { view.findViewById<ViewGroup>(R.id.gallery_comments_btn) }
    override val commentsImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.gallery_comments_image) }
    override val commentsCounterView: TextView by fastLazy { view.findViewById<TextView>(R.id.gallery_comments_counter) }
    /**
     * The activity button is looked up as a plain View, which matches the interface's type for it.
     */
    override val activityButtonView: View by fastLazy { view.findViewById<View>(R.id.gallery_activity_btn) }
    override val activityImageView: ImageView by fastLazy { view.findViewById<ImageView>(R.id.gallery_activity_image) }
    /**
     * textLabelView is bound to tvShareText, whose id does not use the gallery_ prefix the button
     * ids share.
     */
    override val textLabelView: TextView by fastLazy { view.findViewById<TextView>(R.id.tvShareText) }
}
