/*
 * Shows the wizard's about step. The fragment inflates its layout, binds views with ButterKnife
 * and hands the view to an injected AboutViewController. The controller is attached in
 * onViewCreated and detached in onDestroyView before the bindings are released. The toolbar shows
 * the about title with no special state, and the keyboard is hidden whenever the fragment stops
 * being visible.
 */
package mobi.garlavel.profile.wizard.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState

class AboutFragment : ToolbarFragment() {

    @Inject
    lateinit var aboutViewController: AboutViewController

    @Inject
    lateinit var keyboardController: KeyboardController

    private var unbinder: Unbinder? = null

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (!visible) {
            // Hiding the keyboard on disappearance keeps it from staying up over whatever is shown
            // next.
            keyboardController.hideKeyboard(view)
        }
    }

    override fun getToolbarConfig(): ToolbarConfig.Builder =
        super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.profile_wizard_about_title))
            .setState(ToolbarState.NONE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_wizard_about, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        // Detach runs before the ButterKnife bindings are cleared, so the controller lets go of
        // the view first.
        aboutViewController.detach()
        unbinder?.unbind()
        // Cleared so the next onCreateView starts with a fresh Unbinder.
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aboutViewController.attach(view)
    }
}
