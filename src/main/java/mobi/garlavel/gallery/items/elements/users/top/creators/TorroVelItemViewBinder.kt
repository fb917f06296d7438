/*
 * Fills one top-creator item from a User: the nickname in a tinted colour, the avatar, a
 * pluralized smile count, the cover image, a card background tint and the verified badge. A tap on
 * the root goes to ElementTorroVelInteractions.openUser. The cover image and cover card are
 * nullable in the holder, so they are bound only when the inflated layout contains them.
 * unbindData removes the click listener and clears the avatar's Glide request, so that a recycled
 * holder does not receive a late image.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.text.TextUtils
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.GarlaVelUtils

class TorroVelItemViewBinder @Inject constructor(
        private val fragment: Fragment,
        private val colorsArrayProvider: DefaultColorsArrayProvider,
        private val avatarLoader: UserAvatarLoader,
        private val interactions: ElementTorroVelInteractions
) : ViewBinder<TorroVelViewHolder, User> {

    override fun bindData(viewHolder: TorroVelViewHolder, data: User) {
        viewHolder.also {
            // Inside also the holder is it, so this is the binder; the inner it is the clicked
            // view.
            it.clTopCreatorRoot?.setOnClickListener { onRootClick(data, this, it) }
            bindNickname(it.tvTopCreatorNickname, data)
            avatarLoader.loadUserAvatar(it.ivTopCreatorAvatar, data)
            bindSmilesCount(it.tvTopCreatorSmiles, data)
            it.ivTopCreatorCover?.run {
                bindCoverImage(this, data)
            }
            it.cvTopCreatorCover?.run {
                bindCoverBackground(this, data)
            }
            // The badge's visibility follows isVerified on every bind, so a recycled holder does
            // not keep the badge from an earlier user.
            ViewUtils.setViewVisibility(it.ivTopCreatorVerified, data.isVerified)
        }
    }

    override fun unbindData(viewHolder: TorroVelViewHolder) {
        viewHolder.also {
            it.clTopCreatorRoot?.setOnClickListener(null)
            Glide.with(fragment).clear(it.ivTopCreatorAvatar)
        }
    }

    private fun onRootClick(data: User, binder: TorroVelItemViewBinder, view: View) {
        binder.interactions.openUser(data)
    }

    private fun bindNickname(textView: TextView, user: User?) {
        val nickname = user?.nick
        textView.text = nickname
        // When UserDelegate gives no nickname colour, white is used as the base for the tinted
        // selector.
        val userColor = UserDelegate.getNicknameColor(user)
        val whiteColorSelector = ColorStateListCollection.tintedWhiteSelector(
                userColor ?: Color.WHITE
        )
        textView.setTextColor(whiteColorSelector)
    }

    private fun bindSmilesCount(textView: TextView, user: User?) {
        val num = user?.num
        // The text is cleared rather than left alone, because a recycled holder could otherwise
        // still show an earlier user's count.
        if (num == null) {
            textView.text = null
            return
        }
        val resources = textView.resources
        val smileCount = num.total_smiles
        // The shown number is the short form, but the plural form is chosen from the raw count
        // truncated to Int.
        val smilesStringValue = GarlaVelUtils.numberShortyConvert(smileCount)
        textView.text = resources.getQuantityString(
                R.plurals.activity_smile_tracker_title,
                smileCount.toInt(),
                smilesStringValue
        )
    }

    private fun bindCoverImage(imageView: ImageView, user: User) {
        val coverUrl = user.cover_url
        // Any pending cover load is cleared first so that it cannot finish later and overwrite the
        // default background set next.
        if (coverUrl == null) {
            Glide.with(fragment).clear(imageView)
            imageView.setImageResource(R.drawable.user_default_background)
        } else {
            // A colour block shown while the cover loads; the default background appears if the
            // load fails.
            val placeholder = ColorDrawable(ColorUtils.parseColorWithRandomFallback(
                    user.cover_bg_color,
                    colorsArrayProvider.colors
            ))
            Glide.with(fragment)
                    .load(coverUrl)
                    .apply(RequestOptions().placeholder(placeholder)
                            .error(R.drawable.user_default_background))
                    .into(imageView)
        }
    }

    private fun bindCoverBackground(cardView: CardView, user: User?) {
        // Prefers cover_bg_color, then bgColor, skipping values that are null or empty; when both
        // are missing, null goes to setAlphaForColor.
        val colorString = if (!TextUtils.isEmpty(user?.cover_bg_color)) {
            user?.cover_bg_color
        } else if (!TextUtils.isEmpty(user?.bgColor)) {
            user?.bgColor
        } else null
        val color = GarlaVelUtils.setAlphaForColor(cardView.context, colorString, 40)
        cardView.setCardBackgroundColor(color)

    }
}
