/*
 * Binds a chat media message (image, gif or video) into its content view: it sizes the thumbnail
 * ImageView, sets the type badge, and loads the picture through the injected ChatImageBinder. It
 * shows a size-limited hint when blurring is requested. bindContent works from a ChatMediaFile's
 * thumb fields, and bindUri works from a raw local URI string. Both share computeThumbSize and the
 * same blur rule. Load failures show a placeholder, and failed thumbnail loads in bindContent are
 * reported to ChatAnalyticsTracker.
 */
package chat.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.files.FileUtils
import app.ui.ViewUtils
import app.util5.ImageSize
import app.util6.FormatUtils
import chat.analytics.ChatAnalyticsTracker
import com.americasbestpics.R
import kotlin.math.floor
import mobi.garlavel.messenger2.models.ChatMediaFile

/**
 * Biner медиа сообщения(картинка, gif или видео). Основная задача - биндинг контента - картинки и иконки контента
 */
class ChatMediaContentBinder(chatImageBinder: ChatImageBinder, chatAnalyticsManager: ChatAnalyticsTracker) {
    /**
     * Performs every image load; this class only decides which load mode to use and what size to
     * give the view.
     */
    private val imageBinder = chatImageBinder
    /**
     * Receives load-error reasons from the callbacks passed to the bindContent loads.
     */
    private val analyticsManager = chatAnalyticsManager

    /**
     * Looks up its child views on each call, so contentRootView must contain all four ids.
     * needBlur picks loadImage (blurred path) over loadScaledImage.
     */
    fun bindContent(contentRootView: View, content: ChatMediaFile, needBlur: Boolean) {
        val tvHiddenContentHint = contentRootView.findViewById(R.id.tvHiddenContentHint) as TextView
        val containerContent = contentRootView.findViewById(R.id.containerContent) as View
        val ivThumb = contentRootView.findViewById(R.id.ivThumb) as ImageView
        val ivContentType = contentRootView.findViewById(R.id.ivContentType) as ImageView

        // Reset first so a hint left visible by an earlier bind of the same view does not stay on
        // screen.
        tvHiddenContentHint.visibility = View.GONE

        val thumbSize = computeThumbSize(content.thumbWidth, content.thumbHeight)

        ViewUtils.setSize(thumbSize.width, thumbSize.height, ivThumb)
        containerContent.visibility = View.VISIBLE

        applyContentType(content.type, ivContentType)

        val thumbUri =  content.thumb

        // The container is clickable only while the content is hidden behind blur.
        containerContent.isEnabled = needBlur

        if (needBlur) {
            // The hint appears only when the thumbnail is wider than the hint itself. A
            // WRAP_CONTENT fallback width is negative (-2), so the hint then never shows.
            if (thumbSize.width > contentRootView.context.resources.getDimensionPixelSize(R.dimen.hidden_content_hint_width)) {
                tvHiddenContentHint.visibility = View.VISIBLE
            }
            imageBinder.loadImage(thumbUri, ivThumb, ivContentType, ImageSize(MAIN_THUMB_SIZE)) { logImageError(it) }
        } else {
            imageBinder.loadScaledImage(thumbUri, ivThumb, ivContentType, ImageSize(MAIN_THUMB_SIZE)) { logImageLoadError(it) }
        }
    }

    /**
     * Leaves the thumbnail and hint views as they are and only puts a random emoji in the failure
     * text.
     */
    fun showLoadFailure(contentRootView: View) {
        val containerContent = contentRootView.findViewById(R.id.containerContent) as View
        val tvFailedToLoad = contentRootView.findViewById(R.id.tvFailedToLoad) as TextView

        containerContent.visibility = View.VISIBLE
        tvFailedToLoad.text = FormatUtils.randomEmoji()
    }

