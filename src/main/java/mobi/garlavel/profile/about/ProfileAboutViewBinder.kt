/*
 * Fills the about screen from a User: a circular avatar loaded with Glide, the verified badge, the
 * nickname with its optional color, the description and the featured count. bindData rebuilds the
 * load target before loadAvatar reads it. Reversing that order on the first bind would touch an
 * uninitialized lateinit.
 */
package mobi.garlavel.profile.about

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView

import co.`milavia`.bricks.extras.utils.ViewUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.UserDelegate
import mobi.garlavel.util.AnimationUtils
import mobi.garlavel.util.GarlaVelUtils
import mobi.garlavel.util.glide.target.RoundedImageTarget

class ProfileAboutViewBinder @Inject constructor(
    private val context: Context,
    private val recommendedFeedCriterion: RecommendedFeedCriterion,
    private val avatarUrlProvider: AvatarUrlProvider
) : ViewBinder<ProfileAboutViewHolder, User> {
    /**
     * Replaced on every bindData, so each bind loads into a target for the holder's current avatar
     * view.
     */
    private lateinit var loadTarget: RoundedImageTarget

    override fun bindData(viewHolder: ProfileAboutViewHolder, user: User) {
        // The !! throws if the holder has already been unbound, so binding after detach fails
        // here.
        initLoadTarget(viewHolder.imageViewDetailsAvatar!!)
        val avatarUrl = avatarUrlProvider.getAvatarUrl(user)
        loadAvatar(avatarUrl, viewHolder.imageViewDetailsAvatar!!)
        ViewUtils.setViewVisibility(viewHolder.imageViewDetailsVerified, user.isVerified)
        viewHolder.textViewDetailsNickName!!.text = user.nick
        val nicknameColor = UserDelegate.getNicknameColor(user)
        // With no color, setTextColor is skipped and the view keeps whatever text color it already
        // had.
        if (nicknameColor != null) {
            viewHolder.textViewDetailsNickName!!.setTextColor(nicknameColor)
        }
        // The description is hidden when about is null or empty, yet its text is still set on the
        // next line.
        ViewUtils.setViewVisibility(
            viewHolder.textViewDetailsDescription,
            !TextUtils.isEmpty(user.about)
        )
        viewHolder.textViewDetailsDescription!!.text = user.about
        val featuredCount = user.featuredCount
        // For example, a count of 3 with the recommended feed off is shown; a count of 0, or any
        // count with the feed on, hides the view and leaves its text unchanged.
        val isFeaturedCount = featuredCount > 0 && recommendedFeedCriterion.isRecommendedFeedEnabled.not()
        ViewUtils.setViewVisibility(viewHolder.textViewDetailsFeaturedCount, isFeaturedCount)
        if (isFeaturedCount) {
            // Picks the plural form for featuredCount, then formats that count into it; the !!
            // throws if no string comes back.
            viewHolder.textViewDetailsFeaturedCount.text =
                String.format(
                    GarlaVelUtils.getStringFromPlurals(
                        viewHolder.context,
                        R.plurals.profile_info_featured,
                        featuredCount
                    )!!, featuredCount
                )
        }
    }

    private fun loadAvatar(avatarUrl: String?, targetImageView: ImageView) {
        // Cancels any running animation on the avatar before a new load starts.
        AnimationUtils.cancel(targetImageView.animate())
        Glide.with(context)
            .asBitmap()
            .load(avatarUrl)
            .error(R.drawable.profile)
            .into(loadTarget)
    }

    private fun initLoadTarget(targetImageView: ImageView) {
        // Made circular; after the parent handles each callback, it fades the avatar in on success
        // and animates alpha from 0.1 to 1 on failure.
        loadTarget = object : RoundedImageTarget(targetImageView) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                super.onResourceReady(resource, transition)
                AnimationUtils.animateFadeIn(view)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                AnimationUtils.animateAlpha(targetImageView, 0.1f, 1f)
            }
        }.circular()
    }
}
