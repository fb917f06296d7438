/*
 * Loads user avatars into image views through Glide, with requests scoped to the fragment. While
 * loading it shows a colored oval placeholder. It shows the profile drawable on error or when no
 * URL is given. clearAvatar cancels the fragment's Glide request for the view and empties it.
 */
package comment.binders

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.util6.FormatUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions

class AvatarLoader(private val fragment: Fragment) {

    /**
     * Read once at construction through requireContext, so the loader must be created while the
     * fragment is attached, or it throws.
     */
    private val avatarPlaceholdersColors: IntArray =
                with(context) {
                    intArrayOf(
                        getColor(R.color.thumb1),
                        getColor(R.color.thumb2),
                        getColor(R.color.thumb3),
                        getColor(R.color.thumb4),
                        getColor(R.color.thumb5),
                        getColor(R.color.thumb6)
                    )
                }

    /**
     * This is a getter with no backing field, so using it in the initializer above works despite
     * the declaration order.
     */
    private val context: Context get() = fragment.requireContext()

    private fun createPlaceholder(placeholderColor: Int?): Drawable {
        // Null and 0 both count as no color. Each such call may then pick a different one of the
        // six colors at random.
        val color = if (placeholderColor != null && placeholderColor != 0)
            placeholderColor
        else
            FormatUtils.randomElement(avatarPlaceholdersColors)

        return GradientDrawable().apply {
            setColor(color)
            shape = GradientDrawable.OVAL
        }
    }

    private fun setDefaultAvatar(avatarView: ImageView) {
        with(avatarView) {
            visibility = View.VISIBLE
            setImageResource(R.drawable.profile)
        }
    }

    /**
     * Only a null URL skips Glide; an empty non-null URL is still requested and ends on the error
     * drawable.
     */
    fun loadAvatar(url: String?, backgroundPlaceholderColor: Int?, userAvatarImageView: ImageView) {
        if (url != null) {
            Glide.with(fragment)
                .asBitmap()
                .apply(
                    RequestOptions()
                        .placeholder(createPlaceholder(backgroundPlaceholderColor))
                        .error(R.drawable.profile)
                )
                .load(url)
                .transition(BitmapTransitionOptions.withCrossFade())
                .into(userAvatarImageView)
        } else {
            // This path also makes the view visible and never starts a request, so nothing needs
            // cancelling later.
            setDefaultAvatar(userAvatarImageView)
        }
    }

    fun clearAvatar(userAvatarImageView: ImageView) {
        Glide.with(fragment).clear(userAvatarImageView)
        // Clearing the drawable afterwards leaves the view empty, not showing the last loaded
        // avatar.
        userAvatarImageView.setImageDrawable(null)
    }
}
