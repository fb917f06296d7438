/*
 * Shows a screen of location requests with a back-arrow toolbar and hands the inflated view to an
 * externally set presenter. The presenter is attached in onViewCreated with the fragment arguments
 * and detached in onDestroyView. A callback can be given before or after attachment and reaches
 * the presenter's actionListener either way. The FROM_ACTIVITY_KEY argument decides whether back
 * press goes to the base class or removes this fragment.
 */
package mobi.garlavel.map.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.commit
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import toolbar.NavigationIcon

class GeoRequestsFragment : NewToolbarFragment() {

    /**
     * Held only from onViewCreated to onDestroyView, so the destroyed view is not kept alive.
     */
    private var toolbar: Toolbar? = null

    //region parameters
    private var fromActivity: Boolean = false
    /**
     * Kept here so a callback set before the presenter exists is still applied at attach time.
     */
    private var presenterCallback: (() -> Unit)? = null
    //endregion

    lateinit var presenter: GeoRequestsPresenter

    /**
     * Returning true marks the press as consumed once the fragment has removed itself.
     */
    override fun canHandleBackPress(): Boolean =
        // if it is from activity, pass control to activity
        if (fromActivity) {
            super.canHandleBackPress()
        } else {
            // else close the fragment here
            requireActivity().supportFragmentManager.commit {
                remove(this@GeoRequestsFragment)
            }
            true
        }

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
        super.getDefaultToolbarDecoration()
            .state(NavigationIcon.BACK)
            .title(getString(R.string.map_user_location_requests_title))
            .navIconRes(R.drawable.arrow_back)

    override fun getFragmentToolbar(): Toolbar? = toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or missing arguments leave it false, so back press removes the
            // fragment itself.
            fromActivity = it.getBoolean("FROM_ACTIVITY_KEY", false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_geo_requests, container, false)

    override fun onDestroyView() {
        toolbar = null
        presenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so getFragmentToolbar() already returns this view during the
        // base setup.
        toolbar = view.findViewById(R.id.toolbar)

        super.onViewCreated(view, savedInstanceState)
        // A missing argument bundle is replaced with an empty one, so the presenter always
        // receives a Bundle.
        presenter.attach(view, arguments ?: Bundle())
        // A null callback leaves whatever listener the presenter already has.
        presenterCallback?.let {
            presenter.actionListener = it
        }
    }

    fun setPresenterCallback(callback: (() -> Unit)?) {
        presenterCallback = callback
        // If the presenter already exists the change applies at once, including clearing the
        // listener with null.
        if (::presenter.isInitialized) {
            presenter.actionListener = callback
        }
    }

    companion object

}
