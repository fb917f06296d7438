/*
 * Shows the invite-requests screen: it inflates fragment_chat_invites and sets up a back-arrow
 * toolbar titled with the invite-requests string. onCreate injects the presenter and coordinator
 * from a component built on the activity's component. onViewCreated captures the toolbar and then
 * attaches the presenter to the view. onDestroyView detaches the presenter and then drops the
 * toolbar. Back presses always go to the coordinator.
 */
package mobi.garlavel.messenger2.ui.invites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.americasbestpics.R
import app.fragment.components.Injector
import chat.invites.GardeRixPresenter
import garderix.di.GardeRixComponent
import javax.inject.Inject
import mobi.garlavel.messenger.IMessengerFragment
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import navigation.commands.MainCoordinator
import toolbar.NavigationIcon

class GardeRixFragment : NewToolbarFragment(), IMessengerFragment {

    /**
     * Bound to a view only between onViewCreated (attach) and onDestroyView (detach).
     */
    @Inject
    lateinit var presenter: GardeRixPresenter

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    /**
     * Non-null only while a view exists, so getFragmentToolbar returns null before onViewCreated
     * and after onDestroyView.
     */
    private var toolbar: Toolbar? = null

    override fun getFragmentToolbar(): Toolbar? = toolbar

    /**
     * Always returns true, so every back press counts as handled after navigateBack; the presenter
     * is never asked first.
     */
    override fun canHandleBackPress(): Boolean {
        rootNavigationController.navigateBack()
        return true
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
            super.getDefaultToolbarDecoration()
                    .state(NavigationIcon.BACK)
                    .title(getString(R.string.messenger_invite_requests))
                    .navIconRes(R.drawable.arrow_back)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are already set when the
        // base class's onCreate runs.
        GardeRixComponent
                .createComponent()
                .create(Injector.requireActivityComponent(requireActivity()), requireActivity() as AppCompatActivity)
                .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_chat_invites, container, false)

    override fun onDestroyView() {
        // Detached while the view still exists; the toolbar reference is cleared afterwards so the
        // destroyed view is not kept.
        presenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before super.onViewCreated so getFragmentToolbar() already returns it during the base
        // class's setup.
        toolbar = view.findViewById(R.id.toolbar) as Toolbar?
        super.onViewCreated(view, savedInstanceState)
        // Bundle.EMPTY is passed even when savedInstanceState is non-null, so the presenter never
        // gets restored state from here.
        presenter.attach(view, Bundle.EMPTY)
    }

    companion object
}
