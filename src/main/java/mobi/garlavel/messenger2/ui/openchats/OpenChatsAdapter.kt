/*
 * Adapts a list of Chat items into one of three item layouts and reports taps as a stream of the
 * tapped Chat. The layout is fixed by the constructor flags: exploreMode wins over
 * isElementFromVerticalFeed, and the plain layout is the fallback. Data is held in an internal
 * list, which is changed by appending, replacing or clearing. Each bind reads that list by
 * position through the inner holder. Sizes, padding and the placeholder are resolved once from the
 * context given at construction.
 */
package mobi.garlavel.messenger2.ui.openchats

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.utils.DisplayUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import kotlin.math.min

import mobi.garlavel.R
import mobi.garlavel.messenger2.models.Chat

class OpenChatsAdapter(
        context: Context,
        private val maxMembersCount: Long,
        private val exploreMode: Boolean,
        private val isElementFromVerticalFeed: Boolean
) : RecyclerView.Adapter<OpenChatsAdapter.ViewHolder>() {

    private val items = ArrayList<Chat>()

    /**
     * The screen size is captured once, so item widths do not follow later size changes.
     */
    private val screenSize: Point = DisplayUtils.getScreenSize(context)

    private val itemPadding = context.resources.getDimensionPixelSize(R.dimen.messenger_explore_open_channel_item_padding)

    private val placeholderDrawable: Drawable? = AppCompatResources.getDrawable(context, R.drawable.ic_channel_avatar)

    private val clickSubject = PublishSubject.create<Chat>()

    /**
     * Exposed only as Observable, so outside code can subscribe but cannot emit clicks.
     */
    val clicks: Observable<Chat> = clickSubject

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ChatViewHolder(inflateItemView(parent), clickSubject)
    }

    private fun inflateItemView(parent: ViewGroup): View {
        return if (exploreMode) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_open_chat_explore, parent, false).apply {
                // The width is the shorter screen side minus the padding, so it is the same in
                // either orientation; for example, 1080x1920 with padding 48 gives 1032 px.
                layoutParams = LinearLayout.LayoutParams(
                        min(screenSize.x, screenSize.y) - itemPadding,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        } else if (isElementFromVerticalFeed) {
            LayoutInflater.from(parent.context).inflate(R.layout.item_open_chat_vertical, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.item_open_chat, parent, false)
        }
    }

    fun addData(dataForAdd: List<Chat>) {
        // Skipping empty input avoids a zero-length insert notification. For example, with 5
        // items, adding 3 notifies an insert of 3 at offset 5.
        if (dataForAdd.isNotEmpty()) {
            val offset = items.size
            items.addAll(dataForAdd)
            notifyItemRangeInserted(offset, items.size - offset)
        }
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun isEmpty(): Boolean = items.isEmpty()

    /**
     * The new items are copied into the internal list, so later changes to the caller's list do
     * not show up here.
     */
    fun updateData(newData: List<Chat>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Being inner gives access to items and maxMembersCount. The subject passed in is the
     * adapter's own clickSubject.
     */
    inner class ChatViewHolder(itemView: View, private val clickSubject: PublishSubject<Chat>) : ViewHolder(itemView) {

        private val titleView = itemView.findViewById<TextView>(R.id.tvChatTitle)

        private val descriptionView = itemView.findViewById<TextView>(R.id.tvChatDescription)

        private val membersView = itemView.findViewById<TextView>(R.id.tvMembers)

        private val avatarView = itemView.findViewById<ImageView>(R.id.ivChatAvatar)

        override fun bind(position: Int) {
            val chat = items[position]
            titleView.text = chat.title
            descriptionView.text = chat.name
            // Shows current over maximum members, for example "12/500".
            membersView.text = "${chat.totalMembersCount}/${maxMembersCount}"
            // The placeholder shows until the cover loads or when it is missing, and the result is
            // cropped to a circle.
            Glide.with(itemView.context).asDrawable().load(chat.cover)
                    .placeholder(placeholderDrawable).apply(RequestOptions.circleCropTransform()).into(avatarView)
            // The listener is replaced on every bind, so a recycled view reports the chat it
            // currently shows.
            itemView.setOnClickListener { clickSubject.onNext(chat) }
        }
    }

    /**
     * A shared base lets onBindViewHolder call bind(position) without knowing the concrete holder
     * type.
     */
    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(position: Int)
    }

}
