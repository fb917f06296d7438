/*
 * Drives Google Play in-app updates for one activity as a store feature. Intents and bootstrap
 * actions arrive here, Play Core calls run on the feature's scope, and their outcomes become Msg
 * values for the reducer and Label values for the UI. Init checks availability and sets the update
 * status, and Start subscribes to activity results under the request code. Later intents either
 * launch the update flow or complete a downloaded flexible update. A flexible update registers an
 * install-state listener that marks a pending request once the download finishes, and the listener
 * is kept in a field so error and cancel paths can unregister it.
 */
package app.update2

import android.app.Activity
import android.content.Context
import app.appupdate.requestAppUpdateInfo
import app.coroutines.DispatcherProvider
import app.results.ActivityResultDispatcher
import mobi.garlavel.inappupdate.UpdateType
import app.update2.UpdateStore.BootstrapAction
import app.update2.UpdateStore.Label
import app.update2.UpdateStore.Msg
import app.update2.UpdateStore.State
import app.update2.UpdateStore.State.PendingRequest
import app.views.flow.BaseFeature
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class InAppUpdatesExecutor(
    context: Context,
    coroutinesDispatchersProvider: DispatcherProvider,
    private val rxActivityResultManager: ActivityResultDispatcher,
    private val activity: Activity,
) :
    BaseFeature<UpdateStore.Intent2, BootstrapAction, State, Msg, Label>(
        coroutinesDispatchersProvider.computationDispatcher
    ) {

    /**
     * Created once per executor, every Play Core request below goes through this manager, and
     * listeners registered on it are removed through it.
     */
    private val appUpdateManager = AppUpdateManagerFactory.create(context)

    /**
     * Holds the listener from the latest flexible update so that cancel or start-failure paths can
     * unregister it; it is null when none is tracked.
     */
    private var flexibleUpdateListener: InstallStateUpdatedListener? = null

    private fun unregisterFlexibleUpdateListener() {
        flexibleUpdateListener?.let { appUpdateManager.unregisterListener(it) }
        flexibleUpdateListener = null
    }

    override fun handleAction(action: BootstrapAction) {
        // Once Finished has set isUpdateFailed, both bootstrap actions are ignored, so no new
        // check or result subscription starts.
        if (state().isUpdateFailed) return
        when (action) {
            is BootstrapAction.Init -> {
                checkUpdate(::getState)
            }
            is BootstrapAction.Start -> {
                // Results for APP_UPDATE_REQUEST_CODE are collected on the feature scope, so the
                // subscription lasts as long as that scope.
                rxActivityResultManager.observeResultData(APP_UPDATE_REQUEST_CODE)
                    .asFlow()
                    .onEach { result ->
                        handleUpdateResult(result.resultCode, ::getState)
                    }
                    .launchIn(scope)
            }
        }
    }

    override fun handleIntent(intent: UpdateStore.Intent2) {
        when (intent) {
            is UpdateStore.Intent2.Cancel -> {
                startUpdate(::getState)
            }
            is UpdateStore.Intent2.Refresh -> {
                completeUpdate(::getState)
            }
        }
        Unit
    }

    private fun checkUpdate(getState: () -> State) {
        scope.launch {
            val appUpdateInfo = getAppUpdateInfoOrNull(appUpdateManager)
            if (appUpdateInfo == null) {
                dispatch(Msg.Finished)
                return@launch
            }
            val currentState = getState()
            // Since && binds tighter than ||, Checking is chosen for IMMEDIATE with a
            // developer-triggered update in progress, or for any type when an update is available.
            // A FLEXIBLE update that is already downloaded yields Downloading instead.
            if (currentState.updateType == UpdateType.FLEXIBLE &&
                appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED
            ) {
                dispatch(Msg.UpdateStatusChanged(UpdateStore.State.UpdateStatus.Downloading))
            } else if (currentState.updateType == UpdateType.IMMEDIATE &&
                appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ||
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            ) {
                dispatch(Msg.UpdateStatusChanged(UpdateStore.State.UpdateStatus.Checking))
            }
            // Dispatched after every successful info request, whichever branch ran, so the reducer
            // sets isUpdateChecked.
            dispatch(Msg.Failed)
        }
    }

    // Any failure but cancellation while requesting the update info yields null.
    private suspend fun getAppUpdateInfoOrNull(appUpdateManager: AppUpdateManager): AppUpdateInfo? {
        return runCatching {
            coroutineScope {
                appUpdateManager.requestAppUpdateInfo()
            }
        }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    }

    private fun completeUpdate(getState: () -> State) {
        // Read before Msg.Idle clears pendingRequest, otherwise the check below would always see
        // null.
        val pendingRequest = getState().pendingRequest
        dispatch(Msg.Idle)
        if (pendingRequest is UpdateStore.State.PendingRequest.Requested) {
            // Only a request marked Requested, by the install listener or by startUpdate, is
            // installed; otherwise the intent just clears the pending request.
            appUpdateManager.completeUpdate()
        }
    }

    private fun handleUpdateResult(resultCode: Int, getState: () -> State) {
        val currentState = getState()
        // A cancelled immediate update is requested again with fresh info, so the flow is shown
        // once more; null info ends the feature with Finished.
        if (resultCode == Activity.RESULT_CANCELED && currentState.updateType == UpdateType.IMMEDIATE) {
            scope.launch {
                val appUpdateInfo = getAppUpdateInfoOrNull(appUpdateManager)
                if (appUpdateInfo == null) {
                    dispatch(Msg.Finished)
                    return@launch
                }
                requestUpdate(appUpdateInfo, activity, UpdateType.IMMEDIATE)
            }
        } else if (resultCode == Activity.RESULT_CANCELED && currentState.updateType == UpdateType.FLEXIBLE) {
            // Cancelling a flexible update stops listening to its install state before the dialog
            // label is published.
            unregisterFlexibleUpdateListener()
            dispatch(Msg.Loading)
            publish(Label.DialogLabel.Shown)
        } else if (resultCode == Activity.RESULT_OK && currentState.updateType == UpdateType.FLEXIBLE) {
            publish(Label.DialogLabel.Dismissed)
        }
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo, activity: Activity) {
        val appUpdateStateListener = object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                // DOWNLOADED marks a pending request, so a later Refresh intent reaches
                // completeUpdate.
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    dispatch(Msg.SetPendingRequest(PendingRequest.Requested))
                }
                if (state.installStatus() == InstallStatus.DOWNLOADED ||
                    state.installStatus() == InstallStatus.FAILED ||
                    state.installStatus() == InstallStatus.CANCELED
                ) {
                    // The listener removes itself on DOWNLOADED, FAILED or CANCELED; other
                    // statuses leave it registered.
                    appUpdateManager.unregisterListener(this)
                }
            }
        }
        // Stored before the flow starts, so an exception in requestUpdate can unregister it.
        flexibleUpdateListener = appUpdateStateListener
        appUpdateManager.registerListener(appUpdateStateListener)
        requestUpdate(appUpdateInfo, activity, UpdateType.FLEXIBLE)
    }

    private fun requestUpdate(
        appUpdateInfo: AppUpdateInfo,
        activity: Activity,
        updateType: UpdateType,
    ) {
        // Published before the call, so the UI receives it even when starting the flow throws.
        publish(Label.DialogLabel.UpdateDialogShowed(updateType))
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                getAppUpdateTypeCode(updateType),
                activity,
                APP_UPDATE_REQUEST_CODE
            )
        } catch (e: Exception) {
            // Any exception drops the flexible listener and ends the feature with Finished, which
            // also blocks later bootstrap actions.
            unregisterFlexibleUpdateListener()
            dispatch(Msg.Finished)
        }
    }

    private fun startUpdate(getState: () -> State) {
        scope.launch {
            val appUpdateInfo = getAppUpdateInfoOrNull(appUpdateManager)
            if (appUpdateInfo == null) {
                dispatch(Msg.Finished)
                return@launch
            }
            val currentState = getState()
            val updateStatus = currentState.updateStatus
            // Downloading skips the flow and marks the finished download for completion.
            if (updateStatus == UpdateStore.State.UpdateStatus.Downloading) {
                dispatch(Msg.SetPendingRequest(PendingRequest.Requested))
                dispatch(Msg.UpdateStatusChanged(UpdateStore.State.UpdateStatus.Ready))
            } else if (updateStatus == UpdateStore.State.UpdateStatus.Checking) {
                val updateType = currentState.updateType

                when (updateType) {
                    UpdateType.FLEXIBLE -> {
                        startFlexibleUpdate(appUpdateInfo, activity)
                    }
                    UpdateType.IMMEDIATE -> {
                        requestUpdate(appUpdateInfo, activity, updateType)
                    }
                }

                dispatch(Msg.UpdateStatusChanged(UpdateStore.State.UpdateStatus.Ready))
            }
        }
    }

    private fun getAppUpdateTypeCode(updateType: UpdateType): Int {
        return when (updateType) {
            UpdateType.FLEXIBLE -> {
                AppUpdateType.FLEXIBLE
            }
            UpdateType.IMMEDIATE -> {
                AppUpdateType.IMMEDIATE
            }
        }
    }

    companion object {
        /**
         * Shared by startUpdateFlowForResult and the result subscription, so results of this flow
         * can be matched.
         */
        private const val APP_UPDATE_REQUEST_CODE = 467
    }
}
