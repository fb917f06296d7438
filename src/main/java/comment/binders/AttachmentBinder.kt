/*
 * Loads a comment's attached thumbnail into an image view and drives the progress, reload and
 * play-icon views through the load. bindAttachment first resets these views to a loading state. It
 * then sizes the image from the thumbnail's proportions and starts a rounded-corner request whose
 * target is an AttachmentTarget. A weak reference to that request is kept in the image view's tag.
 * unbindAttachment reads the same tag to cancel the request and clear the image, so it needs the
 * same image view that was passed to bindAttachment.
 */
package comment.binders

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.ui.ViewAnimations
import app.util6.FunnyTypes
import com.americasbestpics.R
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min
import mobi.garlavel.comments.models.CommentContent
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import thumbs.CancellableRequest
import thumbs.FragmentThumbRequest
import thumbs.ThumbRequestBuilder

/**
 * The fragment scopes every thumbnail request this binder starts.
 */
open class AttachmentBinder(private val fragment: Fragment) {

    private fun createTarget(
        contentLayout: View,
        contentImageView: ImageView,
        playImageView: ImageView,
        reloadIconImageView: View,
        reloadIconBackgroundView: View,
        progressBarView: View,
        attachedContent: CommentContent
    ): AttachmentTarget {
        return AttachmentTarget(
            contentImageView,
            progressBarView,
            reloadIconImageView,
            reloadIconBackgroundView,
            contentLayout,
            attachedContent,
            playImageView
        )
    }

    fun bindAttachment(
        content: CommentContent,
        contentLayout: View,
        contentImageView: ImageView,
        playImageView: ImageView,
        reloadIconImageView: View,
        reloadBackgroundView: View,
        progressBarView: View
    ) {
        // The reload views start hidden, and the thumb background stays until a bitmap arrives and
        // AttachmentTarget removes it.
        with(contentLayout) {
            visibility = View.VISIBLE
        }
        progressBarView.visibility = View.VISIBLE
        playImageView.visibility = View.GONE
        reloadIconImageView.visibility = View.GONE
        reloadBackgroundView.visibility = View.GONE
        contentLayout.setBackgroundResource(R.drawable.content_thumb)

        // The content must have a thumbnail, or this throws.
        val thumb = content.thumb!!
        with(contentImageView.layoutParams as ConstraintLayout.LayoutParams) {
            with(thumb.proportional_size) {
                // The height is at least a quarter of the width and at most the width. For w=800,
                // h=100: min is 100, 800/4 is 200, giving a ratio of "800:200". For w=300, h=600:
                // min is 300, 300/4 is 75, giving "300:300", so tall images are capped to a
                // square.
                val minValue = min(w, h)
                val minHeight = max(w / 4, minValue)
                dimensionRatio = String.format("%s:%s", w, minHeight)
                val target = createTarget(
                    contentLayout,
                    contentImageView,
                    playImageView,
                    reloadIconImageView,
                    reloadBackgroundView,
                    progressBarView,
                    content
                )
                val binder: ThumbRequestBuilder = FragmentThumbRequest(fragment, target)
                // The requested size matches the ratio set above, so the loaded bitmap fits the
                // constrained view.
                binder.roundCorners(17).size(w, minHeight).build().load(content)

                // A weak reference keeps the tag from holding the request alive; if it has been
                // collected, unbindAttachment finds nothing and leaves the image in place.
                contentImageView.setTag(
                    R.id.commentAttachmentResId,
                    WeakReference(binder)
                )
            }
        }
    }

    fun unbindAttachment(contentImageView: ImageView) {
        (contentImageView.getTag(R.id.commentAttachmentResId) as? WeakReference<*>)?.get()?.let {
            (it as CancellableRequest).cancel()
            contentImageView.setImageDrawable(null)
        }
    }

    companion object

    /**
     * Glide target that loads the bitmap into the image view and switches the progress, reload and
     * play views to match each load outcome.
     */
    internal class AttachmentTarget(
        private val contentImageView: ImageView,
        private val progressBarView: View,
        private val reloadIconImageView: View,
        private val reloadIconBackgroundView: View,
        private val contentLayout: View,
        private val attachedContent: CommentContent,
        private val playImageView: ImageView
    ) : BitmapImageViewTarget(contentImageView) {

        override fun onLoadStarted(placeholder: Drawable?) {
            super.onLoadStarted(placeholder)
            progressBarView.visibility = View.VISIBLE
            reloadIconImageView.visibility = View.GONE
            reloadIconBackgroundView.visibility = View.GONE
        }

        /**
         * On failure the progress bar hides and both reload views appear, while the thumb
         * background stays.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            progressBarView.visibility = View.GONE
            reloadIconImageView.visibility = View.VISIBLE
            reloadIconBackgroundView.visibility = View.VISIBLE
        }

        override fun onResourceReady(bitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
            super.onResourceReady(bitmap, glideAnimation)
            progressBarView.visibility = View.GONE
            // Clearing the background removes the thumb drawable that bindAttachment set on the
            // layout.
            with(contentLayout) {
                setBackground(null)
            }
            // The fade runs only when the view was not already visible, so a reused visible view
            // shows the new bitmap without animating.
            if (contentImageView.visibility != View.VISIBLE) {
                contentImageView.visibility = View.VISIBLE
                ViewAnimations.animateAlphaRange(contentImageView)
            }
            // Image and app types get no overlay; every other type gets the gif icon if it is a
            // gif and the video icon otherwise.
            if (FunnyTypes.isImageType(attachedContent.type) || FunnyTypes.isAppType(attachedContent.type)) {
                playImageView.visibility = View.GONE
            } else {
                val resId = if (FunnyTypes.isGifType(attachedContent.type)) R.drawable.ic_gif
                else R.drawable.ic_video
                playImageView.setImageResource(resId)
                playImageView.visibility = View.VISIBLE
            }
        }
    }
}
