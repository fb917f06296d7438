/*
 * Fills the about screen from a User: the avatar is loaded with Glide into a custom target that
 * calls animateAlpha on failure and animateAlphaRange on success, then the verified badge,
 * coloured nickname, optional description and pluralized featured count are set. bind creates the
 * target before loading, and recycle clears the target stored by the latest bind from Glide.
 */
package app.profile.about

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.view.isVisible
import app.mainthread.QuantityFormatter
import app.profile2.AvatarUrlResolver
import app.ui.ViewAnimations.animateAlpha
import app.ui.ViewAnimations.animateAlphaRange
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import mobi.garlavel.rest.content.User
import subscription.NicknameColorProvider
import ui.binding.ViewBinder

internal class ProfileAboutViewBinder(
	private val context: Context,
	private val avatarUrlProvider: AvatarUrlResolver,
	private val nicknameColorManager: NicknameColorProvider
) : ViewBinder<ProfileAboutViewHolder, User> {

	/**
	 * Set by createAvatarTarget during bind and read by loadAvatar and recycle; null before the
	 * first bind and after recycle.
	 */
	private var avatarTarget: Target<Drawable>? = null

	override fun bind(viewHolder: ProfileAboutViewHolder, data: User) {
		createAvatarTarget(viewHolder.avatarView)
		loadAvatar(avatarUrlProvider.getAvatarUrl(data), viewHolder.avatarView)
		viewHolder.verifiedView.isVisible = data.isVerified

		viewHolder.nickNameView.text = data.nick
		viewHolder.nickNameView.setTextColor(nicknameColorManager.getNicknameColor(data))

		// TextUtils.isEmpty treats null and "" alike, so a missing about text hides the
		// description view.
		viewHolder.descriptionView.isVisible = !TextUtils.isEmpty(data.about)
		viewHolder.descriptionView.text = data.about

		val isFeaturedAvailable = data.featuredCount > 0
		viewHolder.featuredCountView.isVisible = isFeaturedAvailable
		// Zero or negative counts hide the view and leave its old text; a positive count first
		// picks the plural form for that count, then substitutes the number into it, e.g. 3 fills
		// the form chosen for 3 with "3".
		if (isFeaturedAvailable) {
			val featuredText = String.format(
				QuantityFormatter.getQuantityStringPlain(
					viewHolder.context,
					R.plurals.profile_info_featured,
					data.featuredCount
				),
				data.featuredCount
			)
			viewHolder.featuredCountView.text = featuredText
		}
	}

	override fun recycle(viewHolder: ProfileAboutViewHolder) {
		Glide.with(context).clear(avatarTarget)
		avatarTarget = null
	}

	private fun createAvatarTarget(imageView: ImageView) {
		avatarTarget = object : DrawableImageViewTarget(imageView) {
			override fun onLoadFailed(errorDrawable: Drawable?) {
				super.onLoadFailed(errorDrawable)
				animateAlpha(imageView, 0.1f, 1f)
			}

			override fun onResourceReady(
				resource: Drawable,
				transition: Transition<in Drawable>?
			) {
				super.onResourceReady(resource, transition)
				animateAlphaRange(imageView)
			}
		}
	}

	private fun loadAvatar(avatarUrl: String?, targetImageView: ImageView) {
		// Stops any running animation on the image view so a fade from an earlier load does not
		// run over the new one.
		targetImageView.animate().cancel()
		Glide.with(context)
			.load(avatarUrl)
			.error(R.drawable.profile)
			.into(requireNotNull(avatarTarget))
	}
}
