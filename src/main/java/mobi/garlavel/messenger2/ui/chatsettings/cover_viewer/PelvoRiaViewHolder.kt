/*
 * Wraps the cover viewer layout. It looks up the title, back button, container, cover image and
 * toolbar views once, exposes back-button clicks as an Observable, sets the title and loads the
 * cover through Glide, then drops its view references in unbind.
 */
package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.messenger2.utils.ChatUtils

class PelvoRiaViewHolder(view: View) : NewBaseControllerViewHolder(view) {
    private var titleView: TextView? = view.findViewById(R.id.tvChatName)
    private var backButton: ImageView? = view.findViewById(R.id.ivBack)
    private var container: View? = view.findViewById(R.id.container)
    private var coverView: ImageView? = view.findViewById(R.id.ivChatCover)
    private var toolbar: View? = view.findViewById(R.id.toolbar)

    /**
     * Each lookup is forced with !!, so a layout that lacks any of these ids throws while the
     * holder is being constructed.
     */
    init {
        container!!.setOnClickListener(::onContainerClick)
        coverView!!.setOnClickListener(::onCoverClick)
        toolbar!!.setOnClickListener(::onToolbarClick)
    }

    private fun onContainerClick(view: View) {

    }

    private fun onCoverClick(view: View) {

    }

    private fun onToolbarClick(view: View) {

    }

    fun backClicks(): Observable<Unit> {
        return backButton!!.clicks()
    }

    /**
     * If Glide fails to load url, it shows the placeholder that ChatUtils picks for the chat type,
     * converted from its int form.
     */
    fun loadCover(url: String, chatType: Int) {
        Glide.with(view.context)
            .load(url)
            .error(view.resources.getDrawable(ChatUtils.provideChatPlaceholder(ChatType.toChatType(chatType))))
            .into(coverView!!)
    }

    fun setTitleText(text: String) {
        titleView!!.text = text
    }

    /**
     * After this call, every public method throws NullPointerException through !!, so
     * subscriptions and loads must happen before it.
     */
    override fun unbind() {
        titleView = null
        backButton = null
        container = null
        coverView = null
        toolbar = null
    }
}
