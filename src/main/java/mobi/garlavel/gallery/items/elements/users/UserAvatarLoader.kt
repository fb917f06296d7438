/*
 * Loads a user's avatar into an ImageView through Glide, cropped to a circle. The two shorter
 * overloads only choose what Glide binds its request lifecycle to, either a given view or the
 * avatar view itself, and then hand off to the RequestManager overload, which does the actual
 * work. The returned Glide Target lets a caller follow or clear that one request.
 */
package mobi.garlavel.gallery.items.elements.users

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.util.DefaultColorsArrayProvider

@ActivityScope
class UserAvatarLoader @Inject constructor(
        context: Context,
        private val colorsArrayProvider: DefaultColorsArrayProvider,
        private val avatarUrlProvider: AvatarUrlProvider
) {

    /**
     * Profile drawable built once per loader from the constructor context; Glide shows it as the
     * fallback when getAvatarUrl returns null for the user.
     */
    private val placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.profile)

    fun loadUserAvatar(context: View, avatarView: ImageView, user: User?): Target<Drawable> {
        return loadUserAvatar(Glide.with(context), avatarView, user)
    }

    fun loadUserAvatar(avatarView: ImageView, user: User?): Target<Drawable> {
        return loadUserAvatar(Glide.with(avatarView), avatarView, user)
    }

    fun loadUserAvatar(requestManager: RequestManager, avatarView: ImageView, user: User?): Target<Drawable> {
        // Built anew on each call so every user gets their own oval, coloured by
        // ColorUtils.parseColorWithRandomFallback from photoBgColor and the provider's colors;
        // this local name shadows the field.
        val placeholderDrawable = GradientDrawable().apply {
            setColor(ColorUtils.parseColorWithRandomFallback(
                    user?.photoBgColor,
                    colorsArrayProvider.colors
            ))
            shape = GradientDrawable.OVAL
        }
        // The oval serves while loading and on error, but a null URL shows the field's profile
        // drawable instead, which is why this.placeholderDrawable is needed to reach the field.
        return requestManager.load(avatarUrlProvider.getAvatarUrl(user))
                .apply(RequestOptions()
                        .circleCrop()
                        .placeholder(placeholderDrawable)
                        .error(placeholderDrawable)
                        .fallback(this.placeholderDrawable))
                .into(avatarView)
    }
}
