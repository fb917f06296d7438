/*
 * Displays a tiled poster image in a gallery page and decodes only the tiles around the visible
 * region. attach must run first, because it stores the container view that place needs, and it
 * registers for pager scroll and layout changes. place wraps the image in a TiledDrawable with a
 * decoder from the tiling gallery controller. Layout, move and zoom events then recompute the
 * visible rect, widen it for preloading and pass it to the drawable. clear recycles the drawable
 * and releases its decoder, and detach unregisters the listeners.
 */
package mobi.garlavel.gallery_new.items.controllers.poster.tiling

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery.items.controllers.poster.tiling.TiledImagesSettings
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.ThrottledInvalidateCallback
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ImageViewDrawableContainer
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewTransformationProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewVisibleWindowProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier

class NewTiledPosterImagePresenter @Inject constructor(
    private val tilingManager: TilingManager,
    private val pagerScrollNotifier: NewPagerScrollNotifier,
    private val tilingGalleryController: TilingGalleryController
) : PosterImagePresenter {

    private var appeared = false
    /**
     * Set after one tile check on a page change and cleared when scrolling becomes INACTIVE, so a
     * scroll logs at most once.
     */
    private var pendingRedraw = false
    private val preloadPercentage = tilingManager.preloadPercentage

    private lateinit var containerView: View

    private var invalidateCallback: ThrottledInvalidateCallback? = null
    private var tiledDrawable: TiledDrawable? = null

    private var transformationsController: TiledTransformationsController? = null

    private val pagerScrollListener = object : PagerScrollListener {
        override fun onCentralPageChanged(oldPosition: Int, position: Int) {
            if (isAppeared && !pendingRedraw) {
                checkTilesDrawn()
                pendingRedraw = true
            }
        }

        override fun onScrollStateChanged(scrollState: ScrollState?, startPosition: Int, position: Int) {
            if (scrollState == ScrollState.INACTIVE) {
                pendingRedraw = false
            }
        }
    }

    /**
     * Any layout change of the container refreshes the visible rect.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        updateVisibleRect()
    }

    override fun attach(view: View, args: Bundle) {
        containerView = view
        pagerScrollNotifier.registerListener(pagerScrollListener)
        containerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun place(imageView: ImageView, galleryImage: Any) {
        // The callback and the transformations controller are built once and reused across place
        // calls until clear drops them.
        if (invalidateCallback == null) {
            invalidateCallback = ThrottledInvalidateCallback(
                TiledImagesSettings.invalidateThrottleMillis,
                TimeUnit.MILLISECONDS,
                imageView
            )
        }

        // Needs containerView from attach, and the container's parent must be a View or the cast
        // throws.
        if (transformationsController == null) {
            transformationsController = TiledTransformationsController(
                ImageViewDrawableContainer(imageView),
                ViewTransformationProvider(containerView),
                ViewVisibleWindowProvider(containerView.parent as View)
            )
        }
        // galleryImage must be a TiledImage; any other type throws ClassCastException.
        val tiledImage = galleryImage as TiledImage
        val tiledBitmapDecoder = tilingGalleryController.obtainDecoder(tiledImage)
        val callback = invalidateCallback!!
        val drawable = TiledDrawable(tiledImage, tiledBitmapDecoder, callback)
        drawable.drawDebug = tilingManager.debugOverlayEnabled()
        tiledDrawable = drawable

        imageView.setImageDrawable(drawable)
        // Runs at once so the new drawable gets a visible rect before any layout or move event.
        updateVisibleRect()
    }

    override var isAppeared: Boolean
        get() = appeared
        set(value) {
            appeared = value
        }

    /**
     * Only a TiledDrawable is recycled and has its decoder released; any other drawable is just
     * removed.
     */
    override fun clear(imageView: ImageView) {
        transformationsController = null
        invalidateCallback = null
        tiledDrawable = null

        val drawable = imageView.drawable
        if (drawable is TiledDrawable) {
            drawable.recycle()
            tilingGalleryController.releaseDecoder(drawable.tiledImage, drawable.decoder as TiledBitmapDecoder)
        }
        imageView.setImageDrawable(null)
    }

    /**
     * Leaves the drawable alone; recycling and decoder release happen only in clear.
     */
    override fun detach() {
        containerView.removeOnLayoutChangeListener(layoutChangeListener)
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
        invalidateCallback?.destroy()
    }

    override fun onContentMoved() {
        updateVisibleRect()
    }

    override fun onContentZoomed() {
        updateVisibleRect()
    }

    /**
     * Does nothing before place builds the transformations controller or after clear drops it.
     */
    private fun updateVisibleRect() {
        transformationsController?.run {
            val rect = onTransformChanged()
            expandRectForPreload(rect)
            tiledDrawable?.updateVisibleRect(rect)
        }
    }

    // grows the visible rect vertically so tiles around it are decoded ahead of time
    private fun expandRectForPreload(rect: RectF) {
        // Adds preloadHeight above and below: height 1000, preloadHeight 100, top 500 and bottom
        // 1500 give top 400 and bottom 1600.
        val preloadHeight = rect.height() * preloadPercentage / 2
        val top = rect.top
        if (top > preloadHeight) {
            rect.top = top - preloadHeight
            rect.bottom += preloadHeight
        } else {
            // The top stops at zero and the shortfall goes to the bottom: top 30 with
            // preloadHeight 100 gives top 0 and bottom grown by 170, still 200 in total.
            rect.top = 0f
            rect.bottom = rect.bottom + preloadHeight + (preloadHeight - top)
        }
    }

    /**
     * Logs an analytics event if any tile is visible but not yet drawn when the central page
     * changes.
     */
    private fun checkTilesDrawn() {
        val drawable = tiledDrawable
        if (drawable != null) {
            var anyVisibleNotDrawn = false
            drawable.doPerState { tile ->
                if (tile.isVisible && !tile.isDrawn) {
                    anyVisibleNotDrawn = true;
                    false
                } else {
                    true
                }
            }
            if (anyVisibleNotDrawn) {
                AnalyticsWrapper.log("picture_not_completely_drawn")
            }
        }
    }
}
