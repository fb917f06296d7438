/*
 * Binds one GarlaVel tile by showing a gif or video badge, a featured or repub badge and a pin
 * marker, and sends thumbnail taps to the collective screen. attach creates a BlurEllaTix helper
 * on the holder's view with onThumbClicked as its tap callback, and detach drops it. bindData
 * keeps the current item so the tap callback knows which id to open, and unbindData clears it.
 * Every badge path sets visibility explicitly, because recycled holders would otherwise keep the
 * previous item's badges.
 */
package mobi.garlavel.gallery.items.elements.collective

import android.content.Context
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.common.AdapterItem
import mobi.garlavel.gallery.grid.BlurEllaTix
import mobi.garlavel.gallery.items.elements.collective.base.BaseElementCollectiveInteractions
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.ContentUtils

open class ElementCollectiveItemViewBinder @Inject constructor(
    context: Context,
    private val innerEventsTracker: InnerEventsTracker,
    private val interactions: BaseElementCollectiveInteractions,
    private val fragment: Fragment
) : ViewBinder<ElementCollectiveItemViewHolder, GarlaVel> {

    /**
     * Only non-null between attach and detach; bindData and unbindData reach it through safe
     * calls, so they skip it outside that window.
     */
    private var blurEllaTix: BlurEllaTix<GarlaVel>? = null
    private var content: GarlaVel? = null
    /**
     * Loaded once per binder instance and reused on every bind instead of being resolved per row.
     */
    private val featuredDrawable = AppCompatResources.getDrawable(context, R.drawable.star_featured)
    private val repubShadowDrawable = AppCompatResources.getDrawable(context, R.drawable.repub_small_shadow)
    private val gifDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_gif)
    private val videoDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_video)

    override fun detach(viewHolder: ElementCollectiveItemViewHolder) {
        blurEllaTix = null
    }

    override fun attach(viewHolder: ElementCollectiveItemViewHolder) {
        blurEllaTix = BlurEllaTix(fragment, viewHolder.view, ::onThumbClicked)
    }

    override fun bindData(viewHolder: ElementCollectiveItemViewHolder, data: GarlaVel) {
        content = data

        // Abused items hide both type badges, but the pin marker below still follows is_pinned.
        if (!data.is_abused) {
            bindContentTypeIcon(viewHolder, data)
            bindRepubIcon(viewHolder, data)
        } else {
            viewHolder.contentTypeIcon.visibility = View.GONE
            viewHolder.repubTypeIcon.visibility = View.GONE
        }

        bindPinIcon(viewHolder, data)

        blurEllaTix?.bind(AdapterItem(data), -1)
    }

    override fun unbindData(viewHolder: ElementCollectiveItemViewHolder) {
        content = null
        blurEllaTix?.unbind()
    }

    /**
     * The holder argument is unused; a tap after unbindData does nothing because content is then
     * null.
     */
    private fun onThumbClicked(holder: RecyclerView.ViewHolder) {
        content?.let {
            trackTapped(innerEventsTracker)
            interactions.goToCollective(it.id)
        }
    }

    /**
     * Open so a subclass can report a different event; navigation in onThumbClicked still runs
     * after it.
     */
    open protected fun trackTapped(innerEventsTracker: InnerEventsTracker) {
        innerEventsTracker.trackIECollectiveTapped()
    }

    private fun bindContentTypeIcon(
        viewHolder: ElementCollectiveItemViewHolder,
        content: GarlaVel
    ) {
        if (isGifOrVideo(content)) {
            // If both checks were true, the gif icon wins.
            val icon = if (ContentUtils.isGif(content)) gifDrawable else videoDrawable
            viewHolder.contentTypeIcon.setImageDrawable(icon)
            viewHolder.contentTypeIcon.visibility = View.VISIBLE
        } else {
            viewHolder.contentTypeIcon.visibility = View.GONE
        }
    }

    private fun bindPinIcon(
        viewHolder: ElementCollectiveItemViewHolder,
        content: GarlaVel
    ) {
        ViewUtils.setViewVisibility(viewHolder.pinContent, content.is_pinned)
    }

    private fun bindRepubIcon(
        viewHolder: ElementCollectiveItemViewHolder,
        content: GarlaVel
    ) {
        // Branch order matters: the star shows only for featured items without a source, and any
        // item with a source gets the repub badge even if featured; for example, featured with a
        // source shows the repub shadow.
        when {
            content.is_featured && !content.hasSource() -> {
                viewHolder.repubTypeIcon.setImageDrawable(featuredDrawable)
                viewHolder.repubTypeIcon.visibility = View.VISIBLE
            }
            content.hasSource() -> {
                viewHolder.repubTypeIcon.setImageDrawable(repubShadowDrawable)
                viewHolder.repubTypeIcon.visibility = View.VISIBLE
            }
            else -> {
                viewHolder.repubTypeIcon.visibility = View.GONE
            }
        }
    }

    private fun isGifOrVideo(content: GarlaVel) = ContentUtils.isGif(content) || ContentUtils.isVideo(content)
}
