/*
 * Exposes the about screen's views by resource ID through the lazyView delegate from
 * ViewHolderBase; the presenter sets click listeners on closeButton, dataView, contentRoot and
 * featuredCountView, and the binder fills the avatar, badge, nickname, description and featured
 * count.
 */
package app.profile.about

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.americasbestpics.R
import ui.view.ViewHolderBase

internal class ProfileAboutViewHolder(view: View) : ViewHolderBase(view) {

	val closeButton: View by lazyView(R.id.imageViewDetailsCloseButton)
	val dataView: ViewGroup by lazyView(R.id.dataViewDetails)
	val featuredCountView: TextView by lazyView(R.id.textViewDetailsFeaturedCount)
	val contentRoot: ViewGroup by lazyView(R.id.contentRoot)
	val avatarView: ImageView by lazyView(R.id.imageViewDetailsAvatar)
	val verifiedView: ImageView by lazyView(R.id.imageViewDetailsVerified)
	val nickNameView: TextView by lazyView(R.id.textViewDetailsNickName)
	val descriptionView: TextView by lazyView(R.id.textViewDetailsDescription)
}
