/*
 * Shows a Google Maps MapView inside a menu fragment that has a toolbar. In onViewCreated it finds
 * the Toolbar and MapView, hands the view and a merged state bundle to the injected presenter, and
 * from then on forwards each lifecycle callback to the MapView. The presenter is detached when the
 * view is destroyed. The view model outlives the view: its location bundle wins over the saved
 * instance state on the next view creation, and it is cleared only in onDestroy.
 */
package mobi.garlavel.map

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import com.americasbestpics.R
import com.google.android.gms.maps.MapView
import javax.inject.Inject
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration

class GarlaVelMapFragment : NewMenuFragment() {

    @Inject
    lateinit var presenter: IMapFragmentPresenter

    @Inject
    lateinit var viewModel: MapFragmentViewModel

    @Inject
    lateinit var geoCriterion: GeoCriterion

    private var toolbar: Toolbar? = null
    private var mapView: MapView? = null

    /**
     * Either flag selects the hamburger layout; only when both are off is the plain
     * one used.
     */
    override fun getToolbarLayoutId(): Int =
        if (featuredCollectiveTabsInMenuCriterion.isFeaturedCollectiveTabsInMenuEnabled() ||
            newSectionNamesCriterion.isNewSectionNamesEnabled()) {
            R.layout.menu_toolbar_maps_hamburger_layout
        } else {
            R.layout.menu_toolbar_maps_layout
        }

    override fun getFragmentToolbar(): Toolbar? {
        return toolbar
    }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        // Starts from the inherited builder, so the other defaults stay and only the title color
        // becomes white.
        return super.getDefaultToolbarDecoration().titleColor(Color.WHITE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_map, null)
    }

    override fun onDestroy() {
        // Clears only when the fragment itself is destroyed, not on each view teardown, so view
        // model data can carry over when the view is recreated.
        viewModel.clearModel()
        super.onDestroy()
    }

    override fun onDestroyView() {
        val savedState = Bundle()
        presenter.saveState()
        viewModel.locationBundle = savedState
        presenter.detach()
        mapView?.onDestroy()
        // Releases the destroyed MapView, so the fragment holds no map reference while it has no
        // view.
        mapView = null
        super.onDestroyView()
    }

    override fun onPause() {
        // The MapView has to receive the host lifecycle. Pause and stop are forwarded before
        // super, while start and resume are forwarded after it.
        mapView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // While the intro or the location request stub still has to be shown, navigation is
        // restarted at the map menu item, and the MapView is not resumed in that case.
        if (geoCriterion.shouldShowIntro(requireActivity()) || geoCriterion.shouldShowRequestGeoStub(requireActivity())) {
            navigationControllerProxy.processStartIntent(Navigator.navigateToMenu(requireActivity(), MainMenuItem.MAP))
        } else {
            mapView?.onResume()
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be set before super.onViewCreated, which calls getFragmentToolbar(); otherwise the Toolbar
        // is null and its setup is skipped.
        toolbar = view.findViewById(R.id.toolbar)
        mapView = view.findViewById(R.id.viewMap)
        super.onViewCreated(view, savedInstanceState)

        // Passes the same saved state to MapView.onCreate, which has to come before the other
        // forwarded lifecycle calls.
        mapView?.onCreate(savedInstanceState)


        // Restore state
        val mergedState = mergeSavedState(savedInstanceState, arguments, viewModel.locationBundle)

        // Init presenter
        presenter.attach(view, mergedState)

        // Pads the root view by the status bar inset, so the toolbar and map are not drawn under
        // the status bar.
        Insetter.builder().padding(windowInsetTypesOf(statusBars = true)).applyToView(view)
    }

    /**
     * Picks one base bundle: the view model bundle if it has any key, otherwise the saved state,
     * otherwise a new empty bundle. The start flag is then copied from the arguments and removed
     * from them, so it applies only once. For example, args holding true with an empty view model
     * bundle and null saved state give a new bundle holding true, and a later view recreation
     * finds no flag in the args.
     */
    private fun mergeSavedState(savedInstanceState: Bundle?, fragmentArgs: Bundle?, viewModelBundle: Bundle): Bundle {
        val keys = viewModelBundle.keySet()
        var result: Bundle
        if (keys.isEmpty()) {
            result = savedInstanceState ?: Bundle()
        } else {
            result = viewModelBundle
        }
        if (fragmentArgs != null) {
            if (fragmentArgs.containsKey("PARAM_SHOW_REQUESTS_ON_START")) {
                result.putBoolean("PARAM_SHOW_REQUESTS_ON_START", fragmentArgs.getBoolean("PARAM_SHOW_REQUESTS_ON_START", false))
                fragmentArgs.remove("PARAM_SHOW_REQUESTS_ON_START")
            }
        }
        return result
    }

    companion object {

        /**
         * Args may be null, in which case mergeSavedState skips the start flag.
         */
        fun createInstance(args: Bundle?): GarlaVelMapFragment {
            val fragment = GarlaVelMapFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
