/*
 * Implements the bottom panel holder on an inflated view by finding each child view by its
 * resource id. Each view has its own fastLazy field, which a private getter reads, and the public
 * overrides return those getters' results. As a result, the lookups run when a view is first
 * requested rather than at construction. The view passed in must contain every listed id.
 */
package mobi.garlavel.gallery_new.bottom.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.util.kotlin.fastLazy

/**
 * The same view goes to NewBaseControllerViewHolder and is captured by every lookup lambda below.
 */
class GalleryBottomPanelViewHolder(view: View) : NewBaseControllerViewHolder(view), BottomPanelViewHolder {

    /**
     * Each lambda calls findViewById on the constructor's view only when its value is first read,
     * so an id missing from the layout shows up only when that accessor is used.
     */
    private val bottomPanelLayoutLazy = fastLazy { view.findViewById<ViewGroup>(R.id.bottomPanelLayout) }
    private val bottomPanelBackgroundLazy = fastLazy { view.findViewById<View>(R.id.bottomPanelBackground) }
    private val bottomPanelLazy = fastLazy { view.findViewById<ViewGroup>(R.id.bottomPanel) }
    private val smileButtonLazy = fastLazy { view.findViewById<ViewGroup>(R.id.gallery_smile_btn) }
    private val smileImageLazy = fastLazy { view.findViewById<ImageView>(R.id.gallery_smile_image) }
    private val smileCounterLazy = fastLazy { view.findViewById<TextView>(R.id.gallery_smile_counter) }
    private val unsmileButtonLazy = fastLazy { view.findViewById<ViewGroup>(R.id.gallery_unsmile_btn) }
    private val unsmileImageLazy = fastLazy { view.findViewById<ImageView>(R.id.gallery_unsmile_image) }
    private val commentsButtonLazy = fastLazy { view.findViewById<ViewGroup>(R.id.gallery_comments_btn) }
    private val commentsImageLazy = fastLazy { view.findViewById<ImageView>(R.id.gallery_comments_image) }
    private val commentsCounterLazy = fastLazy { view.findViewById<TextView>(R.id.gallery_comments_counter) }
    private val activityButtonLazy = fastLazy { view.findViewById<ViewGroup>(R.id.gallery_activity_btn) }
    private val activityImageLazy = fastLazy { view.findViewById<ImageView>(R.id.gallery_activity_image) }
    /**
     * The activity text is bound to R.id.tvShareText rather than to a gallery_-prefixed id like
     * the buttons and images above.
     */
    private val activityTextLazy = fastLazy { view.findViewById<TextView>(R.id.tvShareText) }

    /**
     * These private getters unwrap the lazy fields, and the overrides below return their results.
     */
    private fun getBottomPanel(): ViewGroup = bottomPanelLazy.value
    /**
     * The return type is declared as non-null View, which narrows the nullable type that the
     * interface allows.
     */
    private fun getBottomPanelBackground(): View = bottomPanelBackgroundLazy.value
    private fun getBottomPanelLayout(): ViewGroup = bottomPanelLayoutLazy.value
    private fun getActivityButton(): ViewGroup = activityButtonLazy.value
    private fun getActivityImage(): ImageView = activityImageLazy.value
    private fun getCommentsButton(): ViewGroup = commentsButtonLazy.value
    private fun getCommentsCounter(): TextView = commentsCounterLazy.value
    private fun getCommentsImage(): ImageView = commentsImageLazy.value
    private fun getSmileButton(): ViewGroup = smileButtonLazy.value
    private fun getSmileCounter(): TextView = smileCounterLazy.value
    private fun getSmileImage(): ImageView = smileImageLazy.value
    private fun getUnsmileButton(): ViewGroup = unsmileButtonLazy.value
    private fun getUnsmileImage(): ImageView = unsmileImageLazy.value
    private fun getActivityText(): TextView = activityTextLazy.value

    /**
     * The overrides are in a different order from the interface, and each one maps to the getter
     * with the matching name.
     */
    override fun activityButton() = getActivityButton()

    override fun activityImage() = getActivityImage()

    override fun commentsButton() = getCommentsButton()

    override fun commentsCounter() = getCommentsCounter()

    override fun commentsImage() = getCommentsImage()

    override fun smileButton() = getSmileButton()

    override fun smileCounter() = getSmileCounter()

    override fun smileImage() = getSmileImage()

    override fun unsmileButton() = getUnsmileButton()

    override fun unsmileImage() = getUnsmileImage()

    override fun activityText() = getActivityText()

    override fun bottomPanel() = getBottomPanel()

    override fun bottomPanelBackground() = getBottomPanelBackground()

    override fun bottomPanelLayout() = getBottomPanelLayout()
}
