/*
 * Fills one user row: nickname and its color, rounded avatar, subscribe button state, ban or
 * deletion block, verified badge, smile count and subscriber count. The placeholder drawable is
 * loaded once, when the binder is built, from the fragment's context. Because of that, the
 * fragment must be attached when the binder is constructed. Avatar loads are tied to the fragment.
 * unbindData clears the avatar's Glide request so that a recycled row drops its pending image.
 */
package mobi.garlavel.profile.wizard.subscribe

import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.bumptech.glide.Glide

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.util.GarlaVelUtils

class UserListItemBinder @Inject constructor(
    private val fragment: Fragment,
    private val authSessionManager: AuthSessionManager,
    private val renameCriterion: RenameSubscribeToFollowCriterion,
    private val avatarUrlProvider: AvatarUrlProvider
) :
    ViewBinder<UserListItemViewHolder, User> {
    /**
     * requireContext throws if the fragment is not attached, and the non-null assertion throws if
     * the drawable cannot be resolved.
     */
    private val placeholderDrawable: Drawable =
        AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile)!!

    override fun bindData(viewHolder: UserListItemViewHolder, data: User) {
        with(viewHolder) {
            val context = viewHolder.view.context
            nickName.text = data.nick
            val avatarUrl = avatarUrlProvider.getAvatarUrl(data)
            ImageLoaderUtils.loadRoundedImage(fragment, avatarUrl, avatar, placeholderDrawable)
            // Activated reflects whether the user is already in the subscriptions list.
            subscribeButton.isActivated = data.is_in_subscriptions
            // The button is hidden on the current user's own row.
            ViewUtils.setViewVisibility(subscribeButton, !authSessionManager.isCurrentUser(data.id))
            // The block is shown when the user is banned or deleted.
            ViewUtils.setViewVisibility(profileBlock, data.is_banned || data.is_deleted)
            ViewUtils.setViewVisibility(verifiedUser, data.is_verified)
            // The plural form is chosen from the total cut to Int, while the number displayed is
            // the shortened form of the full Long total.
            smilesCount.text = context.resources.getQuantityString(
                R.plurals.activity_smile_tracker_title,
                data.getTotalSmilesCount().toInt(),
                GarlaVelUtils.numberShortyConvert(data.getTotalSmilesCount())
            )
            // The criterion picks between the followers and subscribers plural resources for the
            // same count.
            val titleRes = if (renameCriterion.isRenameSubscribeToFollowEnabled) R.plurals.users_list_followers_title else R.plurals.users_list_subscribers_title
            // The subscribersCount view is nullable, so a layout without it skips this text.
            subscribersCount?.text = context.resources.getQuantityString(
                titleRes, data.subscribersCount,
                GarlaVelUtils.numberShortyConvert(data.subscribersCount.toLong())
            )
            // white when the user has no nickname color
            val garviVo = UserDelegate.getNicknameColor(data) ?: -1
            nickName.setTextColor(ColorStateListCollection.tintedWhiteSelector(garviVo))
        }
    }

    override fun unbindData(viewHolder: UserListItemViewHolder) {
        // Cancels the avatar's pending Glide load through the same fragment and frees its image
        // before the row is reused.
        Glide.with(fragment).clear(viewHolder.avatar)
    }

}
