/*
 * Shows the wizard page where the user picks a profile cover. Display, picking and uploading are
 * delegated to the injected CoverProfileViewController, which is attached once the view exists and
 * detached before the view is torn down. The navigate button asks the page navigator to advance
 * past the COVER item.
 */
package mobi.garlavel.profile.wizard.cover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator

class CoverFragment : ToolbarFragment() {

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    @Inject
    lateinit var coverProfileViewController: CoverProfileViewController

    private var unbinder: Unbinder? = null
    private var navigateButton: View? = null

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.profile_edit_cover_source_title))
            .setColor(requireActivity().getColor(R.color.white))
            .setState(ToolbarState.NONE)
    }

    /**
     * Forwarded so the controller can pause or resume its cover animation while the page is hidden
     * or shown.
     */
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        coverProfileViewController.onAppearedChanged(visible)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_wizard_cover, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    /**
     * Detaching first clears the controller's listeners, animation and upload before the views
     * they reference go away. The button reference is then dropped so the fragment does not keep
     * the destroyed view.
     */
    override fun onDestroyView() {
        coverProfileViewController.detach()
        navigateButton?.setOnClickListener(null)
        navigateButton = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button is looked up before super.onViewCreated, and the listener is set after it.
        // The !! relies on the layout containing navigateButton.
        navigateButton = view.findViewById(R.id.navigateButton)
        super.onViewCreated(view, savedInstanceState)
        navigateButton!!.setOnClickListener { onNavigateClick(it) }
        // The controller needs the inflated view to bind its view holder and click listener, so it
        // is attached last.
        coverProfileViewController.attach(view)
    }

    private fun onNavigateClick(view: View) {
        // The page hands COVER to the navigator, which decides which page comes next.
        pageNavigator.moveToNext(WizardAdapter.WizardItems.COVER)
    }
}
