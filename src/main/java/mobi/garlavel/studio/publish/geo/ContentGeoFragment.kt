/*
 * Shows a map-based location picker whose logic lives in an injected ContentGeoPresenter. It owns
 * a MapView and forwards the fragment lifecycle to it: create, start, resume, pause, stop, save
 * state and destroy. The map and toolbar references are therefore set in onViewCreated, before
 * those calls, and cleared in onDestroyView. newInstance packs the location, content id and patch
 * flag into the arguments, which the presenter receives on attach. The root view is padded for the
 * navigation bars and the toolbar gets a status-bar margin, to suit the edge-to-edge window.
 */
package mobi.garlavel.studio.publish.geo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import co.`milavia`.bricks.utils.bundle.createBundle
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import com.americasbestpics.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class ContentGeoFragment : NewToolbarFragment() {
    private var toolbar: Toolbar? = null
    private var mapView: MapView? = null

    @Inject
    lateinit var presenter: ContentGeoPresenter
    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder {
        return super.getDefaultToolbarDecoration()
            .showTitle(true)
            .title(getString(R.string.studio_select_geo))
            .navIconRes(R.drawable.arrow_back)
            .state(NavigationIcon.BACK)
    }

    /**
     * The cast throws if the base class asks outside the span from onViewCreated to onDestroyView,
     * while toolbar is null.
     */
    override fun getFragmentToolbar(): Toolbar = toolbar as Toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_publish_geo, container, false)
    }

    override fun onDestroyView() {
        presenter.detach()
        // The map is destroyed before its reference is dropped; !! assumes onViewCreated has run.
        mapView!!.onDestroy()
        mapView = null
        toolbar = null
        super.onDestroyView()
    }

    override fun onPause() {
        mapView!!.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView!!.onResume()
    }

    override fun onStart() {
        super.onStart()
        mapView!!.onStart()
    }

    override fun onStop() {
        // Unlike start, resume and pause, this uses a safe call, so a stop with no map view does
        // nothing.
        mapView?.onStop()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map writes its state into the same bundle that onViewCreated later passes to
        // mapView.onCreate on recreation.
        mapView?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are looked up before super.onViewCreated, so getFragmentToolbar() already has a value
        // during the base setup.
        toolbar = view.findViewById(R.id.toolbar)
        mapView = view.findViewById(R.id.viewMap)
        super.onViewCreated(view, savedInstanceState)
        // The map is created here with the saved state before onStart forwards start to it.
        mapView!!.onCreate(savedInstanceState)
        // A fragment created without arguments gives the presenter an empty bundle rather than
        // null.
        val extras = arguments ?: Bundle.EMPTY
        presenter.attach(view, extras)
        Insetter.builder()
            .padding(windowInsetTypesOf(navigationBars = true))
            .applyToView(view)
        Insetter.builder()
            .margin(windowInsetTypesOf(statusBars = true))
            .applyToView(toolbar!!)
    }

    companion object {
        const val TAG = "ContentGeoFragment"
        private const val GEO_LATLNG_KEY = "GEO_LATLNG_KEY"
        private const val GEO_CONTENT_ID_KEY = "GEO_CONTENT_ID_KEY"
        private const val GEO_PATCH_INSTANTLY_KEY = "GEO_PATCH_INSTANTLY_KEY"

        /**
         * For example, newInstance(null, true, "42") yields arguments holding only the patch flag
         * true and the content id "42"; the location key is absent, not stored as null.
         */
        fun newInstance(location: LatLng?, patchInstantly: Boolean, contentId: String?): ContentGeoFragment {
            val fragment = ContentGeoFragment()
            fragment.arguments = createBundle {
                withBoolean(GEO_PATCH_INSTANTLY_KEY, patchInstantly)
                if (location != null) {
                    withParcelable(GEO_LATLNG_KEY, location)
                }
                if (contentId != null) {
                    withString(GEO_CONTENT_ID_KEY, contentId)
                }
            }
            return fragment
        }
    }
}
