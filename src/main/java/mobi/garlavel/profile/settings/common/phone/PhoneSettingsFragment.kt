/*
 * Shows the phone settings layout and hands its view logic to the injected
 * PhoneSettingsViewController. The controller is attached once the view exists and detached before
 * the view is destroyed. The view model comes from the injected factory and is scoped to this
 * fragment. Back presses and the toolbar home item both go through canHandleBackPress. That method
 * first asks the controller whether to finish because the phone changed.
 */
package mobi.garlavel.profile.settings.common.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.ui.ViewModelContainer

class PhoneSettingsFragment : ToolbarFragment(), ViewModelContainer<PhoneSettingsViewModel> {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewController: PhoneSettingsViewController

    /**
     * A new ViewModelProvider is built on each call, but it returns the instance already stored
     * for this fragment, so repeated calls share one view model.
     */
    override fun getViewModel(): PhoneSettingsViewModel =
        ViewModelProvider(this, mViewModelFactory).get(PhoneSettingsViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment gets no options-menu callbacks, so the home item would never
        // reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.phone_settings_layout, container, false)
    }

    override fun onDestroyView() {
        // Detached before super so the controller lets go of the view while the view still exists.
        viewController.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewController.attach(this)
    }

    /**
     * Short-circuits: when finishIfPhoneChanged returns true, the base back handling is never
     * consulted.
     */
    override fun canHandleBackPress(): Boolean = viewController.finishIfPhoneChanged() || super.canHandleBackPress()

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> canHandleBackPress()
            else -> super.onOptionsItemSelected(item)
        }
}
