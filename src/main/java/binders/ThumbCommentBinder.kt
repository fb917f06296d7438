/*
 * Binds a comment's thumbnail into a comment row, reusing the share button as the image view and
 * hiding the smile-down button and the replies container. The constructor reads the margin and
 * corner radius once from the fragment's resources. Bind sets the margins, starts a
 * fragment-scoped thumbnail load through a private adapter that picks URLs from the comment's
 * thumb, and stores the request builder in a view tag. Unbind reads that tag back to cancel the
 * load and clear the image, so bind must run before unbind can do anything.
 */
package binders

import android.graphics.Point
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.comments.ui.CommentRepliesViewHolder
import app.gallery2.ContentFlags
import app.ui.ViewUtils
import com.americasbestpics.R
import comments.adapter.CommentViewHolderListener
import mobi.garlavel.gallery.ThumbProvider
import java.lang.ref.WeakReference
import mobi.garlavel.rest.content.Comment
import thumbloader.FragmentThumbRequestBuilder
import thumbloader.ThumbHandle
import thumbloader.ThumbRequestBuilder
import imagetarget.IconImageViewTarget

/**
 * Shows the thumbnail from [Comment.thumb] in the share button view and hides the smile-down
 * button and the replies container.
 */
internal class ThumbCommentBinder(
    private val fragment: Fragment
) : CommentViewHolderListener {
    /**
     * Pixel sizes are resolved once in init and reused on every bind.
     */
    private val thumbMargin: Int
    private val cornerRadius: Int

    init {
        thumbMargin = fragment.resources.getDimensionPixelSize(R.dimen.dp_12)
        cornerRadius = fragment.resources.getDimensionPixelSize(R.dimen.base_icon_corners_rad)
    }

    override fun bindViewHolder(comment: Comment, viewHolder: CommentRepliesViewHolder) {
        // With no share button the method returns before anything is hidden, so the smile-down
        // button and the replies container keep their visibility.
        val shareButton = viewHolder.shareButton ?: return

        // Hide smile-down button and replies container.
        ViewUtils.setViewsVisibility(
            arrayOf(
                viewHolder.smileDown,
                viewHolder.repliesContainer
            ), false
        )

        // Set top and right margins of the thumbnail view.
        val params =
            shareButton.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = thumbMargin
        params.rightMargin = thumbMargin
        // Assigning the params back makes the view apply the new margins.
        shareButton.layoutParams = params

        // Load thumbnail to view.
        val thumbRequestBuilder: ThumbRequestBuilder = FragmentThumbRequestBuilder(
            fragment,
            IconImageViewTarget(shareButton)
        )
        thumbRequestBuilder.setCornerRadius(cornerRadius).fitCenter().load(
            CommentThumbProvider(comment)
        )

        // The builder is held by the tag, so unbind can still find it. Unbind casts it to
        // ThumbHandle.
        shareButton.setTag(R.id.thumbBinderResId, thumbRequestBuilder)
    }

    /**
     * Cancels the load that bind started for this row and clears the drawable, so a recycled row
     * does not show the old thumbnail.
     */
    override fun unbindViewHolder(viewHolder: CommentRepliesViewHolder) {
        val shareButton = viewHolder.shareButton ?: return
        val tag = shareButton.getTag(R.id.thumbBinderResId)
        // A missing tag, or a tag that is not a ThumbHandle, gives null, and then nothing is
        // cancelled and the image is left as it is.
        val thumbRequestBuilder = tag as? ThumbHandle
        if (thumbRequestBuilder != null) {
            thumbRequestBuilder.cancel()
            shareButton.setImageDrawable(null)
        }
    }

    /**
     * Presents a comment's thumb to the thumbnail loader; only the URL getters read the comment,
     * and every other member returns a fixed value.
     */
    private class CommentThumbProvider(
        private val comment: Comment
    ) : ContentFlags,
        ThumbProvider {
        override fun getProportionalThumbUrl(): String? {
            return comment.thumb?.let {
                // Prefers the proportional WebP URL and falls back to the plain proportional URL;
                // empty strings count as missing, and a null thumb gives null.
                if (!it.proportional_webp_url.isNullOrEmpty()) it.proportional_webp_url else if (!it.proportional_url.isNullOrEmpty()) it.proportional_url else null
            }
        }

        override fun getThumbUrl(large: Boolean): String? {
            return comment.thumb?.let {
                // Fallback order is large WebP, large, WebP, then plain URL, and the large ones
                // are considered only when large is true. For example, large = true with both
                // large URLs empty and webp_url set returns webp_url.
                if (large && !it.large_webp_url.isNullOrEmpty()) it.large_webp_url else if (large && !it.large_url.isNullOrEmpty()) it.large_url else if (!it.webp_url.isNullOrEmpty()) it.webp_url else if (!it.url.isNullOrEmpty()) it.url else null
            }
        }

        override fun getProportionalThumbSize(): Point? {
            return null
        }

        override fun isWebAppContent(): Boolean {
            return false
        }

        override fun getThumbPlaceholderColor(): Int {
            return 0
        }

        override fun isContentFromBlockedUser(): Boolean {
            return false
        }

        override fun getContentSize(): Point? {
            return null
        }
    }
}
