/*
 * Fills one user card in the grid and clears it when the card is unbound. bindData sets a click
 * that tracks the tap and opens that user's profile. It then fills the nickname, avatar, smile
 * count, cover image, cover tint and verified badge. unbindData removes the click listener and
 * clears the avatar's Glide request. Cover image and cover tint both draw on the user's color
 * fields, each with its own fallback.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.GarlaVelUtils

class TopForSubscribeItemViewBinder @Inject constructor(private val activity: Activity,
                                                        private val innerEventsTracker: InnerEventsTracker,
                                                        private val defaultColorsArrayProvider: DefaultColorsArrayProvider,
                                                        private val userAvatarLoader: UserAvatarLoader
) : ViewBinder<NewBaseControllerViewHolder, User> {

    override fun bindData(viewHolder: NewBaseControllerViewHolder, data: User) {
        // The listener captures this bind's user, so it is replaced on every bind and nulled in
        // unbindData.
        viewHolder.containerView!!.findViewById<ConstraintLayout>(R.id.clTopCreatorRoot).setOnClickListener { openProfile(data) }
        bindNickname(viewHolder.containerView!!.findViewById(R.id.tvTopCreatorNickname), data)
        userAvatarLoader.loadUserAvatar(viewHolder.containerView!!.findViewById(R.id.ivTopCreatorAvatar), data)
        bindSmiles(viewHolder.containerView!!.findViewById(R.id.tvTopCreatorSmiles), data)
        bindCoverImage(viewHolder.containerView!!.findViewById(R.id.ivTopCreatorCover), data)
        bindCoverColor(viewHolder.containerView!!.findViewById(R.id.cvTopCreatorCover), data)
        ViewUtils.setViewVisibility(viewHolder.containerView?.findViewById(R.id.ivTopCreatorVerified), data.isVerified)
    }

    override fun unbindData(viewHolder: NewBaseControllerViewHolder) {
        viewHolder.containerView!!.findViewById<ConstraintLayout>(R.id.clTopCreatorRoot).setOnClickListener(null)
        // Only the avatar request is cleared here. The cover image is reset on the next bind by
        // bindCoverImage.
        Glide.with(activity).clear(viewHolder.containerView!!.findViewById<View>(R.id.ivTopCreatorAvatar))
    }

    private fun bindCoverColor(view: CardView, user: User) {
        // cover_bg_color wins over bgColor, and null and empty strings count alike. For example,
        // an empty cover_bg_color with a non-empty bgColor yields bgColor. If both are empty, null
        // is passed on.
        val color: String? = if (!TextUtils.isEmpty(user.cover_bg_color)) {
            user.cover_bg_color
        } else if (!TextUtils.isEmpty(user.bgColor)) {
            user.bgColor
        } else null
        view.setCardBackgroundColor(GarlaVelUtils.setAlphaForColor(view.context, color, COVER_BACKGROUND_ALPHA))
    }

    private fun bindCoverImage(view: ImageView, user: User) {
        val coverUrl = user.cover_url
        // With no URL, any pending load for this recycled view is cleared first, so it cannot
        // later overwrite the default background.
        if (coverUrl == null) {
            Glide.with(activity).clear(view)
            view.setImageResource(R.drawable.user_default_background)
        } else {
            // The placeholder color is parsed from cover_bg_color, with a random pick from the
            // default colors as fallback. A failed load shows the default background instead.
            val fallBack = ColorDrawable(ColorUtils.parseColorWithRandomFallback(user.cover_bg_color, defaultColorsArrayProvider.getColors()))
            val opts = RequestOptions()
                .placeholder(fallBack)
                .error(R.drawable.user_default_background)
            Glide.with(activity).load(coverUrl).apply(opts).into(view)
        }
    }

    private fun openProfile(data: User) {
        innerEventsTracker.trackTopForSubscribeUserTapped()
        activity.startActivity(Navigator.navigateToProfile(activity, data))
    }

    private fun bindNickname(view: TextView, user: User) {
        view.text = user.nick
        val nicknameColor: Int? = UserDelegate.getNicknameColor(user)
        // A null nickname color falls back to white.
        view.setTextColor(ColorStateListCollection.tintedWhiteSelector(nicknameColor ?: Color.WHITE))
    }

    private fun bindSmiles(view: TextView, user: User) {
        // Without counters, the text is cleared so a recycled view does not keep the previous
        // user's count.
        if (user.num == null) {
            view.text = null
        } else {
            // The plural form is chosen from total_smiles converted to Int, while the shown number
            // is the shortened form from numberShortyConvert.
            view.text = view.getResources().getQuantityString(
                R.plurals.activity_smile_tracker_title,
                user.num.total_smiles.toInt(),
                GarlaVelUtils.numberShortyConvert(user.num.total_smiles)
            )
        }
    }

    companion object {
        /**
         * This alpha is passed to setAlphaForColor when tinting the cover card.
         */
        private const val COVER_BACKGROUND_ALPHA = 40
    }
}
