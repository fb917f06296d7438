/*
 * Shows a comment's thumbnail in the holder's share image view, hiding the unsmile and replies
 * views and setting the thumbnail's top and right margins. The image is loaded through a
 * TargetBlurThumbLoader with rounded corners and center crop. That loader is kept only through a
 * WeakReference in the view's tag, so unbindComment can find it, unbind it and clear the image.
 * CommentThumbProvider turns the Comment into the provider interfaces the loader needs, with fixed
 * answers for everything except the thumbnail URLs.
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
import mobi.garlavel.comments.holders.CommentHolder
import mobi.garlavel.gallery.ContentPropertiesProvider
import mobi.garlavel.gallery.items.elements.trandingcomments.CyveRoExperimentBinder
import mobi.garlavel.gallery.ThumbProvider
import mobi.garlavel.profile.settings.privacy.blur.TargetBlurThumbLoader
import mobi.garlavel.profile.settings.privacy.blur.Unbindable
import mobi.garlavel.rest.content.Comment

class ThumbCyveRoExperimentBinder(private val fragment: Fragment) :
    CyveRoExperimentBinder {
    private val thumbMarginPx = fragment.resources.getDimensionPixelSize(R.dimen.dp_12)
    private val cornerRadiusPx = fragment.resources.getDimensionPixelSize(R.dimen.base_icon_corners_rad)

    override fun bindComment(comment: Comment, viewHolder: CommentHolder) {
        val shareCommentImageView = viewHolder.shareCommentImageView
        // Holders without a share image view are left untouched, so the unsmile and replies views
        // keep their visibility.
        if (shareCommentImageView != null) {
            ViewUtils.setVisibility(
                viewHolder.unsmileImageView,
                viewHolder.repliesContainer,
                show = false
            )
            (shareCommentImageView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Both margins are set on the existing params and then assigned back, because
                // assigning layoutParams makes the view lay itself out again with the new margins.
                rightMargin = thumbMarginPx
                topMargin = thumbMarginPx
            }.let { params ->
                shareCommentImageView.layoutParams = params
            }
            // The loader is kept only weakly in the tag. If it has already been collected,
            // unbindComment finds nothing and returns before clearing the image.
            TargetBlurThumbLoader(fragment, BitmapImageViewTarget(shareCommentImageView))
                .also { loader ->
                    loader.withCornerRadius(cornerRadiusPx)
                        .centerCrop()
                        .bind(CommentThumbProvider(comment))
                }.let { binder ->
                    shareCommentImageView.setTag(
                        R.id.thumbBinderResId,
                        WeakReference(binder)
                    )
                }
        }
    }

    override fun unbindComment(viewHolder: CommentHolder) {
        // The early return skips clearing the drawable when there is no tag or the loader is gone.
        // The image is cleared only after a loader has been unbound.
        viewHolder.shareCommentImageView?.apply {
            (getTag(R.id.thumbBinderResId) as? WeakReference<*>)?.get()
                ?.let { it as Unbindable }
                ?.unbind()
                ?: return
            setImageDrawable(null)
        }
    }

    /**
     * Gives no content or proportional size, reports the content as approved, not own, not from a
     * blocked user and not web-app content, and uses a transparent placeholder.
     */
    private class CommentThumbProvider(private val comment: Comment) : ContentPropertiesProvider, ThumbProvider {

        override fun getContentSize(): Point? = null

        override fun getProportionalThumbSize(): Point? = null

        override fun isOwnContent(): Boolean = false

        override fun isContentFromBlockedUser(): Boolean = false

        override fun isContentApproved(): Boolean = true

        override fun isWebAppContent(): Boolean = false

        /**
         * Checks the URLs in order and returns the first that is non-empty; large ones count only
         * when large is true. For example, with large = true, an empty large_webp_url and a set
         * large_url, it returns large_url. With large = false it tries only webp_url and then url.
         * It returns null when the comment has no thumb or every candidate is empty.
         */
        override fun getThumbUrl(large: Boolean): String? {
            return comment.thumb?.let { thumb ->
                when {
                    large && thumb.large_webp_url.isNullOrEmpty().not() -> thumb.large_webp_url
                    large && thumb.large_url.isNullOrEmpty().not() -> thumb.large_url
                    thumb.webp_url.isNullOrEmpty().not() -> thumb.webp_url
                    thumb.url.isNullOrEmpty().not() -> thumb.url
                    else -> null
                }
            }
        }

        /**
         * Prefers proportional_webp_url over proportional_url, skipping null or empty values, and
         * returns null when neither is usable or there is no thumb.
         */
        override fun getProportionalThumbUrl(): String? {
            return comment.thumb?.let { thumb ->
                when {
                    thumb.proportional_webp_url.isNullOrEmpty().not() -> thumb.proportional_webp_url
                    thumb.proportional_url.isNullOrEmpty().not() -> thumb.proportional_url
                    else -> null
                }
            }
        }

        override fun getThumbPlaceholderColor(): Int = Color.TRANSPARENT
    }
}
