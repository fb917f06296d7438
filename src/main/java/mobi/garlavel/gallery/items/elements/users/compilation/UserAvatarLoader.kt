/*
 * Loads a user's avatar into an ImageView as a circle through Glide. While the image loads, or if
 * loading fails, it shows a solid color from the user's photoBgColor and the provider's colors.
 * When no URL is given, it shows the stock profile drawable instead.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.DefaultColorsArrayProvider

@ActivityScope
class UserAvatarLoader @Inject constructor(
    context: Context,
    private val colorsProvider: DefaultColorsArrayProvider
) {
    /**
     * Resolved once per instance. Glide uses it only as the fallback, which applies when the model
     * is null, for example when user or avatarUrl is null.
     */
    private val defaultAvatar: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.profile)

    fun loadUserAvatar(avatarView: ImageView, user: User?) {
        val colors = colorsProvider.colors
        val bgColor = user?.photoBgColor
        // Built fresh on each call and shared by placeholder and error, so loading and failure
        // look the same for one user.
        val defaultUserAvatarColor = ColorDrawable(ColorUtils.parseColorWithRandomFallback(bgColor, colors))
        Glide.with(avatarView).load(user?.avatarUrl).apply(
            RequestOptions().circleCrop().placeholder(defaultUserAvatarColor)
                .error(defaultUserAvatarColor).fallback(defaultAvatar)
        ).into(avatarView)
    }

}
