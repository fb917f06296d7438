/*
 * Hosts the screen for creating a chat link, with a toolbar showing back navigation and a title.
 * It inflates its layout and hands the created view to the injected presenter. The presenter is
 * detached before the view is destroyed.
 */
package mobi.garlavel.messenger2.ui.createchat.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.messenger.IMessengerFragment

class CreateChatLinkFragment @Inject constructor() : NewToolbarFragment(), IMessengerFragment {

    companion object {
        const val TAG = "CreateChatLinkFragment"
    }

    @Inject
    lateinit var presenter: CreateChatLinkPresenter

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(ToolbarState.BACK)
            .title(getString(R.string.messenger_new_open_chat_permalink_create_link))
            .navIconRes(R.drawable.arrow_back)
    }

    /**
     * The toolbar is looked up in the fragment's view, so this returns null before onCreateView
     * and after the view is destroyed.
     */
    override fun getFragmentToolbar(): Toolbar? {
        return view?.findViewById(R.id.toolbar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_create_chat_link, container, false)
    }

    override fun onDestroyView() {
        // Detaching before super lets the presenter release the view while it is still valid.
        presenter.detach()

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.EMPTY stands in for missing arguments, so the presenter never receives null.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
    }
}
