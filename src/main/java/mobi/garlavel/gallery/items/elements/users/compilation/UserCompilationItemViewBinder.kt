/*
 * Fills one card in the user compilation and sends its taps to ElementUserCompilationInteractions.
 * bindData stores the item's user in currentUser and passes it to each bind helper, and each
 * helper clears its view or falls back to a default when the user is null. Cover images load
 * through Glide, tied to the fragment, and avatars load through UserAvatarLoader. attach installs
 * the holder's click lambdas. These read currentUser at tap time instead of capturing a user, so
 * they act on whatever bindData stored last.
 */
package mobi.garlavel.gallery.items.elements.users.compilation

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.data.user.UserSubscribesManager
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.rest.content.extraElements.CompilationExtended
import mobi.garlavel.util.DefaultColorsArrayProvider
import mobi.garlavel.util.GarlaVelUtils

class UserCompilationItemViewBinder @Inject constructor(
        context: Context,
        private val fragment: Fragment,
        private val colorsArrayProvider: DefaultColorsArrayProvider,
        private val avatarLoader: UserAvatarLoader,
        private val subscribesManager: UserSubscribesManager,
        private val interactions: ElementUserCompilationInteractions,
        private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion) :
    ViewBinder<UserCompilationItemViewHolder, CompilationExtended.UserWithContent> {

    private var currentUser: User? = null
    /**
     * Loaded once per binder and reused as both the default cover and the Glide placeholder; the
     * !! throws during construction if the drawable cannot be loaded.
     */
    private val placeholderDrawable = AppCompatResources.getDrawable(context, R.drawable.profile)!!

    private fun bindCardBackground(view: CardView, user: User?) {
        // Uses cover_bg_color first, then bgColor, and treats empty strings as absent. When
        // neither is set, null goes to setAlphaForColor along with 40.
        val backgroundColor = if (!user?.cover_bg_color.isNullOrEmpty()) {
            user?.cover_bg_color
        } else if (!user?.bgColor.isNullOrEmpty()) {
            user!!.bgColor
        } else {
            null
        }
        val cardBackgroundColor = GarlaVelUtils.setAlphaForColor(view.context, backgroundColor, 40)
        view.setCardBackgroundColor(cardBackgroundColor)
    }

    private fun bindCover(view: ImageView, user: User?) {
        val coverUrl = user?.cover_url
        // With no cover URL, clearing cancels any Glide request still pending for this recycled
        // view, so it cannot overwrite the placeholder later.
        if (coverUrl == null) {
            Glide.with(fragment).clear(view)
            view.setImageDrawable(placeholderDrawable)
            return
        }
        // This line runs only when a cover URL exists, so user is non-null here. The error image
        // is a flat colour built from cover_bg_color and the provider's colour array.
        val errorDrawableColor = ColorUtils.parseColorWithRandomFallback(user!!.cover_bg_color, colorsArrayProvider.colors)
        val errorDrawable = ColorDrawable(errorDrawableColor)
        Glide.with(fragment)
            .load(coverUrl)
            .apply(RequestOptions().placeholder(placeholderDrawable).error(errorDrawable))
            .into(view)
    }

    private fun bindSubscribeState(view: View, user: User?) {
        // A null user gives false. Otherwise the manager's synchronous answer is used, and
        // is_in_subscriptions is consulted only if that answer is null.
        val isSubscribed = user?.run { subscribesManager.isUserInSubscriptionsSync(user) }
            ?: user?.is_in_subscriptions ?: false
        view.isActivated = isSubscribed
    }

    private fun bindNick(view: TextView, user: User?) {
        view.text = user?.nick
        view.setTextColor(ColorStateListCollection.tintedWhiteSelector(UserDelegate.getNicknameColor(user) ?: Color.WHITE))
    }

    private fun bindSubscribers(view: TextView, user: User?) {
        val stat = user?.num
        // Without stats the text is cleared, so a recycled view does not keep the previous user's
        // count.
        if (stat == null) {
            view.text = null
            return
        }

        val subscribeString = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) {
            R.plurals.users_list_followers_title
        } else {
            R.plurals.users_list_subscribers_title
        }
        // The raw subscriber count chooses the plural form, and numberShortyConvert's shortened
        // string is the number shown.
        view.text = view.resources.getQuantityString(subscribeString,
            stat.subscribers,
            GarlaVelUtils.numberShortyConvert(stat.subscribers))
    }

    override fun attach(viewHolder: UserCompilationItemViewHolder) {
        // The button's activated state flips locally only when subscribeUser returns true, so the
        // view shows the change without a rebind.
        viewHolder.subscribeClicked = {
            currentUser?.let { user ->
                if (interactions.subscribeUser(user)) {
                    viewHolder.elementUserCompilationSubscribe.isActivated = !viewHolder.elementUserCompilationSubscribe.isActivated
                }
            }
        }
        viewHolder.userClicked = {
            currentUser?.let {
                interactions.openUser(it)
            }
        }
    }

    override fun bindData(viewHolder: UserCompilationItemViewHolder, data: CompilationExtended.UserWithContent) {
        // This must be set before the helpers run, because each helper reads it and the click
        // lambdas use it afterwards.
        currentUser = data.user
        bindNick(viewHolder.elementUserCompilationNick, currentUser)
        avatarLoader.loadUserAvatar(viewHolder.elementUserCompilationAvatar, currentUser)
        bindSubscribers(viewHolder.elementUserCompilationSubscribers, currentUser)
        bindCover(viewHolder.elementUserCompilationCover, currentUser)
        bindSubscribeState(viewHolder.elementUserCompilationSubscribe, currentUser)
        bindCardBackground(viewHolder.elementUserCompilationCard, currentUser)
        ViewUtils.setViewVisibility(viewHolder.elementUserCompilationVerified, currentUser?.isVerified ?: false)
    }

    override fun unbindData(viewHolder: UserCompilationItemViewHolder) {
        // Only the avatar's request is cancelled here; the cover is cleared or replaced the next
        // time bindCover runs.
        Glide.with(fragment).clear(viewHolder.elementUserCompilationAvatar)
    }
}
