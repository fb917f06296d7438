/*
 * Inflates the share-to-app layout and hands everything else to an injected ImportViewController.
 * It relays view lifecycle, saved state and permission results to that controller.
 */
package mobi.garlavel.studio.export

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.main.toolbar.ToolbarFragment

class ImportFragment : ToolbarFragment() {

    @Inject
    lateinit var importViewController: ImportViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_share_to_garlavel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller is attached once the view exists and detached in onDestroyView before
        // super, so it holds the view only while that view is alive.
        importViewController.attach(view)
    }

    override fun onDestroyView() {
        importViewController.detach()
        super.onDestroyView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated, so the controller is already attached when state arrives.
        // The bundle is null on first creation.
        importViewController.restoreState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        importViewController.saveState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permissions array is dropped; the controller gets only the request code and grant
        // results.
        importViewController.onRequestPermissionsResult(requestCode, grantResults)
    }
}
