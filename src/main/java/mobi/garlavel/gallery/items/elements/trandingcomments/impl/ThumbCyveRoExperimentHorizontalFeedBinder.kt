/*
 * Shows the comment's thumb as a rounded, center-cropped image in the share button view, and hides
 * the unsmile button and the replies container. The loader is kept in that view's tag under a
 * WeakReference, which is the only state linking bind to unbind. Unbind reads it back, calls
 * unbind on it and clears the image.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments.impl

import android.graphics.Color
import android.graphics.Point
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.bumptech.glide.request.target.BitmapImageViewTarget

import java.lang.ref.WeakReference

import mobi.garlavel.R
import mobi.garlavel.comments.holders.CommentHolderHorizontalFeed
import mobi.garlavel.gallery.ContentPropertiesProvider
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoExperimentHorizontalFeedBinder
import mobi.garlavel.gallery.ThumbProvider
import mobi.garlavel.profile.settings.common.privacy.blur.TargetBlurThumbLoader
import mobi.garlavel.profile.settings.common.privacy.blur.Unbindable
import mobi.garlavel.rest.content.Comment

class ThumbCyveRoExperimentHorizontalFeedBinder(
    private val fragment: Fragment
) : CyveRoExperimentHorizontalFeedBinder {

    /**
     * Both sizes are read once from the fragment's resources at construction, which requires the
     * fragment to be attached to a context by then.
     */
    private val margin = fragment.resources.getDimensionPixelSize(R.dimen.dp_12)
    private val cornerRadius = fragment.resources.getDimensionPixelSize(R.dimen.base_icon_corners_rad)

    override fun bindComment(comment: Comment, viewHolder: CommentHolderHorizontalFeed) {
        viewHolder.apply {
            // With no share view, the whole bind is skipped: nothing is hidden, loaded or tagged.
            shareCommentImageView?.let { shareCommentImageView ->
                ViewUtils.setVisibility(
                    arrayOf(
                        unsmileImageView,
                        repliesContainer
                    ),
                    false
                )
                // Reassigning the params is what applies the new margins. The cast throws if the
                // view's params are not MarginLayoutParams.
                with(shareCommentImageView.layoutParams as ViewGroup.MarginLayoutParams) {
                    rightMargin = margin
                    topMargin = margin
                    shareCommentImageView.layoutParams = this
                }
                val loader = TargetBlurThumbLoader<CommentThumbProvider>(fragment, BitmapImageViewTarget(shareCommentImageView))
                loader.withCornerRadius(cornerRadius)
                    .centerCrop()
                    .bind(CommentThumbProvider(comment))
                // The weak reference does not keep the loader alive. Once the loader is collected,
                // unbind finds nothing and leaves the image in place.
                shareCommentImageView.setTag(R.id.thumbBinderResId, WeakReference(loader))
            }
        }
    }

    override fun unbindComment(viewHolder: CommentHolderHorizontalFeed) {
        // A missing view, a missing tag, a tag that is not a WeakReference or a cleared referent
        // makes this a no-op. A referent that is not Unbindable throws ClassCastException.
        viewHolder.shareCommentImageView?.let { imageView ->
            (imageView.getTag(R.id.thumbBinderResId) as? WeakReference<*>)?.let { unbindableReference ->
                (unbindableReference.get() as Unbindable?)?.let { unbindable ->
                    unbindable.unbind()
                    imageView.setImageDrawable(null)
                }
            }
        }
    }

    /**
     * Fixed answers mark the content as approved, not own, not blocked and not web-app, with a
     * transparent placeholder and no sizes. Only the URLs come from comment.thumb.
     */
    private class CommentThumbProvider(
        private val comment: Comment
    ) : ContentPropertiesProvider, ThumbProvider {

        override fun isContentFromBlockedUser(): Boolean = false

        override fun isWebAppContent(): Boolean = false

        override fun isOwnContent(): Boolean = false

        override fun getThumbPlaceholderColor(): Int = Color.TRANSPARENT

        override fun isContentApproved(): Boolean = true

        override fun getContentSize(): Point? = null

        override fun getProportionalThumbSize(): Point? = null

        /**
         * The return inside let exits this method. Null or empty strings are skipped, and a null
         * thumb gives null.
         */
        override fun getProportionalThumbUrl(): String? =
            comment.thumb?.let {
                if (!it.proportional_webp_url.isNullOrEmpty()) {
                    return it.proportional_webp_url
                } else if (!it.proportional_url.isNullOrEmpty()) {
                    return it.proportional_url
                }
                null
            }

        /**
         * The large URLs are tried only when large is true. For example, large=false with only
         * large_url and url set returns url.
         */
        override fun getThumbUrl(large: Boolean): String? =
            comment.thumb?.let {
                if (large && !it.large_webp_url.isNullOrEmpty()) {
                    return it.large_webp_url
                } else if (large && !it.large_url.isNullOrEmpty()) {
                    return it.large_url
                } else if (!it.webp_url.isNullOrEmpty()) {
                    return it.webp_url
                } else if (!it.url.isNullOrEmpty()) {
                    return it.url
                }
                null
            }
    }
}
