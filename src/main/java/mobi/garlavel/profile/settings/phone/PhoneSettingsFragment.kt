/*
 * A fragment that shows the phone settings layout and hands its behaviour to
 * PhoneSettingsViewController. The controller is attached once the view exists and detached before
 * the view is torn down. The back press and the toolbar home button both ask the controller first.
 * The view model comes from a fragment-scoped ViewModelProvider that uses the injected factory.
 */
package mobi.garlavel.profile.settings.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.messenger.ui.ViewModelContainer

class PhoneSettingsFragment : ToolbarFragment(), ViewModelContainer<PhoneSettingsViewModel> {

    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewController: PhoneSettingsViewController

    override fun canHandleBackPress(): Boolean {
        // The short-circuit consults the base class only when the controller does not consume the
        // back press.
        return viewController.onBackPressed() || super.canHandleBackPress()
    }

    override fun getViewModel(): PhoneSettingsViewModel {
        // The provider is scoped to this fragment, so repeated calls return the same instance for
        // the fragment's lifetime.
        return ViewModelProvider(this, mViewModelFactory).get(PhoneSettingsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the fragment would not receive onOptionsItemSelected, including the home
        // item the activity passes on.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.phone_settings_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached only after the inflated view exists, so it can reach its
        // views.
        viewController.attach(this)
    }

    override fun onDestroyView() {
        // The controller is detached before the base teardown, so it lets go of view references
        // while they are still valid.
        viewController.detach()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home behaves like back, and its result reports whether anything consumed it.
        return if (item.itemId == android.R.id.home) {
            canHandleBackPress()
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
