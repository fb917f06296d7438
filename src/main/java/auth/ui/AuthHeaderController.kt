/*
 * Sets up the auth screen's header: its back button and a logo that is shown only when the host
 * activity is an AuthActivity. createViewHolder stores the button and logo views, onBind wires
 * throttled back-button clicks to the coordinator's navigateBack, and onUnbind drops both
 * references. The toolbar hooks bind/unbind and onAttach/onDetach all go to the base attach and
 * release.
 */
package auth.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui.ViewUtils
import com.americasbestpics.R
import javax.inject.Provider
import presenter.BaseCaptionView
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.main.toolbar.ToolbarExtensionController
import navigation.commands.MainCoordinator
import toolbar.ToolbarCallback
import ui.view.ViewHolderBase
import view.clicks.throttleClicks

class AuthHeaderController(
        private val activity: Activity,
        private val rootNavigationController: Provider<MainCoordinator>
) : BaseCaptionView(), ToolbarCallback, ToolbarExtensionController {

    private var backButton: View? = null
    private var logoImage: View? = null

    override fun ViewHolderBase.onBind(args: Bundle) {
        // backButton must already be set by createViewHolder, or this !! throws.
        backButton!!.throttleClicks()
            .subscribe {
                // The coordinator is taken from the Provider on each click, not when the
                // controller is built.
                rootNavigationController.get().navigateBack()
            }.let {
                addDisposable(it)
            }
    }

    override fun createViewHolder(view: View): ViewHolderBase {
        // Both views are looked up before super.createViewHolder, so they are ready when the
        // visibility call below runs.
        backButton = view.findViewById(R.id.ivBackButton)
        logoImage = view.findViewById(R.id.ivLogoImage)
        val holderBase = super.createViewHolder(view)
        // The logo is only shown inside the dedicated auth activity
        ViewUtils.setViewsVisibilityFor(
            arrayOf(logoImage),
            activity is AuthActivity
        )
        return holderBase
    }

    override fun ViewHolderBase.onUnbind() {
        // Clearing the references keeps the controller from holding on to views after unbinding.
        backButton = null
        logoImage = null
    }

    override fun onAttach(toolbar: View) {
        attach(toolbar)
    }

    override fun onDetach() {
        release()
    }

    override fun bind(view: View) = onAttach(view)

    override fun unbind() = onDetach()
}
