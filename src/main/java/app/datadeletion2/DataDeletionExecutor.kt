/*
 * Drives the data-deletion screen by turning each intent and lifecycle action into reducer events
 * and one-shot labels. Work that calls the account service is launched on the feature scope,
 * bracketed by Event.Dismissed and Event.Closed, which the reducer maps to isInProgress true and
 * false. Cancel records a pending CreateDataDeletionRequest. Retry clears it and runs it, reading
 * state through getState when the coroutine runs.
 */
package app.datadeletion2

import account.actions.AccountService
import app.coroutines.DispatcherProvider
import co.`milavia`.bricks.utils.HttpResponseCode
import co.`milavia`.auth.util.AuthHelper
import app.views.flow.BaseFeature
import app.datadeletion2.DataDeletionStore.Event
import app.datadeletion2.DataDeletionStore.Intent2
import app.datadeletion2.DataDeletionStore.Label
import app.datadeletion2.DataDeletionStore.Lifecycle
import app.datadeletion2.DataDeletionStore.State
import app.datadeletion2.DataDeletionStore.State.PendingRequest
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal class DataDeletionExecutor(
    private val dispatchersProvider: DispatcherProvider,
    private val dataDeletionRequestRepository: AccountService,
) : BaseFeature<Intent2, Lifecycle, State, Event, Label>(dispatchersProvider.computationDispatcher) {
    private fun sendMessage(msg: Event) {
        dispatch(msg)
    }
    private fun sendResult(label : Label) {
        publish(label)
    }

    /**
     * True only for AuthErrorType.NONE; it is reused as the email-validity check.
     */
    private fun isAuthorized(authError: AuthHelper.AuthErrorType) = authError == AuthHelper.AuthErrorType.NONE
    override fun handleIntent(intent: Intent2) {
        when (intent) {
            is Intent2.ChangeCurrentEmail -> onEmailChanged(intent.email)
            is Intent2.Cancel -> setUnknownAuth()
            is Intent2.Submit -> chooseDataDeletionWithoutAuth()
            is Intent2.Start -> resetState()
            is Intent2.Retry -> retryCreateRequest(::getState)
        }
    }

    private fun chooseDataDeletionWithoutAuth() {
        this.scope.launch {
            try {
                sendMessage(Event.Dismissed)
                // coroutineScope suspends until the main-dispatcher child finishes and rethrows
                // its failure here, so the catch sees signOut errors and the next event is sent
                // only after sign-out completes.
                coroutineScope {
                    launch(dispatchersProvider.mainDispatcher) {
                        dataDeletionRequestRepository.signOut()
                    }
                }
                // set data deletion request is without auth
                sendMessage(Event.SetDdrRequestWithoutAuth(isDdrRequestWithoutAuth = true))
            } catch (t: Exception) {
                // An HttpException whose code equals HttpResponseCode.ZERO_CODE is swallowed silently;
                // every other failure is reported as a label.
                if (t !is HttpException || t.code() != HttpResponseCode.ZERO_CODE.code) {
                    sendResult(Label.ErrorOccurred(t))
                }
            } finally {
                // Runs on success, failure and cancellation, so isInProgress never stays true
                // after the launch ends.
                sendMessage(Event.Closed)
            }
        }
    }

    private fun resetState() {
        sendMessage(Event.Opened)
    }

    private fun createDataDeletionRequest(getState: () -> State) {
        this.scope.launch {
            try {
                sendMessage(Event.Dismissed)
                // State is read inside the coroutine after Dismissed, so it reflects the latest
                // email and without-auth flag; a null email on the without-auth path makes email!!
                // throw, and the catch reports it as Label.EmailChanged.
                val email = getState().email
                val isDdrRequestWithoutAuth = getState().isDdrRequestWithoutAuth
                coroutineScope {
                    launch(dispatchersProvider.mainDispatcher) {
                        if (isDdrRequestWithoutAuth) {
                            dataDeletionRequestRepository.sendEmailVerification(email!!)
                        } else {
                            dataDeletionRequestRepository.deleteAccount()
                        }
                    }
                }
                // Reached only if the call above did not throw.
                sendResult(Label.Dismissed)
            } catch (t: Exception) {
                if (t !is HttpException || t.code() != HttpResponseCode.ZERO_CODE.code) {
                    sendResult(Label.EmailChanged)
                }
            } finally {
                sendMessage(Event.Closed)
            }
        }
    }

    private fun setUnknownAuth() {
        sendMessage(Event.SetPendingRequest(PendingRequest.CreateDataDeletionRequest))
    }

    private fun retryCreateRequest(getState: () -> State) {
        // Captured before Event.Opened, which the reducer turns into pendingRequest = null.
        val pendingRequest = getState().pendingRequest

//        reset state
        sendMessage(Event.Opened)

        // A null or any other pending request is ignored, so Retry then only resets state.
        when (pendingRequest) {
            is PendingRequest.CreateDataDeletionRequest -> createDataDeletionRequest(getState)
            else -> Unit
        }
    }

    private fun showProgress() {
        sendMessage(Event.Confirmed)
    }

    private fun hideProgress() {
        sendMessage(Event.Cancelled)
    }

    private fun onEmailChanged(email: String?) {
        // The !! throws if checkMail returns null.
        val result = AuthHelper.checkMail(email)!!
        val isEmailValid = isAuthorized(result)

        // Validity is dispatched before the email itself, so state briefly holds the new flag with
        // the old email.
        sendMessage(Event.EmailValidated(isValid = isEmailValid))
        sendMessage(Event.CurrentEmailChanged(email = email))
    }

    /**
     * Lifecycle.Start maps through Event.Confirmed to isUserLoggedIn = true, and Stop through
     * Cancelled to false.
     */
    override fun handleAction(action: Lifecycle) {
        when (action) {
            is Lifecycle.Start -> showProgress()
            is Lifecycle.Stop -> hideProgress()
        }
    }
}
