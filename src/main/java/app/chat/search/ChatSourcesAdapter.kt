/*
 * Feeds a RecyclerView whose first rows are fixed entries, a new-group row and, when the open-chat
 * criterion allows it, an open-channel row, followed by one row per user given to setUsers. Each
 * row's holder pushes its clicks into one of three PublishSubjects, which callers read through the
 * getters; a PublishSubject passes a click only to observers subscribed at that moment.
 * getItemViewType picks the holder type by position, and UserViewHolder subtracts headerCount to
 * find its user.
 */
package app.chat.search

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.assertion.Assert
import app.chat.criteria.OpenChatEnabledCriterion
import app.chat.util2.hasNeverBeenSeen
import app.ui.ViewUtils
import app.util5.ColorParser
import app.util5.RippleColors
import app.util6.FormatUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.models.ChatUser
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import ui.view2.inflate

class ChatSourcesAdapter(private val openChatAnnouncementCriterion: OpenChatEnabledCriterion) :
    RecyclerView.Adapter<ChatSourcesAdapter.SourceViewHolder>() {

    private val users = ArrayList<ChatUser>()
    private val userClicksSubject: PublishSubject<ChatUser> = PublishSubject.create()
    private val sourceClicksSubject: PublishSubject<Any> = PublishSubject.create()
    private val openChannelClicksSubject: PublishSubject<Any> = PublishSubject.create()

    // Rows shown above the users: the new-group row, plus the open-channel row when enabled.
    private val headerCount: Int = when (openChatAnnouncementCriterion.isOpenChatEnabled()) {
        // Computed once when the adapter is built, while getItemViewType asks the criterion again
        // on each call, so the two agree only while its answer stays the same.
        true -> 2
        false -> 1
    }

    fun getUserClicks(): Observable<ChatUser> = userClicksSubject

    fun getSourceClicks(): Observable<Any> = sourceClicksSubject

    fun getOpenChannelClicks(): Observable<Any> = openChannelClicksSubject

    override fun onBindViewHolder(holder: SourceViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SourceViewHolder =
        when (viewType) {
            SOURCE_ITEM -> NewGroupViewHolder(parent.inflate(R.layout.item_chat_source_new_group), sourceClicksSubject)
            // Reuses the new-group layout; only the text, icon and subject set in bind differ.
            OPEN_CHANNEL_ITEM -> OpenChannelViewHolder(parent.inflate(R.layout.item_chat_source_new_group), openChannelClicksSubject)
            USER_ITEM -> UserViewHolder(parent.inflate(R.layout.item_chat_source_user), userClicksSubject)
            else -> {
                // Reports the unknown type and still returns a new-group holder, since
                // onCreateViewHolder must return a holder.
                Assert.fail("Unknown ChatSourcesAdapter.ViewHolder view type: $viewType")
                NewGroupViewHolder(parent.inflate(R.layout.item_chat_source_new_group), sourceClicksSubject)
            }
        }

    fun setUsers(newData: List<ChatUser>) {
        users.clear()
        // Copies the elements, so later changes to the caller's list do not reach the adapter
        // until setUsers is called again.
        users.addAll(newData)
        // Rebinds every row, headers included.
        notifyDataSetChanged()
    }

    /**
     * Example: with open chat enabled and 3 users this gives 5 rows, with position 0 the new
     * group, 1 the open channel and 2 to 4 the users.
     */
    override fun getItemCount(): Int = users.size + headerCount

    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 -> SOURCE_ITEM
            // With open chat disabled, position 1 falls through to USER_ITEM and shows users[0].
            position == 1 && openChatAnnouncementCriterion.isOpenChatEnabled() -> OPEN_CHANNEL_ITEM
            else -> USER_ITEM
        }

    inner class NewGroupViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) :
        SourceViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.ivCreateNewGroupTitle)
        private val iconView: ImageView = itemView.findViewById(R.id.ivNewGroupIcon)
        override fun bind(position: Int) {
            titleView.text = itemView.context.getString(R.string.messenger_title_group_channel_source)
            iconView.setImageResource(R.drawable.messenger_group_channel_source)
            // The listener is set again on each bind, replacing the previous one on a recycled
            // view.
            itemView.setOnClickListener { clickSubject.onNext(ACTION_PERFORMED) }
        }
    }

    inner class OpenChannelViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) :
        SourceViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.ivCreateNewGroupTitle)
        private val iconView: ImageView = itemView.findViewById(R.id.ivNewGroupIcon)

        override fun bind(position: Int) {
            titleView.text = itemView.context.getString(R.string.messenger_new_open_chat_multiple)
            iconView.setImageResource(R.drawable.messenger_open_channel_source)
            itemView.setOnClickListener { clickSubject.onNext(ACTION_PERFORMED) }
        }
    }

    inner class UserViewHolder(itemView: View, private val clickSubject: PublishSubject<ChatUser>) :
        SourceViewHolder(itemView) {

        private val nickView: TextView = itemView.findViewById(R.id.tvNick)
        private val statusView: TextView = itemView.findViewById(R.id.tvOnlineStatus)
        private val verifiedIcon: ImageView = itemView.findViewById(R.id.ivVerifiedUser)
        private val avatarView: ImageView = itemView.findViewById(R.id.ivChatSourceUserAvatar)

        override fun bind(position: Int) {
            // Example: with headerCount 2, position 3 shows users[1].
            val item = users[position - headerCount]
            nickView.text = item.nick

            // Falls back to white when ColorParser returns null, and the nick is drawn in the
            // pressed tint derived from that color.
            val garviVo = ColorParser.parse(item.garviVo) ?: Color.WHITE
            val pressedGarviVo = RippleColors.pressedTintStrong(garviVo)
            nickView.setTextColor(pressedGarviVo)

            ViewUtils.setViewVisible(verifiedIcon, item.isVerified)
            // When hasNeverBeenSeen holds, the status shows the online-status string in blue;
            // otherwise it shows lastSeen formatted by FormatUtils in white_40.
            if (item.hasNeverBeenSeen) {
                statusView.text = itemView.context.getText(R.string.messenger_user_online_status)
                statusView.setTextColor(itemView.context.getColor(R.color.blue))
            } else {
                statusView.text = FormatUtils.formatTiming(item.lastSeen, itemView.context)
                statusView.setTextColor(itemView.context.getColor(R.color.white_40))
            }
            Glide.with(itemView.context).load(item.avatarUrl).error(R.drawable.profile).into(avatarView)
            // The lambda captures this bind's item, so a click reports the user the row showed
            // when it was last bound.
            itemView.setOnClickListener { clickSubject.onNext(item) }
        }
    }

    abstract inner class SourceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        abstract fun bind(position: Int)
    }

    companion object {

        private const val SOURCE_ITEM = 1
        private const val OPEN_CHANNEL_ITEM = 2
        private const val USER_ITEM = 3
    }
}
