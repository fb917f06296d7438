/*
 * Shows a list for picking a chat administrator, with the layout inflated here and the behaviour
 * left to an injected ChatAdminPickerPresenter. The presenter is attached with the view and
 * arguments once the view exists and is detached before the view is destroyed. The toolbar gets a
 * back state, an arrow icon and a localized title.
 */
package mobi.garlavel.messenger2.ui.chatsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.messenger2.models.Chat

class ChatAdminPickerFragment : NewToolbarFragment(), IMessengerFragment {

    @Inject
    lateinit var presenter: ChatAdminPickerPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.fragment_chat_members, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires arguments to be set, as newInstance does, so creating the fragment without them
        // throws here.
        presenter.attach(view, arguments!!)
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun getFragmentToolbar() = view?.findViewById<Toolbar>(R.id.toolbar)

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder = super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.messenger_admin_picker_toolbar_title))
            .navIconRes(R.drawable.arrow_back)

    companion object {
        const val TAG = "ChatAdminPickerFragment"

        // Puts the chat into the arguments bundle so onViewCreated can hand it to the presenter.
        fun newInstance(chat: Chat) = ChatAdminPickerFragment().also {
            it.arguments = createBundle { set("PARAM_CHAT", chat) }
        }
    }
}
