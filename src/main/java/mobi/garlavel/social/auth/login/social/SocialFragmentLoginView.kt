/*
 * Runs a social-network login inside a fragment: the presenter's login is started once the
 * fragment is resumed, and the screen exits through the root navigation controller on success, on
 * most errors and on cancellation. The shouldStartFlow flag gates that automatic start. It is
 * saved across re-creation and switched off only when login fails with the "too_young" parameter,
 * which shows a bottom sheet instead of leaving. A cancelled loading dialog, a non-OK result for
 * request 376 and view destruction all report cancellation to the presenter.
 */
package mobi.garlavel.social.auth.login.social

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ApiHub
import xd.requiredArgument
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.bricks.extras.fragment.BaseFragment
import io.reactivex.functions.Consumer
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.rest.TypicalRestConsumers
import mobi.garlavel.social.auth.age.popup.TooYoungBottomSheetFragment
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

class SocialFragmentLoginView : BaseFragment(), ISocialLoginView {

    private lateinit var cancelableProgressDialogController: CancelableProgressDialogController

    lateinit var socialLoginPresenter: ISocialLoginPresenter

    lateinit var rootNavigationController: RootNavigationController

    var authSystem: AuthSystem by requiredArgument(AUTH_SYSTEM_ARG)

    /**
     * Starts true; once set false it stops the resumed block from starting login, and
     * onSaveInstanceState keeps it that way across re-creation.
     */
    private var shouldStartFlow = true

    /**
     * Shared by the dialog cancel, a non-OK result and every error other than "too_young", so each
     * of them both notifies the presenter and leaves the screen.
     */
    private fun cancelLoginFlow() {
        socialLoginPresenter.onLoginCancelled()
        rootNavigationController.exit()
    }

    override fun showSuccessLogin() {
        cancelableProgressDialogController.dismissLoadingDialog()
        rootNavigationController.exit()
    }

    override fun showLoginError(loginError: LoginError) {
        cancelableProgressDialogController.dismissLoadingDialog()
        // With the literal on the left, a null errorParam simply takes the else branch.
        if ("too_young" == loginError.errorParam) {
            shouldStartFlow = false
            // The fragment stays in place behind the sheet, which is shown on the activity's
            // fragment manager rather than this fragment's child manager.
            TooYoungBottomSheetFragment().show(requireActivity().supportFragmentManager, "TOO_YOUNG_DIALOG")
        } else {
            if (!TextUtils.isEmpty(loginError.errorMessage)) {
                // The message is anchored on the activity's content view, which stays on screen
                // after this fragment exits.
                ApiHub.getPrimaryApi().showInfoViewText(activity!!.findViewById<View>(android.R.id.content)!!, loginError.errorMessage, 0)
            }
            cancelLoginFlow()
        }
    }

    override val verificationErrorConsumer: Consumer<String>
        get() = TypicalRestConsumers.validationErrorConsumer(this)

    override fun showLoginProgress() {
        cancelableProgressDialogController.showLoadingDialog()
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        // For request 376 an OK result starts login again through the presenter; any other result
        // cancels and exits.
        if (requestCode == 376) {
            if (resultCode == Activity.RESULT_OK) {
                socialLoginPresenter.startLogin()
            } else {
                cancelLoginFlow()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cancelableProgressDialogController = CancelableProgressDialogController(childFragmentManager, DialogInterface.OnCancelListener { dialog -> cancelLoginFlow() })
        // On first creation the bundle is null and the elvis keeps the default true; otherwise the
        // saved value wins.
        shouldStartFlow = savedInstanceState?.getBoolean(START_FLOW_KEY, shouldStartFlow)
                ?: shouldStartFlow
        // Start the login flow from a lifecycle-bound coroutine unless it has been stopped
        lifecycleScope.launchWhenResumed {
            if (shouldStartFlow) {
                socialLoginPresenter.startLogin()
            }
        }
    }

    override fun onDestroyView() {
        // Cancellation is reported whenever the view is torn down, including after a successful
        // login has already exited.
        socialLoginPresenter.onLoginCancelled()
        cancelableProgressDialogController.dismissLoadingDialog()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the flag keeps a "too_young" failure from restarting login after re-creation.
        outState.putBoolean(START_FLOW_KEY, shouldStartFlow)
    }

    companion object {
        private const val START_FLOW_KEY = "mobi.garlavel.social.auth.login.social.SocialFragmentLoginView.SHOULD_START_FLOW_KEY"
        private const val AUTH_SYSTEM_ARG = "mobi.garlavel.social.auth.login.social.SocialFragmentLoginView.AUTH_SYSTEM_ARG"
    }
}
