/*
 * Runs logout as soon as the fragment is created and turns the presenter's callbacks into UI. The
 * presenter is started in onCreate and then reports through showLogoutProgress, showLogoutSuccess
 * or showLogoutError. Progress appears as a loading dialog hosted in the child fragment manager.
 * Success and error both dismiss that dialog and leave through the root navigation controller;
 * error first shows its message when it has one.
 */
package mobi.garlavel.social.auth.logout

import android.os.Bundle
import android.text.TextUtils
import app.api.ApiHub
import xd.requiredArgument
import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.extras.fragment.BaseFragment
import javax.inject.Inject
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

class FragmentLogoutView : BaseFragment(), ILogoutView {

    /**
     * Read from the fragment arguments under AUTH_SYSTEM_ARG, so the argument must be supplied
     * when the fragment is created.
     */
    var authSystem by requiredArgument<AuthSystem>(AUTH_SYSTEM_ARG)

    @Inject
    internal lateinit var rootNavigationController: RootNavigationController

    @Inject
    internal lateinit var logoutPresenter: ILogoutPresenter

    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before startLogout so that, if the presenter reports progress at once,
        // showLogoutProgress does not touch an uninitialized lateinit property.
        cancelableProgressDialogController = CancelableProgressDialogController(childFragmentManager)
        logoutPresenter.startLogout()
    }

    override fun onDestroyView() {
        // Dismisses the dialog so it does not outlive the fragment's view.
        cancelableProgressDialogController.dismissLoadingDialog()
        super.onDestroyView()
    }

    override fun showLogoutProgress() {
        cancelableProgressDialogController.showLoadingDialog()
    }

    override fun showLogoutSuccess() {
        cancelableProgressDialogController.dismissLoadingDialog()
        navigateBack()
    }

    override fun showLogoutError(logoutError: LogoutError) {
        cancelableProgressDialogController.dismissLoadingDialog()
        // An empty or null message shows no text, but the screen still exits.
        if (!TextUtils.isEmpty(logoutError.errorMessage)) {
            ApiHub.getSecondaryApi().showText(requireContext(), logoutError.errorMessage)
        }
        navigateBack()
    }

    private fun navigateBack() {
        rootNavigationController.exit()
    }

    companion object {
        /**
         * Prefixed with the class name, giving
         * "mobi.garlavel.social.auth.logout.FragmentLogoutView.AUTH_SYSTEM_ARG", so the key cannot
         * collide with other argument keys.
         */
        private val AUTH_SYSTEM_ARG = "${FragmentLogoutView::class.java.name}.AUTH_SYSTEM_ARG"
    }
}
