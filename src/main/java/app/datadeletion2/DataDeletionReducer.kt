/*
 * Pure reducer that returns a copy of the state with the fields named by each event replaced and
 * nothing else touched. It has no side effects, so all asynchronous work and labels come from the
 * executor. Opened is the only event that clears data, resetting pendingRequest to null.
 */
package app.datadeletion2

import app.datadeletion2.DataDeletionStore.Event
import app.datadeletion2.DataDeletionStore.State
import store.Reducer

object DataDeletionReducer : Reducer<State, Event> {
    override fun State.reduce(msg: Event): State =
        when (msg) {
            is Event.Confirmed -> copy(isUserLoggedIn = true)
            is Event.Cancelled -> copy(isUserLoggedIn = false)

            is Event.CreateDataDeletionRequest -> copy(email = msg.email)
            is Event.SetPendingRequest -> copy(pendingRequest = msg.pendingRequest)
            is Event.Opened -> copy(pendingRequest = null)

            is Event.Dismissed -> copy(isInProgress = true)
            is Event.Closed -> copy(isInProgress = false)
            is Event.CurrentEmailChanged -> copy(email = msg.email)
            is Event.EmailValidated -> copy(isEmailValid = msg.isValid)
            is Event.SetDdrRequestWithoutAuth -> copy(isDdrRequestWithoutAuth = msg.isDdrRequestWithoutAuth)
        }
}
