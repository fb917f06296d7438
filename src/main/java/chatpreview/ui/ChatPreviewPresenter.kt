package chatpreview.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import mobi.garlavel.messenger2.backend.ChatType
import mobi.garlavel.arch.view.commons.BasePresenter

class ChatPreviewPresenter(private val fragment: Fragment) : BasePresenter() {

    /**
     * Only a default; it is always overwritten from the arguments in onViewCreated.
     */
    private var chatType: Int = ChatType.GROUP.type
    private lateinit var viewHolder: ChatPreviewViewHolder
    private lateinit var chatTitle: String
    private lateinit var url: String

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        viewHolder = ChatPreviewViewHolder(view)
        // These casts throw if the title or chat type is missing or has another type; a null cover
        // URL becomes an empty string.
        chatTitle = args.get("PARAM_TITLE") as String
        url = args.get("PARAM_COVER_URL") as String? ?: ""
        chatType = args.get("PARAM_CHAT_TYPE") as Int
        addDisposable(viewHolder.backClicks().subscribe(::onCloseClicked))
        viewHolder.setChatTitle(chatTitle)
        viewHolder.showCover(url, chatType)
    }

    private fun onCloseClicked(unit: Unit) {
        fragment.activity?.onBackPressed()
    }
}
