/*
 * Hosts the preference step of the wizard. It inflates the layout, binds views with ButterKnife
 * and hands the root view to the injected controller. A button on the layout moves the page
 * navigator past the PREFER item. onDestroyView undoes onViewCreated in reverse: it detaches the
 * controller and clears the listener before the bindings are released.
 */
package mobi.garlavel.profile.wizard.prefer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import butterknife.ButterKnife
import butterknife.Unbinder

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarConfig
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarState
import mobi.garlavel.profile.wizard.WizardAdapter
import mobi.garlavel.profile.wizard.WizardPageNavigator

class PreferFragment : ToolbarFragment() {

    @Inject
    lateinit var viewController: PreferViewController

    @Inject
    lateinit var pageNavigator: WizardPageNavigator

    /**
     * Set in onCreateView and nulled in onDestroyView, so each binding is unbound once.
     */
    private var unbinder: Unbinder? = null

    override fun getToolbarConfig(): ToolbarConfig.Builder {
        return super.getToolbarConfig()
            .setShowTitle(true)
            .setTitle(getString(R.string.profile_settings_content_title))
            .setState(ToolbarState.NONE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_wizard_prefer, container, false).apply {
            unbinder = ButterKnife.bind(this@PreferFragment, this)
        }
    }

    override fun onDestroyView() {
        viewController.detach()
        // requireView still works here because super.onDestroyView runs last; clearing the
        // listener stops it from holding the navigator after the view is gone.
        requireView().findViewById<Button>(R.id.navigateButton).setOnClickListener(null)
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.navigateButton).setOnClickListener {
            pageNavigator.moveToNext(WizardAdapter.WizardItems.PREFER)
        }
        viewController.attach(view)
    }
}
