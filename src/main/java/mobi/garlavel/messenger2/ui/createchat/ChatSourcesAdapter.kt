/*
 * Feeds a RecyclerView that shows fixed header rows followed by chat users, and reports taps
 * through Rx streams. A new-group row is always first, then an open-chats row when the
 * announcement criterion is enabled, then one row per user from the list given to updateData. Each
 * view holder pushes its taps into a PublishSubject owned by the adapter, and the screen reads
 * them through the clicks, newGroupClicks and openChatsClicks Observables. User rows map their
 * adapter position back to the list by subtracting the header count.
 */
package mobi.garlavel.messenger2.ui.createchat

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.criterion.OpenChatAnnouncementCriterion
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.isOnline
import mobi.garlavel.util.GarlaVelUtils

class ChatSourcesAdapter(private val openChatAnnouncementCriterion: OpenChatAnnouncementCriterion) :
    RecyclerView.Adapter<ChatSourcesAdapter.ViewHolder>() {

    companion object {
        private const val NEW_GROUP_ITEM_VIEW_TYPE = 1
        private const val OPEN_CHATS_VIEW_TYPE = 2
        private const val USER_ITEM_VIEW_TYPE = 3
    }

    /**
     * The adapter keeps its own copy of the users, and updateData replaces its contents instead of
     * keeping the caller's list.
     */
    private val chatUsers = ArrayList<ChatUser>()
    /**
     * PublishSubjects deliver only the taps that happen after a subscriber attaches, and earlier
     * taps are dropped.
     */
    private val userClicksSubject = PublishSubject.create<ChatUser>()
    private val newGroupClicksSubject = PublishSubject.create<Any>()
    private val openChatsClicksSubject = PublishSubject.create<Any>()
    // Number of fixed items shown before the user list
    private val headerCount = if (openChatAnnouncementCriterion.isOpenChatAnnouncementEnabled()) 2 else 1
    val clicks: Observable<ChatUser> = userClicksSubject

    val newGroupClicks: Observable<Any> = newGroupClicksSubject

    val openChatsClicks: Observable<Any> = openChatsClicksSubject

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * For example, three users with the announcement enabled give five rows: new group, open
     * chats, then users at positions 2 to 4.
     */
    override fun getItemCount() = chatUsers.size + headerCount

    override fun getItemViewType(position: Int) =
        when {
            position == 0 -> NEW_GROUP_ITEM_VIEW_TYPE
            // Position 1 is the open-chats row only when the criterion is enabled; otherwise it
            // already holds the first user.
            position == 1 && openChatAnnouncementCriterion.isOpenChatAnnouncementEnabled() -> OPEN_CHATS_VIEW_TYPE
            else -> USER_ITEM_VIEW_TYPE
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            USER_ITEM_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_source_user, parent, false)
                UserViewHolder(view, userClicksSubject)
            }

            // Open-chats rows reuse the new-group layout, and only the text and icon set in bind
            // differ.
            OPEN_CHATS_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_source_new_group, parent, false)
                OpenChatsViewHolder(view, openChatsClicksSubject)
            }

            NEW_GROUP_ITEM_VIEW_TYPE -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_source_new_group, parent, false)
                NewGroupViewHolder(view, newGroupClicksSubject)
            }

            else -> {
                // After the assertion the branch still returns a new-group holder, so the when
                // expression yields a ViewHolder for every view type.
                Assert.fail("Unknown ChatSourcesAdapter.ViewHolder view type: $viewType")
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_chat_source_new_group, parent, false)
                NewGroupViewHolder(view, newGroupClicksSubject)
            }
        }

    fun updateData(newData: List<ChatUser>) {
        chatUsers.clear()
        chatUsers.addAll(newData)
        // Every row is rebound, headers included, because no per-item change is reported.
        notifyDataSetChanged()
    }

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    inner class NewGroupViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) :
        ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.ivCreateNewGroupTitle)
        private val iconView: ImageView = itemView.findViewById(R.id.ivNewGroupIcon)

        override fun bind(position: Int) {
            titleView.text = itemView.context.getString(R.string.messenger_title_group_channel_source)
            iconView.setImageResource(R.drawable.messenger_group_channel_source)
            // The emitted value carries no data, so subscribers learn only that the row was
            // tapped.
            itemView.setOnClickListener { clickSubject.onNext(ACTION_PERFORMED) }
        }
    }

    inner class OpenChatsViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) :
        ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.ivCreateNewGroupTitle)
        private val iconView: ImageView = itemView.findViewById(R.id.ivNewGroupIcon)

        override fun bind(position: Int) {
            titleView.text = itemView.context.getString(R.string.messenger_new_open_chat_multiple)
            iconView.setImageResource(R.drawable.messenger_open_channel_source)
            itemView.setOnClickListener { clickSubject.onNext(ACTION_PERFORMED) }
        }
    }

    inner class UserViewHolder(itemView: View, private val clickSubject: PublishSubject<ChatUser>) :
        ViewHolder(itemView) {
        private val nickView: TextView = itemView.findViewById(R.id.tvNick)
        private val statusView: TextView = itemView.findViewById(R.id.tvOnlineStatus)
        private val verifiedView: ImageView = itemView.findViewById(R.id.ivVerifiedUser)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivChatSourceUserAvatar)

        override fun bind(position: Int) {
            // This subtracts the header rows, so with the announcement enabled position 2 reads
            // chatUsers[0].
            val chatUser = chatUsers[position - headerCount]
            nickView.text = chatUser.nick
            // The nick color comes from parsing chatUser.garviVo, and when parsing yields null,
            // Color.WHITE is passed to the selector instead.
            nickView.setTextColor(
                ColorStateListCollection.tintedWhite75Selector(
                    ColorUtils.parseColor(chatUser.garviVo) ?: Color.WHITE
                )
            )
            ViewUtils.setViewVisibility(verifiedView, chatUser.isVerified)

            // Online users get a fixed label in blue, and all others show the last-seen text from
            // GarlaVelUtils in the white_40 color.
            if (chatUser.isOnline()) {
                statusView.text = itemView.context.getText(R.string.messenger_user_online_status)
                statusView.setTextColor(itemView.context.getColor(R.color.blue))
            } else {
                statusView.text = GarlaVelUtils.getUserStatusDateString(chatUser.lastSeen, itemView.context)
                statusView.setTextColor(itemView.context.getColor(R.color.white_40))
            }

            // The avatar is circle-cropped, and the profile drawable is shown if loading fails.
            Glide.with(itemView.context)
                .asDrawable()
                .load(chatUser.avatarUrl)
                .error(AppCompatResources.getDrawable(itemView.context, R.drawable.profile))
                .apply(RequestOptions.circleCropTransform())
                .into(avatarView)

            // The listener is replaced on every bind, so a recycled holder emits the user it
            // currently shows and not one it displayed earlier.
            itemView.setOnClickListener { clickSubject.onNext(chatUser) }
        }
    }
}
