/*
 * Shows a screen for picking a username colour under a toolbar with a back arrow, and passes the
 * view and arguments to a presenter. When the fragment is recreated, a colour found in the saved
 * state under ARG_SELECTED_COLOR is copied into the arguments before attach. That way the
 * presenter starts from the latest choice instead of the initial one. The presenter writes its own
 * saved state and is detached in onDestroyView, where the toolbar reference is also cleared.
 */
package mobi.garlavel.inapp.nicks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.util6.applyInsetsOnAttach
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class UserColorFragment : NewToolbarFragment() {

    companion object {
        private const val ARG_SELECTED_COLOR = "ARG_SELECTED_COLOR"
    }

    /**
     * Must be assigned before onViewCreated, which attaches it.
     */
    lateinit var presenter: UserColorPresenter

    /**
     * Non-null only between onViewCreated and onDestroyView; getFragmentToolbar returns null
     * outside that window.
     */
    private var toolbar: Toolbar? = null

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.profile_username_color_title))
            .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar() = toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_username_color, container, false)

    override fun onDestroyView() {
        presenter.detach()
        // Clearing the reference keeps the fragment from holding on to the destroyed view's
        // toolbar.
        toolbar = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        presenter.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.applyInsetsOnAttach()
        // Set before super.onViewCreated so getFragmentToolbar() already returns this view if the base
        // class asks for it there.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        // A saved colour overwrites the one passed in at creation, so the presenter restores the
        // user's last pick.
        savedInstanceState?.getString(ARG_SELECTED_COLOR)?.let {
            arguments!!.putString(ARG_SELECTED_COLOR, it)
        }
        presenter.attach(view, arguments!!)
        // Asks for window insets to be dispatched again once the presenter has set up the view.
        view.requestApplyInsets()
    }
}
