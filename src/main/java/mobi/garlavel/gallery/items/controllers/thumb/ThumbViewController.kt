/*
 * Drives one thumbnail view: it observes download resources for a content id, folds them into a
 * mutable ThumbState, and renders that state as thumbnail visibility, overlay visibility and
 * either a blurred or a plain bitmap. attach must run first, because it binds the view holder that
 * every render reads, then renders once and starts observing under a PresenterLifecycle. Observer
 * callbacks, the public setters and the Glide target all route changes through updateState, which
 * drops no-op updates, redraws the bitmap only when it or the blur flag changed, and notifies
 * listeners. detach undoes attach and does nothing when not attached.
 */
package mobi.garlavel.gallery.items.controllers.thumb

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.lifecycle.Observer

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.nets.http.HttpCallResult

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.cache.DownloadResource
import app.download.DownloadStatus
import mobi.garlavel.gallery.items.blur.GalleryThumbController
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecorator
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.glide.SimpleBlurer
import mobi.garlavel.util.glide.target.CustomSimpleTarget
import mobi.garlavel.util.kotlin.delegate
import mobi.garlavel.util.viewholder.safeUnbind

class ThumbViewController @Inject constructor(
        private val galleryFragment: GalleryFragment,
        private val galleryThumbController: GalleryThumbController) {

    /**
     * Readable and writable from code in the same module; state is typed as ImmutableThumbState
     * and delegates to this same object, so it reflects every write made here.
     */
    internal val thumbState = ThumbState(ThumbStatus.UNDEFINED, false, false)
    val state: ImmutableThumbState by delegate(this::thumbState)
    private lateinit var viewHolder: ThumbViewHolder
    private var content: GarlaVel? = null
    private var thumbDecorator: ThumbDecorator? = null
    private val presenterLifecycle = PresenterLifecycle()
    private val thumbObserver = ThumbObserver()
    private val thumbTarget = ThumbTarget()
    private var attached = false
    private val thumbListeners: MutableList<ThumbEventListener> = mutableListOf()
    /**
     * The blurer, and the Glide.with call it needs, are only created the first time a blur or
     * cancel happens.
     */
    private val blurerLazy: Lazy<SimpleBlurer> = lazy {
        SimpleBlurer(thumbTarget, Glide.with(galleryFragment))
    }

    private val blurer: SimpleBlurer by blurerLazy

    private inner class ThumbObserver : Observer<DownloadResource<*>?> {
        /**
         * null, ERROR and CANCEL map to NOT_LOADED; LOADING and SOURCE_KNOWN map to LOADING;
         * PROCESS_SUCCESS keeps the status but swaps in the bitmap, which makes updateViews render
         * it and ThumbTarget set SHOWN; any other status is ignored.
         */
        override fun onChanged(mediaDownloadResource: DownloadResource<*>?) {
            when {
                mediaDownloadResource == null ->
                    updateState(ThumbStatus.NOT_LOADED, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
                mediaDownloadResource.status == DownloadStatus.LOADING || mediaDownloadResource.status == DownloadStatus.SOURCE_KNOWN ->
                    updateState(ThumbStatus.LOADING, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
                mediaDownloadResource.status == DownloadStatus.PROCESS_SUCCESS ->
                    updateState(thumbState.status, thumbState.needToBlur, thumbState.shouldShowThumb, mediaDownloadResource.data as Bitmap?)
                mediaDownloadResource.status == DownloadStatus.ERROR -> {
                    // Listeners get an error message only when the state was not already
                    // NOT_LOADED, so an error that follows a failure or a cancel stays silent.
                    if (thumbState.status != ThumbStatus.NOT_LOADED) {
                        DownloadResource.getHttpCallError(mediaDownloadResource)
                                ?.also { err -> thumbListeners.forEach { it.showErrorMessage(err) } }
                    }
                    updateState(ThumbStatus.NOT_LOADED, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
                }
                mediaDownloadResource.status == DownloadStatus.CANCEL ->
                    updateState(ThumbStatus.NOT_LOADED, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
                else -> {
                }
            }
        }
    }

    /**
     * Takes drawables both from the blurer, which was built with this target, and directly from
     * updateViews, and is the only place that sets SHOWN.
     */
    private inner class ThumbTarget : CustomSimpleTarget<Drawable>() {

        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            updateState(ThumbStatus.SHOWN, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
            viewHolder.thumbImageView.setImageDrawable(drawable)
        }

        override fun onLoadCleared(drawable: Drawable?) {
            updateState(ThumbStatus.NOT_LOADED, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
            viewHolder.thumbImageView.setImageDrawable(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            updateState(ThumbStatus.NOT_LOADED, thumbState.needToBlur, thumbState.shouldShowThumb, thumbState.thumb)
            viewHolder.thumbImageView.setImageDrawable(null)
        }
    }

    /**
     * viewHolder has to be assigned before updateViews or the render soft-fails. Observation
     * begins last, after the lifecycle is attached, so the first callback lands on a bound view;
     * when getThumbData returns null, nothing is observed.
     */
    fun attach(view: View, content: GarlaVel, thumbDecorator: ThumbDecorator) {
        viewHolder = ThumbViewHolder(view)
        this.content = content
        thumbDecorator.attach(this, content)
        this.thumbDecorator = thumbDecorator
        attached = true
        updateViews(true)
        presenterLifecycle.attach()
        galleryFragment.viewModel.getThumbData(content.id)?.observe(presenterLifecycle, thumbObserver)
    }

    /**
     * The attached guard makes a second detach harmless and keeps content!! from being reached
     * without an attach. The thumb is cleared directly rather than through updateState, so
     * listeners are not told and no redraw happens.
     */
    fun detach() {
        if (!attached) return
        attached = false
        galleryThumbController.cancelFetch(content!!)
        blurer.cancel()
        presenterLifecycle.detach()
        viewHolder.setOverlayVisibility(false)
        thumbDecorator?.detach()
        thumbDecorator = null
        viewHolder.safeUnbind()
        thumbState.thumb = null
        content = null
    }

    fun addThumbStateListener(listener: ThumbEventListener) {
        thumbListeners.add(listener)
    }

    fun removeThumbStateListener(listener: ThumbEventListener) {
        thumbListeners.remove(listener)
    }

    interface ThumbEventListener {
        fun onThumbStateChanged(state: ImmutableThumbState) {}

        fun showErrorMessage(error: HttpCallResult<*>) {}
    }

    fun needToBlurThumb(shouldBlur: Boolean) {
        updateState(thumbState.status, shouldBlur, thumbState.shouldShowThumb, thumbState.thumb)
    }

    fun needToShowThumb(isThumbNeeded: Boolean) {
        updateState(thumbState.status, thumbState.needToBlur, isThumbNeeded, thumbState.thumb)
    }

    /**
     * Callers always pass the full state. For example, needToBlurThumb(true) while the flag is
     * false and a bitmap is present sets blurIsChanged, which re-renders through the blurer.
     */
    private fun updateState(status: ThumbStatus, needToBlur: Boolean, shouldShowThumb: Boolean, thumb: Bitmap?) {
        val thumbIsChanged = thumb != thumbState.thumb
        val blurIsChanged = needToBlur != thumbState.needToBlur
        val otherIsChanged = status != thumbState.status || shouldShowThumb != thumbState.shouldShowThumb
        if (!otherIsChanged && !blurIsChanged && !thumbIsChanged) return
        thumbState.status = status
        thumbState.needToBlur = needToBlur
        thumbState.shouldShowThumb = shouldShowThumb
        thumbState.thumb = thumb
        // A change that touches only status or shouldShowThumb refreshes visibility and skips the
        // bitmap. That keeps the updateState calls inside ThumbTarget from rendering the image
        // again and looping.
        updateViews(blurIsChanged || thumbIsChanged)
        thumbListeners.forEach {
            it.onThumbStateChanged(thumbState)
        }
    }

    private fun updateViews(updateImage: Boolean) {
        if (!::viewHolder.isInitialized) {
            SoftAssert.fail("Unexpected state, view holder is not initialized")
            return
        }
        val view = viewHolder

        ViewUtils.setViewVisibility(view.thumbImageView, thumbState.shouldShowThumb)
        view.setOverlayVisibility(thumbState.needToBlur)

        if (updateImage) {
            // With blur on, the bitmap goes to the blurer; without it, any pending blur is
            // cancelled and a plain BitmapDrawable is fed straight to thumbTarget. A null bitmap
            // clears the image through onLoadCleared, which also sets NOT_LOADED.
            thumbState.thumb?.also { thumbBitmap ->
                when {
                    thumbState.needToBlur -> {
                        blurer.blur(thumbBitmap)
                    }
                    else -> {
                        blurer.cancel()
                        val drawable = BitmapDrawable(view.view.resources, thumbBitmap)
                        thumbTarget.onResourceReady(drawable, null)
                    }
                }
            } ?: thumbTarget.onLoadCleared(null)
        }
    }

}
