/*
 * Shows a chat's members in a RecyclerView, optionally preceded by one header row that offers an
 * invite action. Members live in the adapter's own list, and every adapter position is shifted by
 * headerSize (0 or 1): position 0 is the header when it is enabled, and member index = position -
 * headerSize. getItemViewType picks the row kind, onCreateViewHolder inflates the matching holder,
 * and each holder's bind reads the shared data list. Taps, long taps and header taps are not
 * handled here; they are pushed into three subjects that callers observe through clicks,
 * longClicks and headerClicks.
 */
package mobi.garlavel.messenger2.ui.chatsettings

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
import mobi.garlavel.messenger.util.UserUtils
import mobi.garlavel.messenger2.models.ChatUser
import mobi.garlavel.messenger2.models.isAdmin
import mobi.garlavel.messenger2.models.isOnline
import mobi.garlavel.util.GarlaVelUtils

/**
 * isUserAdmin is read only for the current user's own row, where it decides whether the admin
 * title is shown.
 */
class ChatMembersAdapter(private val headerOptions: HeaderOptions, private val isUserAdmin: Boolean = false) :
    RecyclerView.Adapter<ChatMembersAdapter.ViewHolder>() {

    /**
     * Fixed for the adapter's lifetime; every conversion between adapter position and data index
     * adds or subtracts this value.
     */
    private val headerSize = if (headerOptions.withHeader) 1 else 0
    private val data = ArrayList<ChatUser>()

    /**
     * Each subject is handed to holders when they are created, and the holders emit the user or
     * action bound to them.
     */
    private val clickSubject = PublishSubject.create<ChatUser>()
    val clicks: Observable<ChatUser> = clickSubject

    private val longClickSubject = PublishSubject.create<ChatUser>()
    val longClicks: Observable<ChatUser> = longClickSubject

    private val headerClickSubject = PublishSubject.create<Any>()
    val headerClicks: Observable<Any> = headerClickSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            CHAT_SOURCE_USER_HOLDER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chat_source_user, parent, false)
                UserViewHolder(view, clickSubject, longClickSubject)
            }

            CHAT_SOURCE_CREATE_NEW_GROUP_HOLDER -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chat_source_new_group, parent, false)
                InviteUsersViewHolder(view, headerClickSubject)
            }
            else -> {
                // If Assert.fail returns, a header holder is still built so that the method always
                // has a holder to return.
                Assert.fail("Unknown ChatSourcesAdapter.ViewHolder view type: $viewType")
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_chat_source_new_group, parent, false)
                InviteUsersViewHolder(view, headerClickSubject)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The count includes the header, so with the header enabled an empty member list still reports
     * 1.
     */
    override fun getItemCount(): Int = data.size + headerSize

    override fun getItemViewType(position: Int): Int {
        // Only position 0 with the header enabled is a header. With a header, positions 1..n are
        // users; without one, position 0 is already a user.
        return if (position == 0 && headerOptions.withHeader) {
            CHAT_SOURCE_CREATE_NEW_GROUP_HOLDER
        } else {
            CHAT_SOURCE_USER_HOLDER
        }
    }

    /**
     * Removes only the first member with a matching id and does nothing if none matches. The
     * notification is shifted past the header, so data index 2 becomes adapter position 3 when a
     * header is shown.
     */
    fun removeUser(userId: String) {
        val index = data.indexOfFirst { user ->
            user.id == userId
        }
        if (index != -1) {
            data.removeAt(index)
            notifyItemRemoved(index + headerSize)
        }
    }

    fun addData(newData: List<ChatUser>) {
        // itemCount is read before adding and already counts the header. For example, a header
        // plus 4 users gives 5, so the new rows are announced starting at position 5. An empty
        // list announces a range of 0 rows.
        val previousSize = itemCount
        data.addAll(newData)
        notifyItemRangeInserted(previousSize, newData.size)
    }

    /**
     * Replaces every member and refreshes the whole list rather than reporting individual changes.
     */
    fun updateData(newData: List<ChatUser>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The header row stays, because itemCount falls back to headerSize.
     */
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    abstract inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(position: Int)
    }

    inner class UserViewHolder(
        itemView: View,
        private val clickSubject: PublishSubject<ChatUser>,
        private val longClickSubject: PublishSubject<ChatUser>
    ) :
        ViewHolder(itemView) {

        override fun bind(position: Int) {
            // Converts the adapter position back to a member index; the header row never reaches
            // this holder.
            val user = data[position - headerSize]
            // Falls back to white when parseColor returns null, so the nick tint always has a
            // colour.
            val garviVo = ColorUtils.parseColor(user.garviVo) ?: Color.WHITE

            ViewUtils.setViewVisibility(itemView.findViewById<ImageView>(R.id.ivVerifiedUser), user.isVerified)

            // The viewer's own row shows a localized self label, and its admin badge follows
            // isUserAdmin instead of the member record.
            if (UserUtils.isCurrentUser(user.id)) {
                itemView.findViewById<TextView>(R.id.tvNick).text = itemView.context.getText(R.string.messenger_yourself)
                ViewUtils.setViewVisibility(itemView.findViewById<TextView>(R.id.tvAdminTitle), isUserAdmin)
            } else {
                itemView.findViewById<TextView>(R.id.tvNick).text = user.nick
                ViewUtils.setViewVisibility(itemView.findViewById<TextView>(R.id.tvAdminTitle), user.isAdmin())
            }

            itemView.findViewById<TextView>(R.id.tvNick)
                .setTextColor(ColorStateListCollection.tintedWhite75Selector(garviVo))

            // Online members get the online text in blue; all others get a last-seen date string
            // in dimmed white.
            if (user.isOnline()) {
                itemView.findViewById<TextView>(R.id.tvOnlineStatus).text =
                    itemView.context.getText(R.string.messenger_user_online_status)
                itemView.findViewById<TextView>(R.id.tvOnlineStatus).setTextColor(itemView.context.getColor(R.color.blue))
            } else {
                itemView.findViewById<TextView>(R.id.tvOnlineStatus).text =
                    GarlaVelUtils.getUserStatusDateString(user.lastSeen, itemView.context)
                itemView.findViewById<TextView>(R.id.tvOnlineStatus).setTextColor(itemView.context.getColor(R.color.white_40))
            }

            // The avatar is circle-cropped, and the profile drawable is shown if loading fails.
            Glide.with(itemView.context)
                .asDrawable()
                .load(user.avatarUrl)
                .error(AppCompatResources.getDrawable(itemView.context, R.drawable.profile))
                .apply(RequestOptions.circleCropTransform())
                .into(itemView.findViewById<ImageView>(R.id.ivChatSourceUserAvatar))

            // The listeners are replaced on every bind and capture this user, so a recycled view
            // always emits the member it currently shows.
            itemView.setOnClickListener {
                clickSubject.onNext(user)
            }
            itemView.setOnLongClickListener {
                longClickSubject.onNext(user)
                // Returning true consumes the long press, so a plain click is not also delivered.
                true
            }
        }
    }

    inner class InviteUsersViewHolder(itemView: View, private val clickSubject: PublishSubject<Any>) :
        ViewHolder(itemView) {

        /**
         * Ignores position; the title comes from headerOptions.headerTextRes, and the icon is
         * fixed.
         */
        override fun bind(position: Int) {
            itemView.findViewById<TextView>(R.id.ivCreateNewGroupTitle).text =
                itemView.context.getString(headerOptions.headerTextRes)

            itemView.findViewById<ImageView>(R.id.ivNewGroupIcon).setImageResource(R.drawable.messenger_invite_source)

            itemView.setOnClickListener {
                clickSubject.onNext(ACTION_PERFORMED)
            }
        }
    }

    /**
     * headerTextRes is read only when the header row is bound, which happens only when withHeader
     * is true.
     */
    class HeaderOptions(
        val withHeader: Boolean,
        val headerTextRes: Int = -1
    )

    companion object {
        private const val CHAT_SOURCE_CREATE_NEW_GROUP_HOLDER = 1
        private const val CHAT_SOURCE_USER_HOLDER = 2
    }
}
