/*
 * Drives a gallery item's thumbnail view from the download data that the fragment's view model
 * exposes for the content id. attach binds the view holder, decorator and lifecycle, then observes
 * that data. ThumbObserver turns each download status into a change to thumbState through
 * updateThumbState, which skips no-op changes, redraws the view and notifies listeners. Bitmaps
 * reach the ImageView either directly or through the SimpleBlurer, and ThumbImageTarget writes the
 * resulting status back. attach must run before any state update, and detach cancels the fetch and
 * blur and clears the binding.
 */
package mobi.garlavel.gallery_new.items.controllers.thumb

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
import kotlin.properties.ReadOnlyProperty
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.gallery.cache.DownloadResource
import app.download.DownloadStatus
import mobi.garlavel.gallery.items.blur.GalleryThumbController
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState
import mobi.garlavel.gallery.items.controllers.thumb.ThumbState
import mobi.garlavel.gallery.items.controllers.thumb.ThumbStatus
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewHolder
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecorator
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.glide.SimpleBlurer
import mobi.garlavel.util.glide.target.CustomSimpleTarget
import mobi.garlavel.util.kotlin.delegate
import mobi.garlavel.util.viewholder.safeUnbind

class NewThumbViewController @Inject constructor(
    private val galleryFragment: NewGalleryFragment,
    private val galleryThumbController: GalleryThumbController
) {
    private val thumbObserver = ThumbObserver()
    private val thumbTarget = ThumbImageTarget()
    private val thumbStateListeners: MutableList<ThumbEventListener> = ArrayList()
    private lateinit var viewHolder: ThumbViewHolder
    private var thumbDecorator: NewThumbDecorator? = null
    /**
     * Lets detach return early when called twice or before attach; the content!! in detach relies
     * on this flag being set together with content.
     */
    private var attached = false
    var content: GarlaVel? = null
    private val lifecycle = PresenterLifecycle()
    /**
     * Created on first use and handed thumbTarget as its target; detach's blur.cancel() also
     * forces creation.
     */
    private val blurer: Lazy<SimpleBlurer> = lazy { SimpleBlurer(thumbTarget, Glide.with(galleryFragment)) }
    private val blur get() = blurer.value

    /**
     * Mutable state shared by refreshThumb, the observer and listeners; it starts UNDEFINED with
     * both flags false and no bitmap.
     */
    internal val thumbState = ThumbState(ThumbStatus.UNDEFINED, false, false)
    private val thumbStateDelegate: ReadOnlyProperty<NewThumbViewController, ImmutableThumbState> = delegate(::thumbState)
    val state: ImmutableThumbState by thumbStateDelegate

    interface ThumbEventListener {
        fun onThumbStateChanged(state: ImmutableThumbState) {}
        fun showErrorMessage(error: HttpCallResult<*>) {}
    }

    /**
     * Each parameter defaults to the current value, so callers pass only what changes. For
     * example, needToBlurThumb(true) while needToBlur is false sets needBlurChanged, copies all
     * four fields, reloads the bitmap and notifies listeners; an identical second call stops at
     * the unchanged check.
     */
    private fun updateThumbState(
        status: ThumbStatus = thumbState.status,
        needToBlur: Boolean = thumbState.needToBlur,
        shouldShowThumb: Boolean = thumbState.shouldShowThumb,
        thumb: Bitmap? = thumbState.thumb
    ) {
        val thumbChanged = thumb != thumbState.thumb
        val needBlurChanged = needToBlur != thumbState.needToBlur
        val thumbStateUnchanged = status == thumbState.status
                && shouldShowThumb == thumbState.shouldShowThumb
                && !thumbChanged && !needBlurChanged
        if (thumbStateUnchanged) return

        thumbState.status = status
        thumbState.needToBlur = needToBlur
        thumbState.shouldShowThumb = shouldShowThumb
        thumbState.thumb = thumb
        // Only a blur or bitmap change reloads the image, and a status or visibility change just
        // updates visibility and overlay. The reload may call back into updateThumbState through
        // thumbTarget, so nested notifications can fire before the loop below.
        refreshThumb(needBlurChanged || thumbChanged)
        thumbStateListeners.forEach { it.onThumbStateChanged(thumbState) }
    }

    private fun refreshThumb(shouldUpdateBitmap: Boolean) {
        // Returns without touching views when attach has not run, instead of throwing on the
        // lateinit access.
        if (!this::viewHolder.isInitialized) {
            SoftAssert.fail("Unexpected state, view holder is not initialized")
            return
        }
        ViewUtils.setVisibility(arrayOf<View?>(viewHolder.thumbImageView), thumbState.shouldShowThumb)
        viewHolder.setOverlayVisibility(thumbState.needToBlur)
        // With no bitmap, the target is cleared and the status becomes NOT_LOADED. A bitmap that
        // needs blur goes to the blurer, and one that doesn't first cancels any pending blur and
        // is then shown directly.
        if (shouldUpdateBitmap) {
            val thumb = thumbState.thumb
            if (thumb == null) {
                thumbTarget.onLoadCleared(null)
            } else if (thumbState.needToBlur) {
                blur.blur(thumb)
            } else {
                blur.cancel()
                thumbTarget.onResourceReady(BitmapDrawable(viewHolder.view.resources, thumb), null)
            }
        }
    }

    fun needToBlurThumb(shouldBlur: Boolean) = updateThumbState(needToBlur = shouldBlur)

    fun needToShowThumb(isThumbNeeded: Boolean) = updateThumbState(shouldShowThumb = isThumbNeeded)

    /**
     * refreshThumb(true) applies the current state to the new holder before the lifecycle starts.
     * Observation happens only if the view model returns data for this id.
     */
    fun attach(view: View, content: GarlaVel, thumbDecorator: NewThumbDecorator) {
        viewHolder = ThumbViewHolder(view)
        this.content = content
        thumbDecorator.attach(this, content)
        this.thumbDecorator = thumbDecorator
        attached = true
        refreshThumb(true)
        lifecycle.attach()

        galleryFragment.viewModel.getThumbData(content.id)?.observe(lifecycle, thumbObserver)
    }

    fun detach() {
        if (!attached) return
        attached = false
        galleryThumbController.cancelFetch(content!!)
        blur.cancel()

        lifecycle.detach()
        viewHolder.setOverlayVisibility(false)
        thumbDecorator?.run {
            detach()
            thumbDecorator = null
        }
        viewHolder.safeUnbind()
        // Written directly, bypassing updateThumbState, so no listener is notified and status
        // keeps its last value.
        thumbState.thumb = null
        content = null
    }

    fun addThumbStateListener(listener: ThumbEventListener) {
        thumbStateListeners.add(listener)
    }

    fun removeThumbStateListener(listener: ThumbEventListener) {
        thumbStateListeners.remove(listener)
    }

    /**
     * Status is updated before the drawable is set. Changing only the status leaves the thumb and
     * blur unchanged, so the nested refreshThumb does not reload the bitmap again and no loop
     * occurs.
     */
    private inner class ThumbImageTarget : CustomSimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            updateThumbState(status = ThumbStatus.SHOWN)
            viewHolder.thumbImageView.setImageDrawable(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            updateThumbState(status = ThumbStatus.NOT_LOADED)
            viewHolder.thumbImageView.setImageDrawable(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            updateThumbState(status = ThumbStatus.NOT_LOADED)
            viewHolder.thumbImageView.setImageDrawable(null)
        }
    }

    private inner class ThumbObserver : Observer<DownloadResource<*>?> {
        override fun onChanged(downloadResource: DownloadResource<*>?) {
            // A null resource means no data for this item, so the status becomes NOT_LOADED.
            if (downloadResource == null) {
                updateThumbState(status = ThumbStatus.NOT_LOADED)
                return
            }
            when (downloadResource.status) {
                DownloadStatus.LOADING, DownloadStatus.SOURCE_KNOWN ->
                    updateThumbState(status = ThumbStatus.LOADING)
                // Only the bitmap is stored here. The status becomes SHOWN once the target
                // receives the drawable, or NOT_LOADED if the data is null.
                DownloadStatus.PROCESS_SUCCESS ->
                    updateThumbState(thumb = downloadResource.data as Bitmap?)
                DownloadStatus.ERROR -> {
                    // Listeners get the HTTP error only when the state was not already NOT_LOADED,
                    // so consecutive errors are reported once.
                    if (thumbState.status != ThumbStatus.NOT_LOADED) {
                        val httpCallError = DownloadResource.getHttpCallError(downloadResource)
                        if (httpCallError != null) {
                            thumbStateListeners.forEach { it.showErrorMessage(httpCallError) }
                        }
                    }
                    updateThumbState(status = ThumbStatus.NOT_LOADED)
                }
                DownloadStatus.CANCEL -> updateThumbState(status = ThumbStatus.NOT_LOADED)
                // These intermediate statuses leave the state unchanged.
                DownloadStatus.SIZE_KNOWN, DownloadStatus.LOAD_SUCCESS -> Unit
            }
        }
    }
}
