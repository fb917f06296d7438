package tasks2

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    // Passing null means cancelling the coroutine never cancels the task.
    return awaitTask(this, null)
}

private suspend fun <T> awaitTask(
    task: Task<T>,
    cancellationTokenSource: CancellationTokenSource?
): T {
    // Fast path before allocating anything if task is already complete.
    if (task.isComplete) {
        val e = task.exception
        // The exception wins over isCanceled, the same order the listener uses.
        return if (e != null) {
            throw e
        } else if (task.isCanceled) {
            throw CancellationException("Task $task was cancelled normally.")
        } else {
            task.result
        }
    }

    // Allocate a cancellable coroutine instance in the heap
    return suspendCancellableCoroutine { cont ->
        // Callback to fire the continuation with the corresponding outcome
        task.addOnCompleteListener(
            DirectExecutor
        ) {
            val e = it.exception
            if (e == null) {
                // A cancelled task with no exception cancels the coroutine, so the caller gets
                // CancellationException.
                if (it.isCanceled) cont.cancel() else cont.resume(it.result)
            } else {
                cont.resumeWithException(e)
            }
        }

        // Cancel the task if the coroutine itself was cancelled
        if (cancellationTokenSource != null) {
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
