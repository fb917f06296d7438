/*
 * Turns data deletion store intents and actions into state messages and one-off labels. Email
 * changes are validated and dispatched at once. A create intent only records a pending request,
 * and a later HandlePendingRequest intent consumes it and makes the network call. Network calls
 * run on the IO dispatcher inside coroutineScope, so the main-context coroutine waits for them
 * before reporting, and each is wrapped in ProgressStarted and ProgressEnded. Failures with the
 * zero HTTP code are dropped, and other failures become labels.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store

import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.utils.HttpResponseCode
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.support.datadeletion.mvi.domain.repository.DataDeletionRequestRepository
import retrofit2.HttpException

class DataDeletionExecutor(
    private val dispatchersProvider: CoroutinesDispatchersProvider,
    private val dataDeletionRequestRepository: DataDeletionRequestRepository
) : CoroutineExecutor<DataDeletionStore.Intent, DataDeletionStore.Action, DataDeletionStore.State, DataDeletionStore.Message, DataDeletionStore.Label>(
    mainContext = dispatchersProvider.mainDispatcher
) {

    private fun AuthHelper.AuthErrorType.isAuthErrorNone(): Boolean {
        return this == AuthHelper.AuthErrorType.NONE
    }

    private fun chooseWithoutAuth() {
        scope.launch {
            try {
                dispatch(DataDeletionStore.Message.ProgressStarted)
                // coroutineScope waits for the IO child, so a failure in the status call is
                // rethrown here. SetDdrRequestWithoutAuth(true) is dispatched only when the call
                // completes without an exception.
                coroutineScope {
                    launch(dispatchersProvider.ioDispatcher) {
                        dataDeletionRequestRepository.getNoAccountDataDeletionRequestStatus()
                    }
                }
                dispatch(DataDeletionStore.Message.SetDdrRequestWithoutAuth(true))
            } catch (ex: Exception) {
                // HTTP errors with the zero code are not reported
                if ((ex as? HttpException)?.code() != HttpResponseCode.ZERO_CODE.code) {
                    publish(DataDeletionStore.Label.ErrorOccurred(ex))
                }
            } finally {
                // Runs after both success and failure, so progress ends even when the error is
                // suppressed.
                dispatch(DataDeletionStore.Message.ProgressEnded)
            }
        }
    }

    private fun clearPendingRequest() {
        dispatch(DataDeletionStore.Message.ClearPendingRequest)
    }

    private fun requestDataDeletion(getState: () -> DataDeletionStore.State) {
        scope.launch {
            try {
                dispatch(DataDeletionStore.Message.ProgressStarted)
                // Both values are read on the main context before switching to IO. The no-account
                // path needs a non-null email; a null one throws inside the try and ends in
                // ShowFailRequestFragment.
                val email = getState().email
                val ddrRequestWithoutAuth = getState().isDdrRequestWithoutAuth
                coroutineScope {
                    launch(dispatchersProvider.ioDispatcher) {
                        // The flag is true only after chooseWithoutAuth succeeded.
                        if (ddrRequestWithoutAuth) {
                            dataDeletionRequestRepository.noAccountDataDeletionRequest(email!!)
                        } else {
                            dataDeletionRequestRepository.dataDeletionRequest()
                        }
                    }
                }
                // Reached only after coroutineScope returns, meaning the repository call finished
                // without throwing.
                publish(DataDeletionStore.Label.ShowSuccessRequestFragment)
            } catch (ex: Exception) {
                // HTTP errors with the zero code are not reported
                if ((ex as? HttpException)?.code() != HttpResponseCode.ZERO_CODE.code) {
                    publish(DataDeletionStore.Label.ShowFailRequestFragment)
                }
            } finally {
                dispatch(DataDeletionStore.Message.ProgressEnded)
            }
        }
    }

    private fun setPendingCreateRequest() {
        dispatch(DataDeletionStore.Message.SetPendingRequest(DataDeletionStore.State.PendingRequest.CreateDataDeletionRequest()))
    }

    private fun handlePendingRequest(getState: () -> DataDeletionStore.State) {
        val pendingRequest = getState().pendingRequest
        // The pending request is read before it is cleared, so a repeated HandlePendingRequest
        // finds nothing and starts no second request. The request is cleared whatever its type.
        dispatch(DataDeletionStore.Message.ClearPendingRequest)
        when (pendingRequest) {
            is DataDeletionStore.State.PendingRequest.CreateDataDeletionRequest -> requestDataDeletion(getState)
            else -> {}
        }
    }

    private fun onUserLoggedIn() {
        dispatch(DataDeletionStore.Message.UserLoggedIn)
    }

    private fun onUserLoggedOut() {
        dispatch(DataDeletionStore.Message.UserLoggedOut)
    }

    private fun changeCurrentEmail(email: String?) {
        // The checkMail result is forced non-null, and the email is valid only when the error type
        // is NONE. The validity message is dispatched before the email itself.
        val isValid = AuthHelper.checkMail(email)!!.isAuthErrorNone()
        dispatch(DataDeletionStore.Message.EmailValidated(isValid))
        dispatch(DataDeletionStore.Message.CurrentEmailChanged(email))
    }

    override fun executeAction(
        action: DataDeletionStore.Action,
        getState: () -> DataDeletionStore.State
    ) {
        // Actions only forward login state changes as messages.
        when (action) {
            is DataDeletionStore.Action.UserLoggedIn -> onUserLoggedIn()
            is DataDeletionStore.Action.UserLoggedOut -> onUserLoggedOut()
        }
    }

    override fun executeIntent(
        intent: DataDeletionStore.Intent,
        getState: () -> DataDeletionStore.State
    ) {
        when (intent) {
            is DataDeletionStore.Intent.ChangeCurrentEmail -> {
                changeCurrentEmail(intent.email)
            }
            is DataDeletionStore.Intent.CreateDataDeletionRequest -> {
                // No network call here; the pending request waits until HandlePendingRequest runs
                // it or CancelPendingRequest clears it.
                setPendingCreateRequest()
            }
            is DataDeletionStore.Intent.ChooseDataDeletionWithoutAuth -> {
                chooseWithoutAuth()
            }
            is DataDeletionStore.Intent.HandlePendingRequest -> handlePendingRequest(getState)
            is DataDeletionStore.Intent.CancelPendingRequest -> clearPendingRequest()
        }
    }
}
