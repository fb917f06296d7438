/*
 * Fills one top-creator list row from a User. bind sets the click listener, the nickname text and
 * color, the avatar, the smile count, the optional cover image and card color, and the verified
 * badge. recycle removes the listener and clears the avatar load. Clicks go to the click handler,
 * and every Glide request is tied to the fragment.
 */
package app.torrovel

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.util5.ColorParser
import app.util5.RippleColors
import app.util6.FormatUtils
import app.util6.ThumbPalette
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import mobi.garlavel.rest.content.User
import subscription.NicknameColorProvider
import ui.binding.ViewBinder

/**
 * Functional solution for [ViewBinder] that supports top creators layout.
 */
class TopCreatorBinder(
	private val fragment: Fragment,
	private val defaultColorsArrayProvider: ThumbPalette,
	private val userAvatarLoader: UserAvatarLoader,
	private val interactions: UserClickHandler,
	private val nicknameColorManager: NicknameColorProvider
) : ViewBinder<TopCreatorViewHolder, User> {

	override fun bind(viewHolder: TopCreatorViewHolder, data: User) {
		// The listener captures this User; recycle sets it back to null.
		viewHolder.root?.setOnClickListener { onItemClick(data) }
		bindNickname(viewHolder.nickname, data)
		userAvatarLoader.loadUserAvatar(viewHolder.avatarImage, data)
		bindSmiles(viewHolder.smiles, data)
		// Cover image, root and cover card are nullable in the holder, so their steps are skipped
		// when they are null.
		viewHolder.coverImage?.let {
			bindCoverImage(it, data)
		}
		viewHolder.coverCard?.let {
			bindCardBackground(it, data)
		}
		viewHolder.verifiedBadge.visibility = if (data.isVerified) View.VISIBLE else View.GONE
	}

	/**
	 * Only the avatar request is cleared here; the next bind either clears or reloads the cover
	 * image.
	 */
	override fun recycle(viewHolder: TopCreatorViewHolder) {
		viewHolder.root?.setOnClickListener(null)
		Glide.with(fragment).clear(viewHolder.avatarImage)
	}

	private fun bindCoverImage(imageView: ImageView, user: User) {
		// Clearing first stops an earlier Glide request on a reused view from later overwriting
		// the no-cover drawable.
		if (user.cover_url == null) {
			Glide.with(fragment).clear(imageView)
			imageView.setImageResource(R.drawable.bg_no_cover_rounded)
		} else {
			// The placeholder color comes from cover_bg_color, and ColorParser is also given the
			// thumb palette colors.
			val placeHolder = ColorDrawable(
				ColorParser.parseColor(
					user.cover_bg_color,
					defaultColorsArrayProvider.getThumbColors()
				)
			)
			Glide.with(fragment)
				.load(user.cover_url)
				.apply(
					RequestOptions()
						.placeholder(placeHolder)
						.error(R.drawable.bg_no_cover_rounded)
				)
				.into(imageView)
		}
	}

	private fun bindCardBackground(cardView: CardView, user: User?) {
		// A non-empty cover_bg_color comes first, then a non-empty bgColor, else null. For
		// example, cover_bg_color "" with bgColor set picks bgColor.
		val color = when {
			!user?.cover_bg_color.isNullOrEmpty() -> {
				user?.cover_bg_color
			}
			!user?.bgColor.isNullOrEmpty() -> {
				user?.bgColor
			}
			else -> null
		}
		cardView.setCardBackgroundColor(
			FormatUtils.parseColor(
				cardView.getContext(),
				color, 40
			)
		)
	}

	private fun bindSmiles(textView: TextView, user: User?) {
		val stat = user?.num
		// With no stats the text is cleared. Otherwise total_smiles, converted with toInt, picks
		// the plural form and is shown formatted.
		if (stat == null) {
			textView.text = null
		} else {
			textView.text = textView.resources.getQuantityString(
				R.plurals.activity_smile_tracker_title, stat.total_smiles.toInt(),
				FormatUtils.formatCount(stat.total_smiles)
			)
		}
	}

	private fun bindNickname(textView: TextView, user: User?) {
		textView.text = user?.nick
		val nicknameColor = nicknameColorManager.getNicknameColor(user)
		textView.setTextColor(RippleColors.stateColorList(nicknameColor))
	}

	private fun onItemClick(data: User) {
		interactions.onUserClick(data)
	}
}
