/*
 * Fills a chat media message's layout: it finds the thumbnail, container, content-type icon and
 * hidden-content hint views, sizes the thumbnail and starts the image load through
 * ChatImageBinder. bind handles remote media described by a ChatMediaFile. bindLocal handles a
 * local uri string and reports whether a load was started, and bindError shows a random emoji as
 * the failure text. Sizing goes through computeContentSize, which scales the longer side to 780
 * px. In blurred mode the container is enabled, and a hint appears when the thumbnail is wider
 * than a dimension resource.
 */
package mobi.garlavel.messenger2.ui.chatscreen.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.UriUtils
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import kotlin.math.floor
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger.ui.utils.Size
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.models.ChatMediaFile
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class ChatMediaBinder @Inject constructor(
        private val chatImageBinder: ChatImageBinder,
        private val chatAnalyticsManager: ChatAnalyticsManager
) {

    companion object {
        /**
         * Serves both as the length of the longer thumbnail side in computeContentSize and as the
         * Size passed to the image loader.
         */
        const val THUMBNAIL_MAX_HEIGHT = 780
    }

    fun bind(
            contentRootView: View,
            content: ChatMediaFile,
            needBlur: Boolean
    ) {
        val tvHiddenContentHint = contentRootView.findViewById<TextView>(R.id.tvHiddenContentHint)
        val containerContent = contentRootView.findViewById<View>(R.id.containerContent)
        val ivThumb = contentRootView.findViewById<ImageView>(R.id.ivThumb)
        val ivContentType = contentRootView.findViewById<ImageView>(R.id.ivContentType)

        // The hint is hidden first so that only the blurred branch below decides whether it
        // appears.
        tvHiddenContentHint.visibility = View.GONE
        val contentSize = computeContentSize(content.thumbWidth, content.thumbHeight)
        ViewUtils.resizeView(contentSize.width, contentSize.height, ivThumb)
        containerContent.visibility = View.VISIBLE
        applyContentTypeIcon(content.type, ivContentType)
        val imageUrl = content.thumb
        // The container is enabled only for blurred content.
        containerContent.isEnabled = needBlur
        if (needBlur) {
            // The hint appears only if the computed width in pixels exceeds the hint's own width;
            // a WRAP_CONTENT width (-2) never passes this check.
            if (contentSize.width > contentRootView.context.resources
                            .getDimensionPixelSize(R.dimen.hidden_content_hint_width)) {
                tvHiddenContentHint.visibility = View.VISIBLE
            }

            // Download failures go to analytics as the throwable's string form, or null when Glide
            // gave no exception.
            chatImageBinder.loadBlurredThumbnail(
                    imageUrl,
                    ivThumb,
                    ivContentType,
                    Size(THUMBNAIL_MAX_HEIGHT),
                    onError = { error -> chatAnalyticsManager.trackChatMediaDownloadError(error?.toString()) }
            )
        } else {
            chatImageBinder.loadThumbnail(
                    imageUrl,
                    ivThumb,
                    ivContentType,
                    Size(THUMBNAIL_MAX_HEIGHT),
                    onError = { error -> chatAnalyticsManager.trackChatMediaDownloadError(error?.toString()) }
            )
        }

    }

    fun bindError(contentRootView: View) {
        val containerContent = contentRootView.findViewById<View>(R.id.containerContent)
        val tvFailedToLoad = contentRootView.findViewById<TextView>(R.id.tvFailedToLoad)
        containerContent.visibility = View.VISIBLE
        tvFailedToLoad.text = GarlaVelUtils.getRandomEmoji()
    }

    /**
     * Returns false when there is no uri or its content cannot be reached, and true once a load
     * has started.
     */
    fun bindLocal(
            contentRootView: View,
            uri: String?,
            width: Int?,
            height: Int?,
            needBlur: Boolean
    ): Boolean {
        if (uri == null) {
            bindError(contentRootView)
            return false
        }

        val tvHiddenContentHint = contentRootView.findViewById<TextView>(R.id.tvHiddenContentHint)
        val containerContent = contentRootView.findViewById<View>(R.id.containerContent)
        val ivThumb = contentRootView.findViewById<ImageView>(R.id.ivThumb)
        val ivContentType = contentRootView.findViewById<ImageView>(R.id.ivContentType)

        // Unreachable content shows the error badge at once and skips the load entirely.
        if (!with(UriUtils) { Uri.parse(uri).isContentAvailable(contentRootView.context) }) {
            tvHiddenContentHint.visibility = View.GONE
            containerContent.visibility = View.VISIBLE
            chatImageBinder.showError(ivThumb, ivContentType)
            return false
        }

        // Without both dimensions the thumbnail wraps its content instead of being scaled.
        val size = if (width != null && height != null) {
            computeContentSize(width, height)
        } else {
            ContentSize(WRAP_CONTENT, WRAP_CONTENT)
        }
        ViewUtils.resizeView(size.width, size.height, ivThumb)
        tvHiddenContentHint.visibility = View.GONE
        containerContent.visibility = View.VISIBLE

        if (needBlur) {
            if (size.width > contentRootView.context.resources
                            .getDimensionPixelSize(R.dimen.hidden_content_hint_width)) {
                tvHiddenContentHint.visibility = View.VISIBLE
            }
            // Local loads pass no onError, so their failures are not sent to analytics.
            chatImageBinder.loadBlurredThumbnail(
                    uri,
                    ivThumb,
                    ivContentType,
                    Size(THUMBNAIL_MAX_HEIGHT)
            )
        } else {
            chatImageBinder.loadThumbnail(
                    uri,
                    ivThumb,
                    ivContentType,
                    Size(THUMBNAIL_MAX_HEIGHT)
            )
        }
        return true
    }

    /**
     * Scales so the longer side becomes 780, and images smaller than that are scaled up. For
     * example, 1560x780 gives ratio 2.0, width 780 and height floor(780 / 2.0) = 390. A portrait
     * 400x1560 gives ratio 2.0, height 780 and width floor(400 / 2.0) = 200.
     */
    private fun computeContentSize(originalWidth: Int, originalHeight: Int): ContentSize {
        val maxThumbSize = THUMBNAIL_MAX_HEIGHT

        // A zero or negative dimension cannot be scaled, so the view falls back to wrap content.
        return if (originalWidth <= 0 || originalHeight <= 0) {
            ContentSize(WRAP_CONTENT, WRAP_CONTENT)
        } else if (originalWidth > originalHeight) {
            val ratio = originalWidth.toFloat() / maxThumbSize
            val width: Int = maxThumbSize
            val height = floor(originalHeight / ratio).toInt()
            ContentSize(height, width)
        } else {
            val ratio = originalHeight.toFloat() / maxThumbSize
            val width = (floor(originalWidth / ratio).toInt())
            val height = maxThumbSize
            ContentSize(height, width)
        }
    }

    /**
     * Types other than these three leave the icon view as it was.
     */
    private fun applyContentTypeIcon(type: String, contentType: ImageView) {
        when (type) {
            "gif" -> {
                contentType.setImageResource(R.drawable.messenger_gif_message)
                contentType.visibility = View.VISIBLE
            }
            "video" -> {
                contentType.setImageResource(R.drawable.messenger_video_message)
                contentType.visibility = View.VISIBLE
            }
            "img" -> {
                contentType.visibility = View.GONE
                contentType.setImageDrawable(null)
            }
        }
    }

}
