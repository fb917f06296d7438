package mobi.garlavel.review

import android.app.Activity
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.gms.tasks.Task
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Observe launch of the in-app review flow by the SDK.
 *
 * @param activity - current visible Activity
 * @param info - the same instance previously obtained from [requestReviewFlow].
 * */
fun ReviewManager.observeLaunchReview(activity: Activity, info: ReviewInfo): Single<Any> {
    val task = launchReviewFlow(activity, info)
    return task.toSingle(LaunchReviewResultMapper::emitLaunchResult)
}

/**
 * Observe the SDK request of a review prompt.
 *
 * The result of this operation is a [ReviewInfo] instance that is required when launching the
 * in-app review flow, using [launchReviewFlow]
 *
 * */
fun ReviewManager.observeRequestReview(): Single<ReviewInfo> {
    val task = requestReviewFlow()
    return task.toSingle(RequestReviewResultMapper::emitRequestResult)
}

/**
 * Common方法由 [Task] 创建 [Single]
 *
 * @param E - [Single] 发射的相关的事件
 * @param T - [Task] 相关的结果对象
 * @param callback - this required for relation between [Task] and [Single]
 * */
private fun <E : Any, T : Any> Task<T>.toSingle(
    callback: (SingleEmitter<E>, Task<T>) -> Unit
): Single<E> {
    return Single.create { emitter ->
        if (isComplete) {
            callback(emitter, this@toSingle)
        } else {
            addOnCompleteListener {
                callback(emitter, it)
            }
        }
    }
}

/**
 * Launch результат отображения
 * */
private object LaunchReviewResultMapper {

    fun emitLaunchResult(emitter: SingleEmitter<Any>, task: Task<Void>) {
        // Disposing the Single never removes the completion listener, so a late result is dropped
        // here.
        if (emitter.isDisposed) return
        if (task.isSuccessful) {
            // The launch task carries no value, so a fixed marker signals completion.
            emitter.onSuccess(ACTION_PERFORMED)
        } else {
            // A failed task may have no exception, but the emitter needs a Throwable.
            val error = task.exception
                ?: IllegalStateException("Task failed with null exception")
            // Unlike onError, tryOnError drops the error instead of passing it to RxJavaPlugins if
            // the subscriber has just disposed.
            emitter.tryOnError(error)
        }
    }
}

/**
 * Request результат отображения
 * */
private object RequestReviewResultMapper {

    fun emitRequestResult(emitter: SingleEmitter<ReviewInfo>, task: Task<ReviewInfo>) {
        if (emitter.isDisposed) return
        if (task.isSuccessful) {
            emitter.onSuccess(task.result)
        } else {
            val error = task.exception
                ?: IllegalStateException("Task failed with null exception")
            emitter.tryOnError(error)
        }
    }
}
