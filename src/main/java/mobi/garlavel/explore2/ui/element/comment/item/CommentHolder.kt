/*
 * Fills one comment row with the author's avatar, nickname, comment text and formatted smile
 * count, and reports the CommentItem to the listener when the row is clicked. Calls to bind and
 * unbind alternate: bind keeps the Glide target, and unbind uses it to clear the avatar request
 * and remove the click listener before the view is reused.
 */
package mobi.garlavel.explore2.ui.element.comment.item

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import mobi.garlavel.R
import mobi.garlavel.explore2.adapterdelegates.base.BaseViewHolder
import mobi.garlavel.util.GarlaVelUtils

class CommentHolder(
    view: View,
    onItemClickListener: (CommentItem) -> Unit
) : BaseViewHolder<CommentItem>(view) {

    private val itemClickListener: (CommentItem) -> Unit = onItemClickListener

    private val avatarView: ImageView = itemView.findViewById(R.id.exploreTwoCommentElementAvatar)
    private val nickView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementProfileNick)
    private val textView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementText)
    private val smileCountView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementSmileCount)

    private val glideManager = Glide.with(itemView)

    private var imageTarget: ViewTarget<ImageView, Drawable>? = null

    override fun bind(item: CommentItem) {
        val comment = item.comment

        itemView.setOnClickListener {
            itemClickListener(item)
        }

        // A comment with no user leaves the nick empty and gives Glide a null avatar URL.
        nickView.text = comment.user?.nick
        textView.text = comment.text
        smileCountView.text = GarlaVelUtils.formatNumber(comment.num.smiles)

        // The avatar is cropped to a circle, and the profile drawable is shown until the image
        // loads.
        val newTarget = glideManager
            .load(comment.user?.avatarUrl)
            .placeholder(R.drawable.profile)
            .circleCrop()
            .into(avatarView)

        imageTarget = newTarget
    }

    override fun unbind() {
        glideManager.clear(imageTarget)
        itemView.setOnClickListener(null)

        imageTarget = null
    }
}
