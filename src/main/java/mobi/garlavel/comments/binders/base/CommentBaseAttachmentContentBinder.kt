/*
 * Shows a comment's attached media as a rounded, center-cropped thumbnail sized to the media's
 * proportions. A progress bar shows while loading, a reload icon on failure, and a GIF or video
 * icon for moving content. bindContent resets the views, sets the layout ratio and starts a
 * blur-aware loader whose target comes from createContentTarget; that target's callbacks then
 * switch between the progress, reload and play states. The loader is tagged on the image view
 * under R.id.commentAttachmentResId, so unbindContent can stop it and clear the image before the
 * view is reused.
 */
package mobi.garlavel.comments.binders.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.common.privacy.blur.AbstractBlurThumbLoader
import mobi.garlavel.profile.settings.common.privacy.blur.TargetBlurThumbLoader
import mobi.garlavel.profile.settings.common.privacy.blur.Unbindable
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.util.ContentUtils

@FragmentScope
open class CommentBaseAttachmentContentBinder @Inject constructor(private val fragment: Fragment) {
    companion object {
        private const val ATTACHMENT_CORNER_RADIUS = 17
    }

    private fun createContentTarget(
        contentLayout: View,
        contentImageView: ImageView,
        playImageView: ImageView,
        reloadIconImageView: View,
        reloadIconBackgroundView: View,
        progressBarView: View,
        attachedContent: CommentContent
    ): BitmapImageViewTarget {
        // Each callback runs the superclass first so the bitmap or placeholder reaches the image
        // view, then adjusts the surrounding views.
        return object : BitmapImageViewTarget(contentImageView) {
            override fun onResourceReady(bitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                super.onResourceReady(bitmap, glideAnimation)
                ViewUtils.setViewVisibility(progressBarView, false)
                // Removes the content_thumb background that bindContent set, once a real bitmap is
                // shown.
                contentLayout.background = null

                // The fade-in only runs when the image view was not already visible, so a view
                // that is already showing does not animate again.
                if (contentImageView.visibility != View.VISIBLE) {
                    contentImageView.visibility = View.VISIBLE
                    AnimationUtils.animateFadeIn(contentImageView)
                }

                when {
                    // Images and arcade content get no overlay; every other type gets an icon,
                    // ic_gif for GIFs and ic_video otherwise.
                    ContentUtils.isImage(attachedContent.type) ||
                            ContentUtils.isArcade(attachedContent.type) -> playImageView.visibility =
                        View.GONE
                    else -> {
                        val iconRes =
                            if (ContentUtils.isGif(attachedContent.type)) R.drawable.ic_gif else R.drawable.ic_video
                        playImageView.setImageResource(iconRes)
                        playImageView.visibility = View.VISIBLE
                    }
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                ViewUtils.setViewVisibility(progressBarView, false)
                ViewUtils.setViewsVisibility(
                    true,
                    reloadIconImageView,
                    reloadIconBackgroundView
                )
            }

            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                ViewUtils.setViewsVisibility(true, progressBarView)
                ViewUtils.setViewsVisibility(
                    false,
                    reloadIconImageView,
                    reloadIconBackgroundView
                )
            }
        }
    }

    fun bindContent(
        content: CommentContent,
        contentLayout: View,
        contentImageView: ImageView,
        playImageView: ImageView,
        reloadIconImageView: View,
        reloadBackgroundView: View,
        progressBarView: View
    ) {
        // Resets a possibly reused view: the layout and progress bar are shown, while the play and
        // reload icons stay hidden until a target callback decides.
        ViewUtils.setViewsVisibility(
            true,
            contentLayout,
            progressBarView
        )
        ViewUtils.setViewsVisibility(
            false,
            playImageView,
            reloadIconImageView,
            reloadBackgroundView
        )
        contentLayout.setBackgroundResource(R.drawable.content_thumb)
        var thumb = content.thumb!!
        var params = contentImageView.layoutParams as ConstraintLayout.LayoutParams
        val proportionalSize = thumb.proportional_size

        val proportionW = proportionalSize.w

        // Height is kept between a quarter of the width and the full width
        val proportionH = proportionalSize.h.coerceAtMost(proportionW).coerceAtLeast(proportionW / 4)
        // ConstraintLayout reads this "w:h" string as the view's aspect ratio. For example, w =
        // 400, h = 600 gives "400:400", and w = 400, h = 50 gives "400:100". The lower bound uses
        // integer division.
        params.dimensionRatio = String.format("%s:%s", proportionW, proportionH)

        val target = createContentTarget(
            contentLayout, contentImageView,
            playImageView, reloadIconImageView,
            reloadBackgroundView, progressBarView, content
        )
        val blurThumbLoader: AbstractBlurThumbLoader<CommentContent, *> = TargetBlurThumbLoader(fragment, target)
        // override uses the same clamped size as the layout ratio, so the decoded bitmap matches
        // the box it is cropped into.
        blurThumbLoader.withCornerRadius(ATTACHMENT_CORNER_RADIUS)
            .override(proportionW, proportionH)
            .centerCrop()
            .bind(content)

        contentImageView.setTag(
            R.id.commentAttachmentResId,
            WeakReference(blurThumbLoader)
        )
    }

    /**
     * Does nothing if no loader was tagged or if the tagged loader has been collected.
     */
    fun unbindContent(contentImageView: ImageView) {
        (contentImageView.getTag(R.id.commentAttachmentResId) as? WeakReference<*>)?.let {
            (it.get() as Unbindable?)?.apply {
                unbind()
                contentImageView.setImageDrawable(null)
            }
        }
    }
}
