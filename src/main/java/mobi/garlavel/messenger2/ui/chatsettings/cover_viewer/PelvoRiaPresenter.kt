package mobi.garlavel.messenger2.ui.chatsettings.cover_viewer

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import javax.inject.Inject

import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.messenger2.backend.ChatType

@FragmentScope
class PelvoRiaPresenter @Inject constructor(
    private val fragment: Fragment
) : BasePresenter() {

    private lateinit var viewHolder: PelvoRiaViewHolder
    private lateinit var chatTitle: String
    private lateinit var url: String
    /**
     * Placeholder value only; attach always overwrites it from the arguments.
     */
    private var chatType: Int = ChatType.GROUP.type

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        viewHolder = PelvoRiaViewHolder(view)

        // The title and chat type are required; a null cover URL becomes an empty string. A missing
        // required key gives null and the non-null cast throws, and a value of another type throws
        // ClassCastException.
        chatTitle = args.get("PARAM_TITLE") as String
        url = args.get("PARAM_COVER_URL") as String? ?: ""
        chatType = args.get("PARAM_CHAT_TYPE") as Int

        // Defers to the host activity's back handling. After detach the activity is null and the
        // click is dropped.
        addDisposable(viewHolder.backClicks().subscribe {
            fragment.activity?.onBackPressed()
        })

        viewHolder.setTitleText(chatTitle)
        viewHolder.loadCover(url, chatType)

    }

}
