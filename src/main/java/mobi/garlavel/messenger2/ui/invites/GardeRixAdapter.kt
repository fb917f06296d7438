/*
 * Shows a list of chat invitations in a RecyclerView and reports user actions as chat names.
 * updateData or clear replace the backing list and redraw every row, while removeRequest drops a
 * single row. Each ViewHolder receives the adapter's three subjects at creation and pushes the
 * bound chat's name into one of them on a row tap, accept or reject. Callers subscribe to the
 * three observables.
 */
package mobi.garlavel.messenger2.ui.invites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import mobi.garlavel.R
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection
import mobi.garlavel.messenger.ui.utils.ColorUtils
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.messenger2.models.isOpen
import mobi.garlavel.messenger2.utils.ChatUtils

/**
 * When filterOpenChats is true, chats for which isOpen() holds are dropped on every updateData
 * call.
 */
class GardeRixAdapter(
    private val filterOpenChats: Boolean
) : RecyclerView.Adapter<GardeRixAdapter.ViewHolder>() {

    /**
     * Backing list for positions; changed only through updateData, clear and removeRequest, each
     * followed by a notify call so the RecyclerView stays in sync.
     */
    private val chats = ArrayList<Chat>()
    /**
     * The three subjects are shared by every ViewHolder this adapter creates, so one subscriber
     * sees events from all rows; PublishSubject delivers only to current subscribers, so taps
     * before subscribing are lost.
     */
    private val acceptSubject: PublishSubject<String> = PublishSubject.create()
    private val rejectSubject: PublishSubject<String> = PublishSubject.create()
    private val clickSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Exposed typed as Observable so callers can subscribe but not call onNext.
     */
    val clickObservable: Observable<String> = clickSubject
    val acceptObservable: Observable<String> = acceptSubject
    val rejectObservable: Observable<String> = rejectSubject

    override fun getItemCount(): Int = chats.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(chats[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_chat_invite, parent, false
        )
        return ViewHolder(
            view,
            acceptSubject,
            rejectSubject,
            clickSubject
        )
    }

    fun updateData(newData: List<Chat>) {
        // Example: with the flag set, chat A where isOpen() is true and chat B where it is false
        // become just B.
        val data = if (filterOpenChats) newData.filterNot { it.isOpen() } else newData
        chats.clear()
        chats.addAll(data)
        // Full rebind without item animations, since the old and new lists are not diffed.
        notifyDataSetChanged()
    }

    fun clear() {
        chats.clear()
        notifyDataSetChanged()
    }

    fun isEmpty() = chats.isEmpty()

    class ViewHolder(
        itemView: View,
        private val acceptPublishSubject: PublishSubject<String>,
        private val rejectPublishSubject: PublishSubject<String>,
        private val clickSubject: PublishSubject<String>,
    ) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.tvChatName)
        private val inviterIconView: ImageView = itemView.findViewById(R.id.ivInviterIcon)
        private val inviteInfoView: TextView = itemView.findViewById(R.id.tvInviteInfo)
        private val acceptButton: Button = itemView.findViewById(R.id.btnAcceptInvite)
        private val rejectButton: Button = itemView.findViewById(R.id.btnRejectInvite)

        fun bind(request: Chat) {
            titleView.text = request.title
            // parseColor yields null for a color it cannot read, and -1 is used then.
            val intValue = ColorUtils.parseColor(request.titleColor) ?: -1
            titleView.setTextColor(ColorStateListCollection.tintedWhite85Selector(intValue))

            // Without a cover, the placeholder for the chat type is set at once; with one, Glide
            // loads it circle-cropped and shows the same placeholder only if loading fails.
            if (request.cover != null) {
                Glide.with(itemView.context)
                    .asDrawable()
                    .load(request.cover)
                    .error(itemView.resources.getDrawable(
                        ChatUtils.provideChatPlaceholder(
                            ChatType.toChatType(request.type)
                        )
                    ))
                    .apply(RequestOptions.circleCropTransform())
                    .into(inviterIconView)
            } else {
                inviterIconView.setImageResource(
                    ChatUtils.provideChatPlaceholder(
                        ChatType.toChatType(request.type)
                    )
                )
            }

            // Empty nick when the inviter or its nick is null, so the string still formats.
            val nick = request.inviter?.nick.orEmpty()
            val str = itemView.context.getString(R.string.messenger_admin_message_invite_you, nick)
            inviteInfoView.text = str

            // Listeners are set again on each bind, so a recycled holder reports the chat now
            // bound, not the one it showed before.
            itemView.setOnClickListener { emitClick(this, request, it) }
            acceptButton.setOnClickListener { emitAccept(this, request, it) }
            rejectButton.setOnClickListener { emitReject(this, request, it) }
        }

        companion object {
            private fun emitClick(holder: ViewHolder, request: Chat, v: View) {
                holder.clickSubject.onNext(request.name)
            }

            private fun emitReject(holder: ViewHolder, request: Chat, v: View) {
                holder.rejectPublishSubject.onNext(request.name)
            }

            private fun emitAccept(holder: ViewHolder, request: Chat, v: View) {
                holder.acceptPublishSubject.onNext(request.name)
            }
        }
    }

    fun removeRequest(chatName: String) {
        // Removes only the first chat with this name and does nothing when none matches;
        // notifyItemRemoved shifts later rows with an animation instead of a full rebind.
        chats.firstOrNull { chatName == it.name }?.let { request ->
            val removed = chats.indexOf(request)
            chats.removeAt(removed)
            notifyItemRemoved(removed)
        }
    }
}
