/*
 * Binds the chat preview layout. It looks up its views once, shows the chat title and a
 * Glide-loaded cover image, exposes back taps as an Observable, and swallows taps on the
 * container, cover and toolbar. release2 drops every view reference, so it must come last; any
 * method called after it throws.
 */
package chatpreview.ui

import com.jakewharton.rxbinding3.view.clicks
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.messenger2.backend.ChatType
import app.chat.util.ChatUtils
import com.americasbestpics.R
import com.bumptech.glide.Glide
import io.reactivex.Observable
import ui.view.ViewHolderBase

class ChatPreviewViewHolder(view: View) : ViewHolderBase(view) {

    private var chatNameView: TextView? = view.findViewById(R.id.tvChatName)
    private var backView: ImageView? = view.findViewById(R.id.ivBack)
    private var containerView: View? = view.findViewById(com.appsflyer.R.id.container)
    private var coverView: ImageView? = view.findViewById(R.id.ivChatCover)
    private var toolbarView: View? = view.findViewById(R.id.toolbar)

    /**
     * Each view is required here: a layout lacking one throws a NullPointerException at
     * construction. Setting the listeners also makes these views clickable, so taps stop at them.
     */
    init {
        containerView!!.setOnClickListener { onContainerClicked(it) }
        coverView!!.setOnClickListener { onCoverClicked(it) }
        toolbarView!!.setOnClickListener { onToolbarClicked(it) }
    }

    fun backClicks(): Observable<Unit> = backView!!.clicks()

    /**
     * While the URL loads, the placeholder is the avatar resource chosen from the chat type code.
     */
    fun showCover(url: String, chatType: Int) {
        Glide.with(view.context)
            .load(url)
            .placeholder(view.resources.getDrawable(ChatUtils.getChatAvatarRes(ChatType.toChatType(chatType))))
            .into(coverView!!)
    }

    fun setChatTitle(text: String) {
        chatNameView!!.text = text
    }

    private fun onToolbarClicked(view: View) {
        //Consumes taps on the toolbar so they are not passed on
    }

    private fun onCoverClicked(view: View) {
        //Consumes taps on the cover so they are not passed on
    }

    private fun onContainerClicked(view: View) {
        //Consumes taps on the container so they are not passed on
    }

    override fun release2() {
        chatNameView = null
        backView = null
        containerView = null
        coverView = null
        toolbarView = null
    }
}
