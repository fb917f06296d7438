/*
 * Shows the list of blocked users by wiring four injected controllers to this fragment and to a
 * view model scoped to it. The view, pagination and status controllers live with the view: they
 * are attached in onViewCreated and detached in reverse order in onDestroyView. The outer-changes
 * controller receives appearance changes and is released only in onDestroy. The toolbar gets a
 * back icon and a title, and it is padded by the status bar inset.
 */
package mobi.garlavel.profile.settings.common.privacy.blockedlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.americasbestpics.R
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.ui.ViewModelContainer
import toolbar.NavigationIcon

class BlockedListFragment : ToolbarFragment(), ViewModelContainer<BlockedListViewModel> {

    @Inject
    lateinit var mBlockedListViewController: BlockedListViewController

    @Inject
    lateinit var mBlockedListPaginationController: BlockedListPaginationController

    @Inject
    lateinit var mBlockedListStatusViewController: BlockedListStatusViewController

    @Inject
    lateinit var mBlockedListOuterChangesController: BlockedListOuterChangesController

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    /**
     * The base class handles each appearance change first; the change is then forwarded to the
     * outer-changes controller.
     */
    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)
        mBlockedListOuterChangesController.onAppearedChanged(appeared)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.blocked_users_layout, container, false)
    }

    override fun onDestroyView() {
        mBlockedListStatusViewController.detach()
        mBlockedListPaginationController.detach()
        mBlockedListViewController.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The outer-changes controller is not re-attached with a new view, so it is released only
        // with the fragment.
        mBlockedListOuterChangesController.detach()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBlockedListViewController.attach(this)
        mBlockedListPaginationController.attach(this)
        mBlockedListStatusViewController.attach(this)

        // Pads the toolbar by the status bar height so its content is not drawn under the status
        // bar; the !! throws if the toolbar is still null after super.onViewCreated.
        val insetterBuilder = Insetter.builder().padding(
            windowInsetTypesOf(statusBars = true),
        )
        insetterBuilder.applyToView(
            toolbar!!
        )
    }

    override fun getViewModel(): BlockedListViewModel {
        return ViewModelProvider(this, mViewModelFactory).get(BlockedListViewModel::class.java)
    }

    /**
     * Builds on the base toolbar config by adding the back navigation state, the blocked-users
     * title and the back arrow drawable.
     */
    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setState(NavigationIcon.BACK)
            .setTitle(getString(R.string.profile_settings_privacy_blocked_users_title))
            .setIconRes(R.drawable.arrow_back)
    }
}
