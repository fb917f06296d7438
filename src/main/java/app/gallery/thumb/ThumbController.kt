/*
 * Keeps one gallery thumbnail's state and views in step with a bitmap preview for a bound content
 * item. bind attaches a view holder and decorator, starts the loader and observes the preview from
 * the fragment's bitmap cache, and ProcessStateObserver turns each download status into an
 * updateState call. updateState drops no-op changes, writes the shared MutableThumbState,
 * refreshes the views and notifies listeners. When the bitmap or blur flag changes, updateViews
 * either blurs through the lazily built BlurRequest or hands the bitmap straight to
 * ThumbImageTarget, whose callbacks set SHOWN or NOT_LOADED and place the drawable. unbind must
 * follow bind, since it clears the view holder that the view code requires.
 */
package app.gallery.thumb

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import app.assertion.SoftAssert
import app.download.DownloadResource
import app.download.DownloadStatus
import app.gallery.checks.VerticalFeedExperiments
import app.image2.BlurRequest
import app.ui.ViewUtils
import com.bumptech.glide.Glide
import xd.wrapProperty
import app.result.ResourceError
import gallerythumb.ActionType
import image.target2.BaseImageTarget
import lazyvalue.LazyFactory
import loader.ThumbLoader
import app.paywall.thumb.MutableThumbState
import app.paywall.thumb.ThumbState
import app.paywall.thumb.ThumbStatus
import app.paywall.thumb.ThumbViewHolder
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import thumbs.ThumbDecorator
import transition.Transition

