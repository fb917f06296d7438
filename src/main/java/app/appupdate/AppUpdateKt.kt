package app.appupdate

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Requests info about an available app update.
 */
suspend fun AppUpdateManager.requestAppUpdateInfo(): AppUpdateInfo {
    return runTask2(appUpdateInfo)
}

/**
 * Runs task and suspends caller's coroutine while task is executing.
 *
 * [onCancel] lambda to process cancellation of caller's coroutine
 *
 *
 * If task failed with any error - caller's coroutine throws it
 */
suspend fun <T> runTask2(task: Task<T>, onCancel: () -> Unit = {}): T {
    // Cancelling the coroutine only runs onCancel. The task itself keeps going, and a later resume
    // on the cancelled continuation is ignored.
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation {
            onCancel.invoke()
        }
        // A task that has already finished resumes synchronously, without registering listeners.
        if (task.isComplete) {
            if (task.isSuccessful) {
                continuation.resume(task.result)
            } else {
                continuation.resumeWithException(task.exception!!)
            }
        } else {
            task.addOnSuccessListener { result -> continuation.resume(result) }
            task.addOnFailureListener { exception ->
                continuation.resumeWithException(exception)
            }
        }
    }
}
