/*
 * Gives typed access to the child views of a top-creator row. Each public property is backed by a
 * lazyNone holder that runs a private View finder for one fixed id against the row view. Avatar,
 * nickname, smiles and badge are declared non-null. Cover image, root and cover card are nullable,
 * and TopCreatorBinder checks them before use.
 */
package app.torrovel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.americasbestpics.R
import xd.lazyNone
import ui.view.ViewHolderBase

class TopCreatorViewHolder(view: View) : ViewHolderBase(view) {
	private val rootLazy = lazyNone { view.findRoot() }
	private val coverCardLazy = lazyNone { view.findCoverCard() }
	private val coverImageLazy = lazyNone { view.findCoverImage() }
	private val avatarImageLazy = lazyNone { view.findAvatarImage() }
	private val verifiedBadgeLazy = lazyNone { view.findVerifiedBadge() }
	private val nicknameView = lazyNone { view.findNickname() }
	private val smilesView = lazyNone { view.findSmiles() }

	/**
	 * Each finder searches the subtree of the row view for one id and expects one view type.
	 */
	private fun View.findRoot() = findViewById<ConstraintLayout>(R.id.clTopCreatorRoot)
	private fun View.findCoverCard() = findViewById<CardView>(R.id.cvTopCreatorCover)
	private fun View.findAvatarImage() = findViewById<ImageView>(R.id.ivTopCreatorAvatar)
	private fun View.findCoverImage() = findViewById<ImageView>(R.id.ivTopCreatorCover)
	private fun View.findVerifiedBadge() = findViewById<ImageView>(R.id.ivTopCreatorVerified)
	private fun View.findNickname() = findViewById<TextView>(R.id.tvTopCreatorNickname)
	private fun View.findSmiles() = findViewById<TextView>(R.id.tvTopCreatorSmiles)

	val avatarImage: ImageView by avatarImageLazy
	val nickname: TextView by nicknameView
	val smiles: TextView by smilesView
	val verifiedBadge: ImageView by verifiedBadgeLazy

	/**
	 * TopCreatorBinder skips its cover image, card color and click steps when these are null.
	 */
	val coverImage: ImageView? by coverImageLazy
	val root: ConstraintLayout? by rootLazy
	val coverCard: CardView? by coverCardLazy
}
