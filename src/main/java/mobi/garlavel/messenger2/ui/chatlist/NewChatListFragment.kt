/*
 * Shows the chat list screen. onCreate builds a chat list component from the activity component,
 * this fragment and the host activity, and injects the presenter before the base class runs. Once
 * the view exists, the fragment finds the toolbar, lets the base class set up, attaches the
 * presenter to the view and pads the root for the status bar. onDestroyView detaches the presenter
 * and drops the toolbar, so each view gets one attach and one detach.
 */
package mobi.garlavel.messenger2.ui.chatlist

import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import mobi.garlavel.messenger.IMessengerFragment
import chat.di.NewChatListComponent
import app.chats.list.ChatListPresenter
import com.americasbestpics.R
import app.fragment.components.Injector
import javax.inject.Inject
import mobi.garlavel.main.NewMenuFragment

class NewChatListFragment : NewMenuFragment(), IMessengerFragment {

    private var toolbar: Toolbar? = null

    @Inject
    lateinit var presenter: ChatListPresenter

    /**
     * The new-sections toolbar is used if any one of the three checks is on; the older chat list
     * toolbar is used only when all three are off.
     */
    override fun getToolbarLayoutId(): Int =
        if (newSectionNamesCriterion.isNewSectionNamesEnabled() || featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() || Injector.appComponent.menuCriterion.isEnabled) {
            R.layout.menu_toolbar_new_sections_chats_list_layout
        } else {
            R.layout.menu_toolbar_chats_list_layout
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the lateinit presenter is set before any
        // later callback reads it; reading it earlier would throw.
        NewChatListComponent.createComponent()
            .create(Injector.requireActivityComponent(requireActivity()), this, requireActivity() as AppCompatActivity)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Passing a null parent inflates the layout without attaching it to the container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_new_chat_list, null)

    override fun onDestroyView() {
        // Detaching here pairs with the attach in onViewCreated, so the presenter lets go of the
        // old view before the fragment's view is torn down.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is assigned before super.onViewCreated, so getFragmentToolbar() already returns it while
        // the base class sets up the view.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments are replaced with Bundle.EMPTY, so the presenter always gets a
        // non-null bundle.
        presenter.attach(view, arguments ?: Bundle.EMPTY)
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }
}
