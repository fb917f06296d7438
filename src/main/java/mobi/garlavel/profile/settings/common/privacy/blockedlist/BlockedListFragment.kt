package mobi.garlavel.profile.settings.common.privacy.blockedlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.blockedusers.BlockedUsersListController
import app.blockedusers.BlockedUsersListView
import app.blockedusers.BlockedUsersStateController
import com.americasbestpics.R
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class BlockedListFragment : NewToolbarFragment() {

    private var toolbar: Toolbar? = null

    @Inject
    lateinit var blockedListViewController: BlockedUsersListView

    @Inject
    lateinit var blockedListPaginationController: BlockedUsersListController

    @Inject
    lateinit var blockedListStatusViewController: BlockedUsersStateController

    @Inject
    lateinit var blockedListOuterChangesController: BlockedListOuterChangesController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAppearedChanged(isAppeared: Boolean) {
        super.onAppearedChanged(isAppeared)
        // The outer-changes controller tracks whether this screen is actually showing, not just
        // whether it is attached.
        blockedListOuterChangesController.onAppearedChanged(isAppeared)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.blocked_users_layout, container, false)
    }

    override fun onDestroyView() {
        blockedListStatusViewController.release()
        blockedListPaginationController.release()
        // The three controllers are released in reverse order of attach, and the toolbar reference
        // is dropped so nothing holds the destroyed view.
        blockedListViewController.release()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Looked up before super.onViewCreated, so getToolbar already returns this view if the
        // base class asks for it during that call.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)

        blockedListViewController.attach(view)
        blockedListPaginationController.attach(view)
        // Each controller attaches to the same root view; all three are released in onDestroyView.
        blockedListStatusViewController.attach(view)

        val insetterBuilder = Insetter.builder().padding(
            windowInsetTypesOf(statusBars = true),
        )
        // Throws if the layout has no R.id.toolbar; status bar insets are applied to the toolbar
        // only.
        insetterBuilder.applyToView(
            toolbar!!
        )
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.profile_settings_privacy_blocked_users_title))
            .navIconRes(R.drawable.arrow_back)
    }
}
