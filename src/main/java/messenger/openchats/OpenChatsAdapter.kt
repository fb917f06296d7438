/*
 * A RecyclerView adapter that shows open chats as items with title, name, member count and cover
 * image, and publishes item taps as a stream of Chat objects. The item layout is picked by the
 * constructor flags, with explore mode taking precedence over the vertical-feed flag. Data enters
 * through addChats, which appends, or replaceChats, which swaps the whole list. Holders read the
 * shared chats list by position at bind time. Every holder pushes taps into one PublishSubject,
 * which subscribers get from getClicks.
 */
package messenger.openchats

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import com.bumptech.glide.Glide
import co.`milavia`.bricks.extras.utils.DisplayUtils
import io.reactivex.Observable
import androidx.appcompat.content.res.AppCompatResources
import io.reactivex.subjects.PublishSubject
import kotlin.math.min
import mobi.garlavel.messenger2.models.Chat
import ui.view2.inflate

class OpenChatsAdapter(
        context: Context,
        private val maxMembersCount: Long,
        private val exploreMode: Boolean,
        isElementFromVerticalFeed: Boolean
) : RecyclerView.Adapter<OpenChatsAdapter.BaseViewHolder>() {

    private val verticalFeed = isElementFromVerticalFeed
    private val chats = ArrayList<Chat>()
    /**
     * Together with itemPadding, this sets the explore item width to the shorter screen side minus
     * the padding. For example, 1080×1920 with 32 px padding gives 1048 px.
     */
    private val screenSize = DisplayUtils.getScreenSize(context)
    private val itemPadding = context.resources.getDimensionPixelSize(R.dimen.messenger_explore_open_channel_item_padding)
    private val placeholder = AppCompatResources.getDrawable(context, R.drawable.ic_channel_avatar)

    private val clickSubject = PublishSubject.create<Chat>()
    /**
     * The same subject, typed as Observable, so getClicks hands out only the subscribing side.
     */
    private val clicks = clickSubject as Observable<Chat>

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = chats.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // There is a single view type. Every holder receives the adapter's shared clickSubject.
        return ChatViewHolder(createItemView(parent), clickSubject)
    }

    @Suppress("LongMethod")
    private fun createItemView(parent: ViewGroup): View {
        // exploreMode is checked first, so it wins when both flags are true.
        when {
            exploreMode -> {
                val view = parent.inflate(R.layout.item_open_chat_explore)
                // Only explore items get a fixed width, which is the same for every orientation
                // because min() picks the shorter side.
                view.layoutParams = LinearLayout.LayoutParams(min(screenSize.x, screenSize.y) - itemPadding, ViewGroup.LayoutParams.WRAP_CONTENT)
                return view
            }
            verticalFeed ->  return parent.inflate(R.layout.item_open_chat_vertical)
            else -> return parent.inflate(R.layout.item_open_chat)
        }
    }

    fun addChats(dataForAdd: List<Chat>) {
        if (dataForAdd.isNotEmpty()) {
            // The insert index is captured before appending, so the notification covers exactly
            // the new rows, e.g. 10 existing plus 5 new gives range 10..14. An empty list triggers
            // no notification.
            val insertIndex = chats.size
            chats.addAll(dataForAdd)
            notifyItemRangeInserted(insertIndex, chats.size - insertIndex)
        }
    }

    fun getClicks(): Observable<Chat> {
        return clicks
    }

    fun hasNoChats(): Boolean {
        return chats.isEmpty()
    }

    fun replaceChats(newData: List<Chat>) {
        chats.clear()
        chats.addAll(newData)
        // Redraws every row, since old and new lists are not compared.
        notifyDataSetChanged()
    }

    abstract inner class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(position: Int)
    }

    inner class ChatViewHolder(itemView: View, private val clickSubject: PublishSubject<Chat>) : BaseViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.tvChatTitle)
        private val descriptionView: TextView = itemView.findViewById(R.id.tvChatDescription)
        private val membersView: TextView = itemView.findViewById(R.id.tvMembers)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivChatAvatar)

        override fun bind(position: Int) {

            // position indexes the shared chats list directly, so it must be valid for the current
            // data.
            val chat = chats[position]
            titleView.text = chat.title
            descriptionView.text = chat.name
            // Shows current members over the adapter-wide limit, e.g. "12/50".
            membersView.text = "${chat.totalMembersCount}/$maxMembersCount"
            Glide.with(itemView.context)
                .load(chat.cover)
                .placeholder(placeholder)
                .into(avatarView)

            // The listener is set again on every bind, so a recycled view reports the chat it
            // currently shows.
            itemView.setOnClickListener {
                onItemClick(chat, it)
            }
        }

        private fun onItemClick(chat: Chat, view: View) {
            clickSubject.onNext(chat)
        }
    }
}