class ThumbController(
    private val galleryFragment: NewGalleryFragment,
    private val galleryThumbController: ActionType,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
) {

    /**
     * Starts with every flag false and status UNDEFINED, so a fresh bind hides the content thumb,
     * the background thumb and the blur foreground.
     */
    private val thumbState = MutableThumbState(
        status = ThumbStatus.UNDEFINED,
        isNeedToBlur = false,
        isShouldShowThumb = false,
        isShouldShowThumbOnBackground = false
    )

    // Read-only view of the current thumb state
    val state: ThumbState by wrapProperty(::thumbState)
    /**
     * Non-null only between bind and unbind; requireViewHolder throws on null, while updateViews
     * soft-asserts and returns instead.
     */
    private var thumbViewHolder: ThumbViewHolder? = null
    private var content: GarlaVel? = null
    private var thumbDecorator: ThumbDecorator? = null
    /**
     * Makes unbind idempotent: a second call, or a call before any bind, returns at once.
     */
    private var attached = false
    private val thumbLoader = ThumbLoader()
    private val processStateObserver = ProcessStateObserver()
    private val imageTarget = ThumbImageTarget()
    private val listeners = mutableListOf<ThumbListener>()
    /**
     * Built on first access and tied to the fragment through Glide.with; unbind calls
     * value.cancel(), so it is created there even if no blur ever ran.
     */
    private val bitmapProcessor: Lazy<BlurRequest> = LazyFactory.create { createBitmapProcessor() }

    /**
     * Both callbacks default to no-ops, so an implementer overrides only the one it needs.
     */
    interface ThumbListener {
        fun onThumbStateChanged(state: ThumbState) {}
        fun onThumbError(error: ResourceError<*>) {}
    }

    /**
     * The list keeps duplicates, so a listener added twice is notified twice; removeListener drops
     * only the first match.
     */
    fun addListener(listener: ThumbListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ThumbListener) {
        listeners.remove(listener)
    }

    /**
     * Order matters: the holder must exist before updateViews runs. With no thumbnail yet,
     * updateViews(true) calls onLoadCleared, which moves status to NOT_LOADED and clears the
     * image.
     */
    fun bind(view: View, content: GarlaVel, thumbDecorator: ThumbDecorator) {
        thumbViewHolder = ThumbViewHolder(view)
        this.content = content
        thumbDecorator.decorate(this, content)
        this.thumbDecorator = thumbDecorator
        attached = true
        updateViews(shouldUpdateBitmap = true)
        thumbLoader.start()
        // The ?. skips observation when the cache holds no preview for this id, leaving the status
        // as bind set it.
        galleryFragment.getBitmapCache().getPreview(content.id)?.observe(thumbLoader, processStateObserver)
    }

    fun unbind() {
        if (!attached) {
            return
        }
        attached = false
        galleryThumbController.release(content!!)
        bitmapProcessor.value.cancel()
        thumbLoader.stop()
        requireViewHolder().setForegroundVisible(false)
        thumbDecorator?.reset()
        thumbDecorator = null
        thumbViewHolder?.recycle()
        thumbViewHolder = null
        // Cleared directly rather than through updateState, so listeners are not told and status
        // stays as it was.
        thumbState.thumbnail = null
        content = null
    }

    fun getContent(): GarlaVel? {
        return content
    }

    /**
     * Each of these setters changes one field and passes the rest through; a blur change forces a
     * bitmap refresh, while the two visibility setters only refresh visibility.
     */
    fun setBlurNeeded(shouldBlur: Boolean) {
        updateState(
            status = thumbState.status,
            isNeedToBlur = shouldBlur,
            isShouldShowThumb = thumbState.isShouldShowThumb,
            thumb = thumbState.thumbnail,
            isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
        )
    }

    fun setBackgroundThumbNeeded(isBackgroundThumbNeeded: Boolean) {
        updateState(
            status = thumbState.status,
            isNeedToBlur = thumbState.isNeedToBlur,
            isShouldShowThumb = thumbState.isShouldShowThumb,
            thumb = thumbState.thumbnail,
            isBackgroundThumbNeeded = isBackgroundThumbNeeded
        )
    }

    fun setThumbNeeded(isThumbNeeded: Boolean) {
        updateState(
            status = thumbState.status,
            isNeedToBlur = thumbState.isNeedToBlur,
            isShouldShowThumb = isThumbNeeded,
            thumb = thumbState.thumbnail,
            isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
        )
    }

    private fun createBitmapProcessor(): BlurRequest {
        return BlurRequest(
            target = imageTarget,
            requestManager = Glide.with(galleryFragment),
        )
    }

    private fun requireViewHolder(): ThumbViewHolder {
        return requireNotNull(thumbViewHolder)
    }

    /**
     * Compares every field with the stored state and returns when all match. Example: bitmap A,
     * blur false; setBlurNeeded(true) gives blurStateChanged true, so updateViews(true) sends A to
     * the blur; setThumbNeeded(true) with A unchanged gives updateViews(false), touching only
     * visibility.
     */
    private fun updateState(
        status: ThumbStatus,
        isNeedToBlur: Boolean,
        isShouldShowThumb: Boolean,
        thumb: Bitmap?,
        isBackgroundThumbNeeded: Boolean
    ) {
        val isSameThumbnail = thumb == thumbState.thumbnail
        val blurStateChanged = isNeedToBlur != thumbState.isNeedToBlur
        if (status == thumbState.status &&
            isShouldShowThumb == thumbState.isShouldShowThumb &&
            isSameThumbnail &&
            !blurStateChanged &&
            isBackgroundThumbNeeded == thumbState.isShouldShowThumbOnBackground
        ) {
            return
        }

        thumbState.status = status
        thumbState.isNeedToBlur = isNeedToBlur
        thumbState.isShouldShowThumb = isShouldShowThumb
        thumbState.thumbnail = thumb
        thumbState.isShouldShowThumbOnBackground = isBackgroundThumbNeeded

        updateViews(blurStateChanged || !isSameThumbnail)

        // Listeners get the live thumbState object itself, so a later update changes what they
        // already hold.
        listeners.forEach { it.onThumbStateChanged(thumbState) }
    }

    /**
     * Reached again from the image target callbacks through updateState; those passes keep the
     * same bitmap and blur flag, so shouldUpdateBitmap is false and the recursion stops.
     */
    private fun updateViews(shouldUpdateBitmap: Boolean) {
        if (thumbViewHolder == null) {
            SoftAssert.fail("Unexpected state, view holder is not initialized")
            return
        }

        ViewUtils.setViewsVisible(thumbState.isShouldShowThumb, requireViewHolder().contentThumb)

        // The background thumb shows only when asked for and the content thumb is hidden; with
        // both flags true it stays hidden.
        ViewUtils.setViewsVisible(thumbState.isShouldShowThumbOnBackground && !thumbState.isShouldShowThumb, requireViewHolder().backgroundThumb)

        requireViewHolder().setForegroundVisible(thumbState.isNeedToBlur)

        // A null thumbnail falls through to onLoadCleared, which sets NOT_LOADED and empties the
        // content thumb.
        if (shouldUpdateBitmap) {
            thumbState.thumbnail?.also { bitmap ->
                if (thumbState.isNeedToBlur) {
                    bitmapProcessor.value.blur(bitmap)
                } else {
                    // Any pending blur is cancelled before the plain bitmap goes synchronously
                    // through the same target a blur result would reach.
                    bitmapProcessor.value.cancel()
                    val drawable = BitmapDrawable(requireViewHolder().rootView.resources, bitmap)
                    imageTarget.onResourceReady(drawable, null)
                }
            } ?: imageTarget.onLoadCleared(null)
        }
    }

    /**
     * Receives both blurred results from BlurRequest and unblurred drawables from updateViews, so
     * every displayed image passes through onResourceReady.
     */
    private inner class ThumbImageTarget : BaseImageTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            updateState(
                status = ThumbStatus.SHOWN,
                isNeedToBlur = thumbState.isNeedToBlur,
                isShouldShowThumb = thumbState.isShouldShowThumb,
                thumb = thumbState.thumbnail,
                isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
            )
            requireViewHolder().contentThumb.setImageDrawable(resource)
            // Local copy lets the smart cast hold on the mutable property.
            val content = content
            // CENTER_CROP only when the experiment is eligible and the content is video and not
            // text; every other case, including null content, gets FIT_XY.
            if (horizontalFeedNewDesignCriterion.isEligible() && content != null && content.isVideoContent() && !content.isTextContent()) {
                requireViewHolder().contentThumb.scaleType = ImageView.ScaleType.CENTER_CROP
                requireViewHolder().backgroundThumb?.scaleType = ImageView.ScaleType.CENTER_CROP
            } else {
                requireViewHolder().contentThumb.scaleType = ImageView.ScaleType.FIT_XY
                requireViewHolder().backgroundThumb?.scaleType = ImageView.ScaleType.FIT_XY
            }
            requireViewHolder().backgroundThumb?.setImageDrawable(resource)
        }

        /**
         * Like onLoadFailed, this sets NOT_LOADED and clears only the content thumb; the
         * background thumb keeps its last drawable.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            updateState(
                status = ThumbStatus.NOT_LOADED,
                isNeedToBlur = thumbState.isNeedToBlur,
                isShouldShowThumb = thumbState.isShouldShowThumb,
                thumb = thumbState.thumbnail,
                isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
            )
            requireViewHolder().contentThumb.setImageDrawable(null)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            updateState(
                status = ThumbStatus.NOT_LOADED,
                isNeedToBlur = thumbState.isNeedToBlur,
                isShouldShowThumb = thumbState.isShouldShowThumb,
                thumb = thumbState.thumbnail,
                isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
            )
            requireViewHolder().contentThumb.setImageDrawable(null)
        }
    }

    /**
     * A null resource counts as NOT_LOADED; statuses other than those matched below are ignored.
     */
    private inner class ProcessStateObserver : Observer<DownloadResource<*>?> {
        override fun onChanged(value: DownloadResource<*>?) {
            if (value == null) {
                updateState(
                    status = ThumbStatus.NOT_LOADED,
                    isNeedToBlur = thumbState.isNeedToBlur,
                    isShouldShowThumb = thumbState.isShouldShowThumb,
                    thumb = thumbState.thumbnail,
                    isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
                )
                return
            }

            when (value.status) {
                DownloadStatus.LOADING, DownloadStatus.SOURCE_KNOWN -> {
                    updateState(
                        status = ThumbStatus.LOADING,
                        isNeedToBlur = thumbState.isNeedToBlur,
                        isShouldShowThumb = thumbState.isShouldShowThumb,
                        thumb = thumbState.thumbnail,
                        isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
                    )
                }

                // Status is kept here; only the bitmap changes, and SHOWN arrives later via the
                // image target. The cast throws if data is neither a Bitmap nor null.
                DownloadStatus.PROCESS_SUCCESS -> {
                    updateState(
                        status = thumbState.status,
                        isNeedToBlur = thumbState.isNeedToBlur,
                        isShouldShowThumb = thumbState.isShouldShowThumb,
                        thumb = value.data as Bitmap?,
                        isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
                    )
                }

                DownloadStatus.ERROR -> {
                    // The error is reported only on the move into NOT_LOADED, so repeated errors
                    // notify once, and onThumbError fires before the state-change callback.
                    if (thumbState.status != ThumbStatus.NOT_LOADED) {
                        val errorInfo: ResourceError<*>? = DownloadResource.getErrorInfo(value)
                        errorInfo?.also { error ->
                            listeners.forEach { listener -> listener.onThumbError(error) }
                        }
                    }
                    updateState(
                        status = ThumbStatus.NOT_LOADED,
                        isNeedToBlur = thumbState.isNeedToBlur,
                        isShouldShowThumb = thumbState.isShouldShowThumb,
                        thumb = thumbState.thumbnail,
                        isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
                    )
                }

                DownloadStatus.CANCEL -> {
                    updateState(
                        status = ThumbStatus.NOT_LOADED,
                        isNeedToBlur = thumbState.isNeedToBlur,
                        isShouldShowThumb = thumbState.isShouldShowThumb,
                        thumb = thumbState.thumbnail,
                        isBackgroundThumbNeeded = thumbState.isShouldShowThumbOnBackground
                    )
                }

                else -> Unit
            }
        }
    }
}
