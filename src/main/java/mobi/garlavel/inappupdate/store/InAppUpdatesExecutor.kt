/*
 * Runs Google Play in-app updates for an MVIKotlin store. Actions check for an update and
 * subscribe to activity results, and intents start the update or install a downloaded one, with
 * outcomes reported as store messages and analytics labels. Each check or start fetches fresh
 * AppUpdateInfo on the main dispatcher and maps Play Core availability and install status onto the
 * store's UpdateStatus. Flexible updates register an install-state listener, kept in a field so
 * failures or cancellation can remove it. Update dialog results return through the Rx
 * activity-result stream and decide whether to prompt again, cancel, or record confirmation.
 */
package mobi.garlavel.inappupdate.store

import android.app.Activity
import android.content.Context
import co.`milavia`.bricks.rx.RxActivityResultManager
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.inappupdate.UpdateType

class InAppUpdatesExecutor(
    context: Context,
    coroutinesDispatchersProvider: CoroutinesDispatchersProvider,
    private val rxActivityResultManager: RxActivityResultManager,
    private val activity: Activity
) : CoroutineExecutor<
    InAppUpdatesStore.Intent,
    InAppUpdatesStore.Action,
    InAppUpdatesStore.State,
    InAppUpdatesStore.Message,
    InAppUpdatesStore.Label
    >(coroutinesDispatchersProvider.mainDispatcher) {
    // Created once per executor; the check, start, listener and completion calls all share this
    // instance.
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)
    // Kept only so unregisterFlexibleUpdateListener can remove it; when the listener unregisters
    // itself on a terminal status, this field still holds it.
    private var flexibleUpdateListener: InstallStateUpdatedListener? = null

    // Does nothing when no listener is stored, so it can be called on any failure or cancel path.
    private fun unregisterFlexibleUpdateListener() {
        flexibleUpdateListener?.let { appUpdateManager.unregisterListener(it) }
        flexibleUpdateListener = null
    }

    override fun executeAction(action: InAppUpdatesStore.Action, getState: () -> InAppUpdatesStore.State) {
        // Once the state reports failure, every action is ignored, including the result
        // subscription; intents are not gated this way.
        if (getState().isUpdateFailed) {
            return
        }
        when (action) {
            is InAppUpdatesStore.Action.CheckUpdate -> {
                checkUpdate(getState)
            }
            is InAppUpdatesStore.Action.SubscribeToActivityResultEvent -> {
                // Only results carrying REQUEST_UPDATE_CODE arrive here, the same code passed to
                // startUpdateFlowForResult, and collection lives as long as the executor scope.
                rxActivityResultManager.observeResult(REQUEST_UPDATE_CODE).asFlow()
                    .onEach { message -> handleActivityResult(message.resultCode, getState) }
                    .launchIn(scope)
            }
        }
    }

    private fun checkUpdate(getState: () -> InAppUpdatesStore.State) {
        scope.launch {
            val appUpdateInfo = requestUpdateInfo(appUpdateManager)
            if (appUpdateInfo == null) {
                dispatch(InAppUpdatesStore.Message.UpdateFailed)
                return@launch
            }
            val updateType = getState().updateType
            // The flexible-and-downloaded branch wins first. A flexible update already downloaded
            // gives Downloaded; an immediate update with a developer-triggered update in progress
            // gives Available so it can be resumed; UPDATE_AVAILABLE gives Available for either
            // type. Anything else leaves the status unchanged.
            if (((updateType == UpdateType.FLEXIBLE) && (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED))) {
                dispatch(InAppUpdatesStore.Message.UpdateStatusChanged(InAppUpdatesStore.State.UpdateStatus.Downloaded))
            } else if ((updateType == UpdateType.IMMEDIATE && appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                || (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE)
            ) {
                dispatch(InAppUpdatesStore.Message.UpdateStatusChanged(InAppUpdatesStore.State.UpdateStatus.Available))
            }
            // Sent whenever the info request succeeded, whether or not the status changed; a
            // failed request sends only UpdateFailed.
            dispatch(InAppUpdatesStore.Message.UpdateChecked)
        }
    }

    // Rethrowing CancellationException lets a cancelled scope stop the launching coroutine rather
    // than reporting UpdateFailed.
    private suspend fun requestUpdateInfo(appUpdateManager: AppUpdateManager): AppUpdateInfo? {
        // Any exception from the Play Core request but cancellation becomes null, and each caller
        // turns null into UpdateFailed.
        return runCatching { coroutineScope { appUpdateManager.requestAppUpdateInfo() } }
            .onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    override fun executeIntent(
        intent: InAppUpdatesStore.Intent,
        getState: () -> InAppUpdatesStore.State
    ) {
        when (intent) {
            is InAppUpdatesStore.Intent.StartUpdate -> startUpdate(getState)
            is InAppUpdatesStore.Intent.FinishUpdate -> finishUpdate()
            is InAppUpdatesStore.Intent.HandlePendingRequest -> handlePendingRequest(getState)
        }
    }

    private fun handlePendingRequest(getState: () -> InAppUpdatesStore.State) {
        // Read before clearing so each queued request is acted on once; FinishUpdate calls
        // completeUpdate, and null does nothing.
        val pendingRequest = getState().pendingRequest
        dispatch(InAppUpdatesStore.Message.ClearPendingRequest)
        when (pendingRequest) {
            is InAppUpdatesStore.State.PendingRequest.FinishUpdate -> {
                appUpdateManager.completeUpdate()
            }
            null -> Unit
        }
    }

    private fun startUpdate(getState: () -> InAppUpdatesStore.State) {
        scope.launch {
            val appUpdateInfo = requestUpdateInfo(appUpdateManager)
            if (appUpdateInfo == null) {
                dispatch(InAppUpdatesStore.Message.UpdateFailed)
                return@launch
            }
            // Read after the suspending request, so it reflects any messages dispatched while
            // waiting.
            val state = getState()
            val updateStatus = state.updateStatus
            // A downloaded update starts no new flow; it only queues FinishUpdate for
            // handlePendingRequest. A status other than Downloaded or Available does nothing.
            if (updateStatus == InAppUpdatesStore.State.UpdateStatus.Downloaded) {
                dispatch(InAppUpdatesStore.Message.SetPendingRequest(InAppUpdatesStore.State.PendingRequest.FinishUpdate))
                dispatch(InAppUpdatesStore.Message.UpdateStatusChanged(InAppUpdatesStore.State.UpdateStatus.Started))
            } else if (updateStatus == InAppUpdatesStore.State.UpdateStatus.Available) {
                when (state.updateType) {
                    UpdateType.FLEXIBLE -> startFlexibleUpdate(appUpdateInfo, activity)
                    UpdateType.IMMEDIATE -> startUpdateFlow(
                        appUpdateInfo,
                        activity,
                        UpdateType.IMMEDIATE
                    )
                    else -> Unit //ignore unknown update type
                }
                // Dispatched after the flow call returns, including when that call has just
                // dispatched UpdateFailed.
                dispatch(InAppUpdatesStore.Message.UpdateStatusChanged(InAppUpdatesStore.State.UpdateStatus.Started))
            }
        }
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        // Queues FinishUpdate when the download completes, then removes itself on DOWNLOADED,
        // CANCELED or FAILED, so later state changes reach no listener.
        val updateListener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                when {
                    state.installStatus() == InstallStatus.DOWNLOADED -> {
                        dispatch(InAppUpdatesStore.Message.SetPendingRequest(InAppUpdatesStore.State.PendingRequest.FinishUpdate))
                    }
                }

                //Unregister the listener once the download has finished, been canceled or failed
                if (state.installStatus() == InstallStatus.DOWNLOADED
                    || state.installStatus() == InstallStatus.CANCELED
                    || state.installStatus() == InstallStatus.FAILED
                ) {
                    appUpdateManager.unregisterListener(this)
                }
            }
        }
        // Registered before the flow starts so no install state from that flow is missed, and
        // stored so the catch in startUpdateFlow can remove it.
        flexibleUpdateListener = updateListener
        appUpdateManager.registerListener(updateListener)
        startUpdateFlow(appUpdateInfo, activity, UpdateType.FLEXIBLE)
    }

    private fun startUpdateFlow(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        updateType: UpdateType
    ) {
        // Published before the call, so the label is emitted even when starting the flow throws.
        publish(InAppUpdatesStore.Label.Analytics.UpdateDialogShowed(updateType))
        try {
            // The dialog's result comes back later through the activity-result subscription set up
            // in executeAction.
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                getAppUpdateType(updateType),
                activity,
                REQUEST_UPDATE_CODE
            )
        } catch (e: Exception) {
            unregisterFlexibleUpdateListener()
            dispatch(InAppUpdatesStore.Message.UpdateFailed)
        }
    }

    // Translates the store's update type into the Play Core AppUpdateType constants that
    // startUpdateFlowForResult expects.
    private fun getAppUpdateType(updateType: UpdateType) = when (updateType) {
        UpdateType.FLEXIBLE -> AppUpdateType.FLEXIBLE
        UpdateType.IMMEDIATE -> AppUpdateType.IMMEDIATE
    }

    private fun finishUpdate() {
        // Called directly, unlike handlePendingRequest, which first takes the request from state.
        appUpdateManager.completeUpdate()
    }

    private fun handleActivityResult(resultCode: Int, getState: () -> InAppUpdatesStore.State) {
        val updateType = getState().updateType
        // Cancel on an immediate update fetches fresh info and shows the dialog again; cancel on a
        // flexible update removes the listener and marks it cancelled; OK on a flexible update
        // only records confirmation. Other combinations, such as OK on an immediate update, are
        // ignored.
        if (resultCode == Activity.RESULT_CANCELED && updateType == UpdateType.IMMEDIATE) {
            //If a user does not accept the update, we will ask them for an update again
            scope.launch {
                val appUpdateInfo = requestUpdateInfo(appUpdateManager)
                if (appUpdateInfo == null) {
                    dispatch(InAppUpdatesStore.Message.UpdateFailed)
                    return@launch
                }
                startUpdateFlow(appUpdateInfo, activity, UpdateType.IMMEDIATE)
            }
        } else if (resultCode == Activity.RESULT_CANCELED && updateType == UpdateType.FLEXIBLE) {
            unregisterFlexibleUpdateListener()
            dispatch(InAppUpdatesStore.Message.UpdateCancelled)
            publish(InAppUpdatesStore.Label.Analytics.UpdateCancelled)
        } else if (resultCode == Activity.RESULT_OK && updateType == UpdateType.FLEXIBLE) {
            publish(InAppUpdatesStore.Label.Analytics.UpdateConfirmed)
        }
    }

    companion object {
        /**
         * Ties dialog results to this executor; observeResult and startUpdateFlowForResult must
         * use the same value.
         */
        private const val REQUEST_UPDATE_CODE = 467
    }
}