    /**
     * Returns false when uri is null or the URI cannot be opened, and true once a load has
     * started. Unlike bindContent, it passes no error callbacks, so failures here are not tracked.
     */
    fun bindUri(contentRootView: View, uri: String?, width: Int?, height: Int?, needBlur: Boolean): Boolean {
        if (uri == null) {
            showLoadFailure(contentRootView)
            return false
        }
        val tvHiddenContentHint = contentRootView.findViewById(R.id.tvHiddenContentHint) as TextView
        val containerContent = contentRootView.findViewById(R.id.containerContent) as View
        val ivThumb = contentRootView.findViewById(R.id.ivThumb) as ImageView
        val ivContentType = contentRootView.findViewById(R.id.ivContentType) as ImageView
        val localUri = Uri.parse(uri)

        // Checks that the local file is readable before any sizing, so a missing file shows the
        // binder's error state instead of an empty, sized frame.
        if (!with(FileUtils) { localUri.canOpen(contentRootView.context) }) {
            tvHiddenContentHint.visibility = View.GONE
            containerContent.visibility = View.VISIBLE

            imageBinder.showLoadError(ivThumb, ivContentType)
            return false
        }

        val thumbSize: Dimensions
        // Both dimensions are needed to compute a size; if either is missing, the view wraps its
        // content.
        if (width != null && height != null) {
            thumbSize = computeThumbSize(width, height)
        } else {
            thumbSize = Dimensions(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        ViewUtils.setSize(thumbSize.width, thumbSize.height, ivThumb)
        tvHiddenContentHint.visibility = View.GONE
        containerContent.visibility = View.VISIBLE

        if (needBlur) {
            if (thumbSize.width > contentRootView.context.resources.getDimensionPixelSize(R.dimen.hidden_content_hint_width)) {
                tvHiddenContentHint.visibility = View.VISIBLE
            }
            imageBinder.loadImage(uri, ivThumb, ivContentType, ImageSize(MAIN_THUMB_SIZE))
        } else {
            imageBinder.loadScaledImage(uri, ivThumb, ivContentType, ImageSize(MAIN_THUMB_SIZE))
        }
        return true
    }

    /**
     * One output side is fixed at MAIN_THUMB_SIZE, and the other is floor(shorter input side × 780
     * / longer input side).
     */
    private fun computeThumbSize(width: Int, height: Int): Dimensions {
        // A zero or negative dimension would give a zero or undefined ratio, so such input falls
        // back to WRAP_CONTENT on both sides.
        if (width > 0 && height > 0) {
            val thumbWidth: Int;
            val thumbHeight: Int;
            if (width > height) {
                thumbHeight = MAIN_THUMB_SIZE
                val ratio = width.toFloat() / thumbHeight
                thumbWidth = floor(height / ratio).toInt()
            } else {
                thumbWidth = MAIN_THUMB_SIZE
                val ratio = height.toFloat() / thumbWidth
                thumbHeight = floor(width / ratio).toInt()
            }
            return Dimensions(thumbWidth, thumbHeight)
        }
        return Dimensions(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Any type other than "video", "gif" or "img" leaves the badge exactly as a previous bind left
     * it.
     */
    private fun applyContentType(type: String, ivContentType: ImageView) {
        when (type) {
            "video" -> {
                ivContentType.setImageResource(R.drawable.messenger_video_message)
                ivContentType.visibility = View.VISIBLE
            }
            "gif" -> {
                ivContentType.setImageResource(R.drawable.messenger_gif_message)
                ivContentType.visibility = View.VISIBLE
            }
            "img" -> {
                ivContentType.visibility = View.GONE
                // Clears the drawable as well as hiding the view, so a stale video or gif badge
                // cannot reappear if visibility is later toggled.
                ivContentType.setImageDrawable(null)
            }
        }
    }

    /**
     * A null throwable is tracked with a null reason rather than skipped.
     */
    private fun logImageError(throwable: Throwable?) {
        var reason: String? = null
        if (throwable != null) {
            reason = throwable.toString()
        }
        analyticsManager.trackLoadError(reason)
    }

    private fun logImageLoadError(throwable: Throwable?) {
        var reason: String? = null
        if (throwable != null) {
            reason = throwable.toString()
        }
        analyticsManager.trackLoadError(reason)
    }

    companion object {
        // Longest side of a media thumbnail, in pixels
        private const val MAIN_THUMB_SIZE = 780
    }
}
