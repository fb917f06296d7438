/*
 * Binds the auth home toolbar: bind attaches the presenter to the toolbar view and unbind detaches
 * it. createViewHolder caches the back button and logo views before the base holder is built. It
 * shows the logo only when the host activity is an AuthActivity. attachInternal then sends
 * throttled back-button clicks to the root navigation controller's exit. detachInternal drops the
 * view references.
 */
package mobi.garlavel.social.auth.home.ab

import android.app.Activity
import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import dagger.Lazy
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.main.toolbar.ToolbarExtensionController
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.util.rx.widget.throttleClicks
import javax.inject.Inject

class NewAuthHomeToolbarExtensionController @Inject constructor(
        private val activity: Activity,
        private val rootNavigationController: Lazy<RootNavigationController>
) : SimpleViewPresenter(), ToolbarExtensionController {

    private var backButton: View? = null
    private var logoImage: View? = null

    override fun bind(toolbar: View) {
        attach(toolbar)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // Needs createViewHolder to have run first, because backButton is asserted non-null here.
        backButton!!.throttleClicks().subscribe { rootNavigationController.get().exit() }.addTo()
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        backButton = view.findViewById(R.id.ivBackButton)
        logoImage = view.findViewById(R.id.ivLogoImage)

        val newBaseControllerViewHolder = super.createViewHolder(view)

        // The logo is only shown inside the auth activity
        ViewUtils.setViewVisibility(logoImage, activity is AuthActivity)
        return newBaseControllerViewHolder
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        backButton = null
        logoImage = null
    }

    override fun unbind() {
        // Undoes bind through SimpleViewPresenter's detach.
        super<SimpleViewPresenter>.detach()
    }
}
