/*
 * Gives a bottom-panel controller the smile, unsmile, comments and activity controls of a gallery
 * item by implementing BottomPanelViewHolder over one item view. Each view is found by id in that
 * view through the fastLazy delegate, and a matching getter returns it, so callers work only
 * through the interface.
 */
package mobi.garlavel.gallery_new.bottom.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

class ItemBottomPanelViewHolder(view: View) : NewBaseControllerViewHolder(view), BottomPanelViewHolder {

    /**
     * Lookups run against the view passed to the constructor, so the layout for this holder must
     * contain every id used here.
     */
    private val bottomPanelLayout by fastLazy { view.findViewById<ViewGroup>(R.id.flBottomPanelLayout) }
    private val bottomPanel by fastLazy { view.findViewById<ViewGroup>(R.id.rlBottomPanel) }

    /**
     * Smile controls are a button group with its image and counter; unsmile, comments and activity
     * use the same button-plus-content pattern.
     */
    private val smileButton by fastLazy { view.findViewById<ViewGroup>(R.id.rlGallerySmileButton) }
    private val smileImage by fastLazy { view.findViewById<ImageView>(R.id.ivGallerySmileImage) }
    private val smileCounter by fastLazy { view.findViewById<TextView>(R.id.tvGallerySmileCounter) }
    private val unsmileButton by fastLazy { view.findViewById<ViewGroup>(R.id.flGalleryUnsmileBtn) }
    private val unsmileImage by fastLazy { view.findViewById<ImageView>(R.id.ivGalleryUnsmileImage) }
    private val commentsButton by fastLazy { view.findViewById<ViewGroup>(R.id.llGalleryCommentsButton) }
    private val commentsImage by fastLazy { view.findViewById<ImageView>(R.id.ivGalleryCommentsImage) }
    private val commentsCounter by fastLazy { view.findViewById<TextView>(R.id.tvGalleryCommentsCounter) }
    private val activityButton by fastLazy { view.findViewById<ViewGroup>(R.id.clGalleryActivityButton) }
    private val activityImage by fastLazy { view.findViewById<ImageView>(R.id.ivGalleryActivityImage) }
    private val activityText by fastLazy { view.findViewById<TextView>(R.id.tvGalleryActivityText) }

    /**
     * This layout has no separate background view, so callers must accept null here.
     */
    override fun bottomPanelBackground(): View? = null

    /**
     * Each getter returns its delegated view unchanged, mapping the interface one to one.
     */
    override fun bottomPanelLayout(): ViewGroup = bottomPanelLayout

    override fun bottomPanel(): ViewGroup = bottomPanel

    override fun smileButton(): ViewGroup = smileButton

    override fun smileImage(): ImageView = smileImage

    override fun unsmileImage(): ImageView = unsmileImage

    override fun unsmileButton(): ViewGroup = unsmileButton

    override fun commentsButton(): ViewGroup = commentsButton

    override fun activityButton(): ViewGroup = activityButton

    override fun smileCounter(): TextView = smileCounter

    override fun commentsCounter(): TextView = commentsCounter

    override fun commentsImage(): ImageView = commentsImage

    override fun activityImage(): ImageView = activityImage

    override fun activityText(): TextView = activityText

}
