/*
 * Binds a CommentItem into a row showing the author's nick, the comment text, the formatted smile
 * count and the avatar loaded through Glide. Tapping the row passes the item to the click
 * callback. onUnbind clears the avatar request and the click listener so a recycled row keeps
 * neither.
 */
package explore.comments

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util6.FormatUtils
import app.recycler2.ItemViewHolder
import com.americasbestpics.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target

class CommentViewHolder(view: View, private val onItemClickListener: (CommentItem) -> Unit) :
    ItemViewHolder<CommentItem>(view) {

    /**
     * Tied to itemView, so the avatar request follows the view's Glide lifecycle.
     */
    private val requestManager: RequestManager = Glide.with(itemView)

    private val avatarView: ImageView = itemView.findViewById(R.id.exploreTwoCommentElementAvatar)
    private val nickView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementProfileNick)
    private val textView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementText)
    private val smileCountView: TextView = itemView.findViewById(R.id.exploreTwoCommentElementSmileCount)

    /**
     * Holds the current avatar request so onUnbind can clear it; it stays null until bindItem
     * runs.
     */
    private var avatarTarget: Target<Drawable>? = null

    override fun onUnbind() {
        requestManager.clear(avatarTarget)
        itemView.setOnClickListener(null)
        avatarTarget = null
    }

    override fun bindItem(item: CommentItem) {
        val comment = item.comment
        itemView.setOnClickListener { onItemClickListener(item) }
        val user = comment.user
        // The user may be null; then the nick is null and the avatar URL passed to Glide is null.
        nickView.text = user?.nick
        textView.text = comment.text
        smileCountView.text = FormatUtils.formatInteger(comment.num.smiles)
        // The profile drawable shows while the avatar loads.
        avatarTarget = requestManager.load(user?.getAvatarUrl()).placeholder(R.drawable.profile).into(avatarView)
    }

}
