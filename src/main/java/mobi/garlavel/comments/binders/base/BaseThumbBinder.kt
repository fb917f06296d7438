/*
 * Binds a comment's thumbnail into an ImageView through a blur-aware loader, and hides it along
 * with the repub icon when the content is missing or deleted. bindThumb stores the loader on the
 * image view under R.id.thumbBinderResId. unbindThumb reads that tag back to stop the load and
 * clear the image, so it only has an effect after a bindThumb on the same view.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.request.target.BitmapImageViewTarget
import java.lang.ref.WeakReference
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.resources.ThumbResourceHelper
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.profile.settings.common.privacy.blur.AbstractBlurThumbLoader
import mobi.garlavel.profile.settings.common.privacy.blur.TargetBlurThumbLoader
import mobi.garlavel.profile.settings.common.privacy.blur.Unbindable
import mobi.garlavel.rest.content.GarlaVel

@FragmentScope
class BaseThumbBinder @Inject constructor(private val resourceHelper: ThumbResourceHelper) {

    fun bindThumb(fragment: Fragment,
                  thumbImageView: ImageView, repubIconView: View, content: GarlaVel?) {
        // A null content counts as deleted, so both the thumbnail and the repub icon end up
        // hidden.
        val isDeleted = content?.isDeleted ?: true
        ViewUtils.setViewVisibility(thumbImageView, !isDeleted)

        if (!isDeleted) {
            val imageThumbTarget = BitmapImageViewTarget(thumbImageView)
            val blurCommentThumbLoader: AbstractBlurThumbLoader<GarlaVel, *> =
                    TargetBlurThumbLoader(fragment, imageThumbTarget)
            blurCommentThumbLoader.withCornerRadius(resourceHelper.baseIconCornersRadius)
                    .centerCrop()
                    .bind(content)

            // `content` cannot be null here, because a null content made `isDeleted` true. When
            // the content is deleted, the repub icon is hidden.
            ViewUtils.setViewVisibility(repubIconView, content!!.isRepublished)
            // The loader is held weakly, so if it has been collected, unbindThumb finds nothing
            // and leaves the image as it is.
            thumbImageView.setTag(R.id.thumbBinderResId, WeakReference(blurCommentThumbLoader))
        } else {
            ViewUtils.setViewVisibility(repubIconView, false)
        }
    }

    fun unbindThumb(imageView: ImageView) {
        (imageView.getTag(R.id.thumbBinderResId) as? WeakReference<*>)?.let {
            (it.get() as Unbindable?)?.apply {
                unbind()
                imageView.setImageDrawable(null)
            }
        }
    }
}
