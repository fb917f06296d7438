/*
 * Turns the Play review tasks into RxJava singles. asSingle builds the single, and
 * subscribeTaskCompletion calls the emit callback at once for a finished task or from a completion
 * listener otherwise. requestReview emits the ReviewInfo that launchReview takes as input, so
 * requestReview is called first.
 */
package app.review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import io.reactivex.Single
import io.reactivex.SingleEmitter
import rx.ext.lock

// Wraps the task in a single that hands the finished task to the callback together with the emitter.
private fun <E, T> Task<T>.asSingle(callback: (SingleEmitter<E>, Task<T>) -> Unit): Single<E> {
    // Single.create runs this on each subscription, so every subscriber attaches its own listener
    // to the same task.
    return Single.create<E> { emitter -> subscribeTaskCompletion(this, callback, emitter) }
}

private fun <E, T> subscribeTaskCompletion(task: Task<T>, callback: (SingleEmitter<E>, Task<T>) -> Unit, emitter: SingleEmitter<E>) {
    // A task that is already complete is handled at once instead of waiting for a listener.
    if (task.isComplete) {
        onTaskComplete(callback, emitter, task)
    } else {
        task.addOnCompleteListener { completedTask ->
            onTaskComplete(callback, emitter, completedTask)
        }
    }
}

private fun <E, T> onTaskComplete(callback: (SingleEmitter<E>, Task<T>) -> Unit, emitter: SingleEmitter<E>, task: Task<T>) {
    callback.invoke(emitter, task)
}

fun launchReview(reviewManager: ReviewManager, activity: Activity, info: ReviewInfo): Single<Any> {
    val task = reviewManager.launchReviewFlow(activity, info)
    val single = task.asSingle<Any, Void> { emitter, completedTask ->
        emitLaunchResult(emitter, completedTask)
    }
    return single
}

private fun emitLaunchResult(emitter: SingleEmitter<Any>, task: Task<Void>) {
    // Nothing is emitted once the subscriber has disposed.
    if (!emitter.isDisposed()) {
        if (task.isSuccessful) {
            // The task carries no value (Void), so success emits lock instead.
            emitter.onSuccess(lock)
        } else {
            // A failed task without an exception still ends the single with an error instead of
            // leaving it pending.
            emitter.onError(task.exception ?: IllegalStateException("Task failed with null exception"))
        }
    }
}

fun requestReview(reviewManager: ReviewManager): Single<ReviewInfo> {
    val task = reviewManager.requestReviewFlow()
    val single = task.asSingle<ReviewInfo, ReviewInfo> { emitter, completedTask ->
        emitRequestResult(emitter, completedTask)
    }
    return single
}

private fun emitRequestResult(emitter: SingleEmitter<ReviewInfo>, task: Task<ReviewInfo>) {
    if (!emitter.isDisposed()) {
        if (task.isSuccessful) {
            // task.result is the ReviewInfo to pass to launchReview.
            emitter.onSuccess(task.result)
        } else {
            emitter.onError(task.exception ?: IllegalStateException("Task failed with null exception"))
        }
    }
}
