package app.appupdate

import com.google.android.gms.tasks.Task
import fr.a_2
import fr.b_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Requests info about an available app update.
 */
suspend fun b_2.requestAppUpdateInfo(): a_2 {
    return runTask2(b())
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
