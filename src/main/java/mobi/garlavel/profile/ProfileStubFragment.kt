/*
 * Shows a profile stub screen whose layout, menu and auth-result handling are delegated to
 * injected controllers, with the fragment itself only wiring lifecycle calls to them. The optional
 * menu item passed through instance() is read back from the arguments, handed to the auth result
 * controller and turned into an analytics reason when the view is created. onViewCreated attaches
 * the controllers and onDestroyView detaches them, and the toolbar reference lives only between
 * those two calls. Every lateinit controller must be assigned before onCreateView, or the first
 * access throws.
 */
package mobi.garlavel.profile

import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import androidx.annotation.Keep
import xd.argumentWithDefault
import com.americasbestpics.R
import mobi.garlavel.KeyboardController
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.main.NewMenuFragment
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.main.toolbar.ab.tabs.IFeaturedCollectiveTabsToolbarController
import mobi.garlavel.profile.stub.ProfileStubAuthResultController
import mobi.garlavel.profile.stub.ProfileStubMenuController
import mobi.garlavel.profile.stub.SocialAuthProfileStubViewController
import mobi.garlavel.social.auth.anlytics.AuthReasonUtils

class ProfileStubFragment : NewMenuFragment() {

    /**
     * Read from the same "MENU_TO_BE_BACK" key that instance() writes, and null when the arguments
     * lack it or were built with a null item.
     */
    val menuItem: MainMenuItem? by argumentWithDefault<MainMenuItem?>("MENU_TO_BE_BACK", null)

    lateinit var profileStubViewController: SocialAuthProfileStubViewController
    lateinit var profileStubMenuController: ProfileStubMenuController
    lateinit var keyboardController: KeyboardController
    lateinit var profileStubAuthResultController: ProfileStubAuthResultController

    @JvmField
    var toolbarLayoutRes = 0

    private var toolbarView: Toolbar? = null

    lateinit var innerAnalytic: InnerAnalytic

    lateinit var featuredCollectiveTabsToolbarController: IFeaturedCollectiveTabsToolbarController

    override fun getFragmentToolbar(): Toolbar? = toolbarView

    override fun getToolbarLayoutId() = toolbarLayoutRes

    /**
     * Builds on the base decoration rather than replacing it, so
     * featuredCollectiveTabsToolbarController must already be assigned whenever the base class
     * asks for the decoration.
     */
    override fun getDefaultToolbarDecoration() = super.getDefaultToolbarDecoration().addToolbarExtension(featuredCollectiveTabsToolbarController)

    override fun applyMenuAlpha(menu: Menu, alpha: Int) {
        super.applyMenuAlpha(menu, alpha)
        // Runs after the base alpha pass so the controller's items get their alpha on top of
        // whatever the base class applied.
        profileStubMenuController.setMenuItemsAlpha(menu, alpha)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout resource comes from the view controller, so the same fragment can inflate
        // different stub layouts without changes here.
        return inflater.inflate(profileStubViewController.getLayoutRes(), container, false)
    }

    @Keep
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        profileStubMenuController.onCreateOptionsMenu(menu, inflater)
    }

    @Keep
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The menu controller gets the first chance; because of the short-circuit, super sees the
        // item only when the controller returns false.
        return profileStubMenuController.onOptionsItemSelected(item) || super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated so that any base-class call to getFragmentToolbar
        // during that call gets the toolbar instead of null.
        toolbarView = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)

        profileStubAuthResultController.attachWithParams(menuItem)
        profileStubViewController.attach(view)
        // The reason is derived from the same possibly null menuItem given to the auth result
        // controller two lines above.
        innerAnalytic.innerEvents().trackRegistrationViewed(AuthReasonUtils.getReasonForMenuItem(menuItem))

        // Only the third flag is set explicitly, the others keep their defaults
        Insetter.builder()
            .padding(windowInsetTypesOf(statusBars = true))
            .applyToView(view)
    }

    override fun onDestroyView() {
        // Controllers are detached while the view still exists, and toolbarView is cleared so the
        // fragment keeps no reference to the destroyed view hierarchy.
        profileStubViewController.detach()
        profileStubAuthResultController.detach()
        toolbarView = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun instance(menuItem: MainMenuItem?): ProfileStubFragment = ProfileStubFragment().apply {
            // A null menuItem is still stored under the key, which reads back as null through the
            // menuItem delegate.
            arguments = bundleOf("MENU_TO_BE_BACK" to menuItem)
        }
    }
}
