/*
 * Loads a user's avatar with Glide as a circle-cropped bitmap. A colored oval placeholder shows
 * while loading, and a profile drawable shows on error or when no URL is given. The request is
 * tied to the fragment, and unbindAvatar clears it so a recycled view does not get a late result.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.util.GarlaVelUtils

@FragmentScope
class CommentBaseAvatarBinder @Inject constructor(context: Context, private val fragment: Fragment) {
    private val fallbackDrawable: Drawable =
        AppCompatResources.getDrawable(context, R.drawable.profile)!!
    /**
     * This pool is handed to GarlaVelUtils.getRandomThumbBackgroundColor when a user has no usable
     * color.
     */
    private val thumbColors: IntArray = intArrayOf(
        context.getColor(R.color.thumb1),
        context.getColor(R.color.thumb2),
        context.getColor(R.color.thumb3),
        context.getColor(R.color.thumb4),
        context.getColor(R.color.thumb5),
        context.getColor(R.color.thumb6)
    )

    private fun createPlaceholder(@ColorInt placeholderColor: Int?): Drawable {
        // A color of 0, which is fully transparent, is treated the same as no color.
        val resolvedColor = if (placeholderColor == null || placeholderColor == 0) {
            GarlaVelUtils.getRandomThumbBackgroundColor(thumbColors)
        } else {
            placeholderColor
        }
        return GradientDrawable().apply {
            setColor(resolvedColor)
            // The oval shape matches the circleCrop applied to the loaded avatar.
            shape = GradientDrawable.OVAL
        }
    }

    private fun setAvatarDrawable(avatarView: ImageView, drawable: Drawable) {
        avatarView.visibility = View.VISIBLE
        avatarView.setImageDrawable(drawable)
    }

    fun bindAvatar(
        url: String?,
        @ColorInt backgroundPlaceholderColor: Int?,
        userAvatarImageView: ImageView
    ) {
        if (url != null) {
            Glide.with(fragment)
                .asBitmap()
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .placeholder(createPlaceholder(backgroundPlaceholderColor))
                        .error(fallbackDrawable)
                )
                .load(url)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(userAvatarImageView)
        } else {
            // Unlike the Glide path, this path also forces the view visible.
            setAvatarDrawable(userAvatarImageView, fallbackDrawable)
        }
    }

    fun unbindAvatar(userAvatarImageView: ImageView) {
        // Cancels any pending request before the drawable is cleared.
        Glide.with(fragment)
            .clear(userAvatarImageView)
        userAvatarImageView.setImageDrawable(null)
    }
}
