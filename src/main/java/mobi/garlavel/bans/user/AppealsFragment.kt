/*
 * Toolbar screen for a user's appeals. The injected factory supplies a fragment-scoped
 * BanAppealsViewModel. When the view is created, the appeals controller is attached to the
 * fragment and the popup controller to the root view. Both are detached in onDestroyView before
 * the base class runs, and the popup controller is consulted first on back press.
 */
package mobi.garlavel.bans.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.ui.ViewModelContainer
import toolbar.NavigationIcon

class AppealsFragment : ToolbarFragment(), ViewModelContainer<BanAppealsViewModel> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var banAppealsViewController: BanAppealsViewController

    @Inject
    lateinit var banPopupController: BanPopupController

    /**
     * A pending ban popup takes the back press first. Default handling runs only when
     * canShowBan returns false.
     */
    override fun canHandleBackPress(): Boolean = banPopupController.canShowBan() || super.canHandleBackPress()

    /**
     * Extends the base toolbar setup with a back navigation state, the appeal screen title and a
     * back-arrow icon.
     */
    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setState(NavigationIcon.BACK)
            .setTitle(getString(R.string.appeal_screen_title))
            .setIconRes(R.drawable.arrow_back)

    /**
     * A new provider is built on each call, but it resolves against this fragment's store, so the
     * same view model instance returns until the fragment is destroyed.
     */
    override fun getViewModel(): BanAppealsViewModel =
        ViewModelProvider(this, viewModelFactory).get(BanAppealsViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.appeals_layout, container, false)

    /**
     * Both controllers are released before the base teardown, while the view they were attached to
     * still exists.
     */
    override fun onDestroyView() {
        banPopupController.detach()
        banAppealsViewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        banAppealsViewController.attach(this)
        // Popup attachment needs the inflated root view, so it can only happen here and not in
        // onCreateView.
        banPopupController.attach(view, null)
    }
}
