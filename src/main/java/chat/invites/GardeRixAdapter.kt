/*
 * Shows chat invites in a RecyclerView and turns taps on them into streams of chat names. The
 * adapter owns the chat list and three PublishSubjects. Every InviteViewHolder it creates receives
 * the same three subjects, so a tap in any row is emitted on the adapter-level clicks,
 * acceptEvents or rejectEvents observable. Data enters through updateChats, which replaces the
 * whole list, and leaves one row at a time through removeChat. Both methods notify RecyclerView so
 * the rows redraw.
 */
package chat.invites

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util.ChatUtils
import app.chat.util2.isOpen
import app.util5.ColorParser
import app.util5.RippleColors
import com.americasbestpics.R
import com.bumptech.glide.Glide
import mobi.garlavel.messenger2.models.Chat
import ui.view2.inflate

class GardeRixAdapter(private val filterOpenChats: Boolean) : RecyclerView.Adapter<GardeRixAdapter.InviteViewHolder>() {
    private val chats: ArrayList<Chat> = ArrayList()
    private val acceptPublishSubject: PublishSubject<String> = PublishSubject.create()
    private val rejectPublishSubject: PublishSubject<String> = PublishSubject.create()
    private val clickSubject: PublishSubject<String> = PublishSubject.create()
    /**
     * The subjects stay private, so only the view holders can push values; outside code sees them
     * only as read-only Observables.
     */
    val clicks: Observable<String> = clickSubject

    val acceptEvents: Observable<String> = acceptPublishSubject
    val rejectEvents: Observable<String> = rejectPublishSubject

    val isEmpty: Boolean
        get() = chats.isEmpty()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteViewHolder {
        val itemView = parent.inflate(R.layout.item_chat_invite)
        return InviteViewHolder(itemView, acceptPublishSubject, rejectPublishSubject, clickSubject)
    }

    override fun onBindViewHolder(holder: InviteViewHolder, position: Int) {
        val chat: Chat = chats.get(position)
        holder.bind(chat)
    }

    override fun getItemCount(): Int {
        return chats.size
    }

    fun clearChats() {
        chats.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces rather than merges: the old list is cleared before the filtered new one is added.
     * With filtering on and newData holding an open chat A and a closed chat B, the adapter ends
     * up holding only B. An empty newData leaves the adapter empty.
     */
    fun updateChats(newData: List<Chat>) {
        var filtered: List<Chat> = newData
        // Open chats are left out when filtering is enabled
        if (filterOpenChats) {
            // A fresh list is built, so the caller's newData is never modified.
            filtered = ArrayList<Chat>()
            for (chat: Chat in newData) {
                if (!chat.isOpen) filtered.add(chat)
            }
        }
        this.chats.clear()
        this.chats.addAll(filtered)
        notifyDataSetChanged()
    }

    /**
     * Removes only the first chat whose name equals chatName; a name with no match leaves the list
     * and the view untouched. notifyItemRemoved updates just that row instead of redrawing the
     * whole list.
     */
    fun removeChat(chatName: String) {
        var chatToRemove: Chat? = null
        for (chat in chats) {
            if (chatName == chat.name) {
                chatToRemove = chat
                break
            }
        }
        if (chatToRemove != null) {
            val index: Int = chats.indexOf(chatToRemove)
            chats.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class InviteViewHolder(
        itemView: View,
        private val acceptPublishSubject: PublishSubject<String>,
        private val rejectPublishSubject: PublishSubject<String>,
        private val clickSubject: PublishSubject<String>
    ) : RecyclerView.ViewHolder(itemView) {
        private val chatNameView: TextView = itemView.findViewById<TextView>(R.id.tvChatName)
        private val inviterIconView: ImageView = itemView.findViewById<ImageView>(R.id.ivInviterIcon)
        private val inviteInfoView: TextView =
            itemView.findViewById<TextView>(R.id.tvInviteInfo)
        private val acceptButton: Button = itemView.findViewById<Button>(R.id.btnAcceptInvite)
        private val rejectButton: Button = itemView.findViewById<Button>(R.id.btnRejectInvite)

        /**
         * Holders are recycled, so the views and all three listeners are reset on each bind. The
         * lambdas capture this request, so taps report the name of the chat currently shown rather
         * than one bound earlier.
         */
        fun bind(request: Chat) {
            chatNameView.setText(request.title)
            // When ColorParser returns null for the titleColor, -0x1 is used instead; the chosen
            // value then passes through pressedTintHeavy before being set.
            val titleColor: Int = ColorParser.parseColor(request.titleColor) ?: -0x1
            chatNameView.setTextColor(RippleColors.pressedTintHeavy(titleColor))

            // With a cover, Glide loads it and falls back to the chat type's default avatar only
            // if loading fails; without a cover, the default avatar is set directly.
            if (request.cover != null) {
                Glide.with(itemView.getContext())
                    .load(request.cover)
                    .error(ChatUtils.getChatAvatarRes(ChatType.toChatType(request.type)))
                    .into(inviterIconView)
            } else {
                inviterIconView.setImageResource(ChatUtils.getChatAvatarRes(ChatType.toChatType(request.type)))
            }

            // A missing inviter gives an empty nick in the formatted string instead of a crash.
            inviteInfoView.setText(
                itemView.getContext().getString(
                    R.string.messenger_admin_message_invite_you,
                    request.inviter?.nick ?: ""
                )
            )

            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                emitClick(
                    request,
                    v
                )
            })
            acceptButton.setOnClickListener(View.OnClickListener { v: View? ->
                emitAccept(
                    request,
                    v
                )
            })
            rejectButton.setOnClickListener(View.OnClickListener { v: View? ->
                emitReject(
                    request,
                    v
                )
            })
        }

        /**
         * Each emit method sends only request.name; the clicked View is ignored.
         */
        private fun emitClick(request: Chat, v: View?) {
            clickSubject.onNext(request.name)
        }

        private fun emitAccept(request: Chat, v: View?) {
            acceptPublishSubject.onNext(request.name)
        }

        private fun emitReject(request: Chat, v: View?) {
            rejectPublishSubject.onNext(request.name)
        }
    }
}
