/*
 * Hosts the auth home screen with a closable logo toolbar and a toolbar extension. The title shows
 * only when the host activity is a MenuActivity. The toolbar view is looked up before the base
 * view setup so the base class can reach it through getFragmentToolbar(). The presenter is
 * attached after that setup and detached before the toolbar reference is cleared. Status bar
 * insets are applied as padding on the root view.
 */
package mobi.garlavel.social.auth.home.ab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import com.americasbestpics.R
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration

class NewAuthHomeFragment : NewToolbarFragment() {

    lateinit var authHomePresenter: AuthHomePresenter
    lateinit var toolbarExtensionController: NewAuthHomeToolbarExtensionController

    private var toolbar: Toolbar? = null

    /**
     * Uses requireActivity(), so this throws if read while the fragment is not attached to an
     * activity.
     */
    private val isInMenuActivity: Boolean
        get() = requireActivity() is MenuActivity

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
                .customLayoutRes(R.layout.closable_logo_toolbar_layout)
                .addToolbarExtension(toolbarExtensionController).showTitle(shouldShowTitle())
    }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    private fun shouldShowTitle() = isInMenuActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.auth_fragment, container, false)
    }

    /**
     * Detaches the presenter while the view still exists, then drops the toolbar so the destroyed
     * view is not held.
     */
    override fun onDestroyView() {
        authHomePresenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before calling super so getFragmentToolbar() already returns this view while the base setup
        // runs.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        authHomePresenter.attach(view)

        // Pads the root view by the status bar inset so the content sits below the status bar.
        Insetter.builder()
                .padding(windowInsetTypesOf(statusBars = true))
                .applyToView(view)
    }
}
