/*
 * Drives the hide-unsafe-content warning dialog. On bind it reads the show limit, renders it,
 * wires debounced dialog events, records this showing and sends a viewed event. The three events
 * map to cancel, hide-unsafe and never-show-again handlers, each of which sends its analytics
 * event before navigating. Hiding unsafe content needs a valid auth session, and one is asked for
 * in a coroutine when it is missing.
 */
package app.gallery.nsfw

import analytics.nsfw.UnsafePopupAnalytics
import app.coroutines.DispatcherProvider
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import app.views.flow.toFlow
import app.warning.dialog.WarningDialogContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.essenty.lifecycle.doOnDestroy
import mobi.garlavel.social.auth.AuthSessionManager
import nsfw.NsfwPopupPolicy
import nsfw.navigator.HideNsfwNavigator

class HideNsfwControllerImpl(
    private val dispatchersProvider: DispatcherProvider,
    private val navigator: HideNsfwNavigator,
    private val analytics: UnsafePopupAnalytics,
    private val manager: NsfwPopupPolicy,
    private val authSessionManager: AuthSessionManager
) : HideNsfwController {

    /**
     * The SupervisorJob keeps one failed auth coroutine from cancelling the scope, and only its
     * children are cancelled on destroy, so the same controller can be bound again later.
     */
    private val authScope = CoroutineScope(SupervisorJob() + dispatchersProvider.computationDispatcher)

    override fun bind(view: WarningDialogContract, lifecycle: Lifecycle) {
        lifecycle.doOnDestroy { authScope.coroutineContext.cancelChildren() }
        // The limit is read before recordPopupShown, so the model and the viewed event show the
        // state from before this showing was counted.
        val showLimitReached = manager.isShowLimitReached()

        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY, dispatchersProvider.computationDispatcher) {
            view.render(WarningDialogContract.Model(showLimitReached))
            bindUiEvents(view)
        }

        manager.recordPopupShown()

        analytics.trackHideViewed(showLimitReached)
    }

    private fun BindingsBuilder.bindUiEvents(view: WarningDialogContract) {
        // A 300 ms debounce means a quick burst of taps runs only the last event, so one tap
        // cannot start two navigations.
        view.toFlow().debounce(300) bindTo {

            when (it) {
                WarningDialogContract.Event.OnCancelClicked -> dismiss()
                WarningDialogContract.Event.OnHideUnsafeContentClicked -> openUnsafe()
                WarningDialogContract.Event.OnDontShowAgainClicked -> confirm()
            }
        }
    }

    private fun dismiss() {
        // The limit is read again here because it can differ from the value rendered at bind time.
        analytics.trackCancelTapped(manager.isShowLimitReached())
        navigator.dismiss()
    }

    private fun confirm() {
        // disable popup permanently
        manager.disablePopupPermanently()
        analytics.trackNeverShowAgainTapped()
        navigator.dismiss()
    }

    private fun openUnsafe() {
        analytics.trackHideTapped(manager.isShowLimitReached())

        if (authSessionManager.hasValidSession()) {
            navigator.navigateToMainScreen()
        } else {
            // without a session, ask for auth first and continue only on success
            authScope.launch {
                // Navigation only happens for true values from the auth flow, and a dismissed or
                // failed auth leaves the dialog where it is.
                navigator.openAuthScreen("unsafe_content").collect { success ->
                    if (success) {
                        navigator.navigateToMainScreen()
                    }
                }
            }
        }
    }
}
