/*
 * Turns nullable purchase flow status updates into calls to named callbacks. Null updates and
 * unlisted codes are ignored, and only code 8 passes its error. Subclasses must handle completion
 * and both kinds of failure, while the intermediate steps default to no-ops.
 */
package mobi.garlavel.inapp

import androidx.lifecycle.Observer

abstract class PurchaseFlowObserver : Observer<PurshaseFlowStatus?> {
    final override fun onChanged(flowStatus: PurshaseFlowStatus?) {
        flowStatus ?: return
        when (flowStatus.status) {
            0 ->
                onCompleted()
            4 ->
                onStorePurchaseStarted()
            5 ->
                onCompletedInStore()
            6 ->
                onBackendValidationStarted()
            7 ->
                onCompletedOnBackend()
            8 ->
                onFailedOnBackend(flowStatus.error)
            1 ->
                onFailedOnStore()
            else -> {}
        }
    }

    abstract fun onCompleted()

    open fun onStorePurchaseStarted() {}

    open fun onCompletedInStore() {}

    open fun onBackendValidationStarted() {}

    open fun onCompletedOnBackend() {}

    abstract fun onFailedOnBackend(errorCode: Int? = null)

    abstract fun onFailedOnStore()

}
