/*
 * Shows a TiledImage in an ImageView as a TiledDrawable and keeps telling the drawable which part
 * of the image is on screen. attach registers a pager scroll listener and a layout listener on the
 * container view. place then lazily builds the throttled invalidate callback and the
 * transformations controller, and creates the drawable with a decoder from
 * TilingGalleryController. Zoom, move and layout events all go to updateVisibleRect, which pads
 * the controller's visible rect by the preload fraction. clear recycles the drawable and returns
 * its decoder, and detach undoes attach; attach must run before place, which reads containerView.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.TiledDrawable
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.commons.ThrottledInvalidateCallback
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.decoder.TiledBitmapDecoder
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.TiledTransformationsController
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ImageViewDrawableContainer
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewTransformationProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.drawable.transformations.commons.ViewVisibleWindowProvider
import mobi.garlavel.gallery.items.controllers.poster.tiling.lib.entity.TiledImage
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState

class TiledPosterImagePresenter @Inject constructor(
        private val tilingManager: TilingManager,
        private val pagerScrollNotifier: PagerScrollNotifier,
        private val tilingGalleryController: TilingGalleryController
) : PosterImagePresenter {

    /**
     * Read once at construction, so later experiment changes do not reach an existing presenter.
     */
    private val preloadPercentage: Float

    private var appeared = false
    /**
     * Limits the not-fully-drawn check to one run per scroll gesture; it is reset when scrolling
     * becomes INACTIVE.
     */
    private var centralPageChangeHandled = false
    private var tiledDrawable: TiledDrawable? = null

    private lateinit var containerView: View
    private var invalidateCallback: ThrottledInvalidateCallback? = null

    private var transformationsController: TiledTransformationsController? = null

    private val pagerScrollListener: PagerScrollListener = object : PagerScrollListener {

        override fun onCentralPageChanged(oldPosition: Int, position: Int) {
            // Checks only while this page is appeared, so pages that are not shown are not logged.
            if (isAppeared && !centralPageChangeHandled) {
                logIfNotFullyDrawn()
                centralPageChangeHandled = true
            }
        }

        override fun onScrollStateChanged(scrollState: ScrollState?, startPosition: Int, position: Int) {
            if (scrollState == ScrollState.INACTIVE) {
                centralPageChangeHandled = false
            }
        }
    }

    init {
        preloadPercentage = tilingManager.preloadPercentage
    }

    override fun onContentZoomed() {
        updateVisibleRect()
    }

    override fun onContentMoved() {
        updateVisibleRect()
    }

    override fun clear(imageView: ImageView) {
        // Dropping these makes the next place build new ones bound to the ImageView it is given.
        transformationsController = null
        invalidateCallback = null
        tiledDrawable = null
        val drawable = imageView.drawable
        if (drawable is TiledDrawable) {
            drawable.recycle()
            // Gives the decoder back to the controller for the same image, pairing with
            // obtainDecoder in place; the cast needs the decoder to be a TiledBitmapDecoder.
            tilingGalleryController.releaseDecoder(drawable.tiledImage, drawable.decoder as TiledBitmapDecoder)
        }
        imageView.setImageDrawable(null)
    }

    override fun attach(view: View, args: Bundle) {
        containerView = view
        pagerScrollNotifier.registerListener(pagerScrollListener)
        containerView.addOnLayoutChangeListener(layoutChangeListener)
    }

    override fun detach() {
        containerView.removeOnLayoutChangeListener(layoutChangeListener)
        pagerScrollNotifier.unregisterListener(pagerScrollListener)
        invalidateCallback?.destroy()
    }

    override fun place(imageView: ImageView, galleryImage: Any) {
        if (invalidateCallback == null) {
            invalidateCallback = ThrottledInvalidateCallback(
                    TiledImagesSettings.invalidateThrottleMillis, TimeUnit.MILLISECONDS, imageView)
        }
        if (transformationsController == null) {
            val containerAdapter = ImageViewDrawableContainer(imageView)
            val viewTransformationAdapter = ViewTransformationProvider(containerView)
            // The container's parent supplies the visible window, so the container must sit inside
            // a View parent.
            val promptView = containerView.parent as View
            val visibleWindowProvider = ViewVisibleWindowProvider(promptView)
            transformationsController = TiledTransformationsController(
                    containerAdapter,
                    viewTransformationAdapter,
                    visibleWindowProvider
            )
        }

        // galleryImage must be a TiledImage, or the cast throws ClassCastException.
        tiledDrawable = TiledDrawable(
                galleryImage as TiledImage,
                tilingGalleryController.obtainDecoder(galleryImage),
                invalidateCallback!!
        )
                .also {
                    it.drawDebug = tilingManager.debugOverlayEnabled()
                }
        imageView.setImageDrawable(tiledDrawable)

        // Applies the current transform right away, so the new drawable has a visible rect before
        // any zoom or move event arrives.
        updateVisibleRect()
    }

    override var isAppeared: Boolean
        get() = appeared
        set(value) {
            appeared = value
        }

    private fun logIfNotFullyDrawn() {
        val drawable = tiledDrawable ?: return
        var allDrawed = true
        // The lambda returns false at a visible tile that is not yet drawn and true otherwise, and
        // allDrawed records whether any such tile was seen.
        drawable.doPerState { state: TiledDrawable.ImmutableTileState ->
            if (state.isVisible && !state.isDrawn) {
                allDrawed = false
                false
            } else {
                true
            }
        }
        if (!allDrawed) {
            AnalyticsWrapper.log("picture_not_completely_drawn")
        }
    }

    private fun expandVisibleRect(bounds: RectF) {
        // The rect grows by preloadPercentage times its height, half above and half below, and it
        // never goes above 0. With 0.5 and a height of 400 the step is 100. If top is 300, the
        // rect spans 200 to bottom+100. If top is 40, top becomes 0 and bottom grows by 160, so
        // the 60 that could not go above is added below.
        val scaleAddition = preloadPercentage * bounds.height() / 2
        val top = bounds.top
        if (top > scaleAddition) {
            bounds.top = top - scaleAddition
            bounds.bottom = bounds.bottom + scaleAddition
        } else {
            bounds.top = 0f
            bounds.bottom = bounds.bottom + scaleAddition + (scaleAddition - top)
        }
    }

    /**
     * The new bounds are ignored, since the visible rect is always recomputed from the controller.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> updateVisibleRect() }

    private fun updateVisibleRect() {
        // Does nothing until place has built the controller.
        val controller = transformationsController ?: return
        // The returned rect is padded in place before it is passed to the drawable.
        val visibleRect = controller.onTransformChanged()
        expandVisibleRect(visibleRect)
        tiledDrawable?.updateVisibleRect(visibleRect)
    }
}
