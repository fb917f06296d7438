/*
 * Hosts the social sign-in home screen under a logo toolbar whose title is never shown. View setup
 * first captures the toolbar for getFragmentToolbar(). It then attaches the close-button
 * presenter, the social-buttons presenter and the auth result controller, in that order. Teardown
 * detaches all three before clearing the toolbar and calling the base teardown. Status bar insets
 * are applied as root padding.
 */
package mobi.garlavel.social.auth.home.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import com.americasbestpics.R
import mobi.garlavel.main.toolbar.NewToolbarFragment
import mobi.garlavel.main.toolbar.ToolbarDecoration
import mobi.garlavel.social.auth.home.ab.RealAuthResultController

class SocialAuthHomeFragment : NewToolbarFragment() {

    lateinit var socialButtonsPresenter: SocialButtonsPresenter
    lateinit var closeButtonPresenter: CloseButtonPresenter
    lateinit var authResultController: RealAuthResultController

    private var toolbar: Toolbar? = null

    override fun getDefaultToolbarDecoration(): ToolbarDecoration.Builder =
            super.getDefaultToolbarDecoration().customLayoutRes(R.layout.logo_toolbar_layout).showTitle(shouldShowTitle())

    override fun getFragmentToolbar(): Toolbar? =
            toolbar

    /**
     * Constant false, so this screen's toolbar title stays hidden wherever it is hosted.
     */
    private fun shouldShowTitle(): Boolean =
            false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.social_auth_home_fragment, container, false)

    /**
     * Detaches in the reverse of the attach order, while the view still exists.
     */
    override fun onDestroyView() {
        authResultController.detach()
        socialButtonsPresenter.detach()
        closeButtonPresenter.detach()
        toolbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super so getFragmentToolbar() is non-null during the base class's view setup.
        toolbar = view.findViewById(R.id.toolbar)
        super.onViewCreated(view, savedInstanceState)
        closeButtonPresenter.attach(view)
        socialButtonsPresenter.attach(view)
        // Unlike the presenters, the controller is attached without the view.
        authResultController.attach()
        Insetter.builder()
                .padding(windowInsetTypesOf(statusBars = true))
                .applyToView(view)
    }
}
