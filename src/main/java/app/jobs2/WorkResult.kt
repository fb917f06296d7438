/*
 * Job outcome enum mapping one-to-one onto WorkManager's ListenableWorker.Result success, failure
 * and retry.
 */
package app.jobs2

import androidx.work.ListenableWorker

enum class WorkResult {
    Success,
    Failure,
    Retry;

    fun toWorkResult(): ListenableWorker.Result {
        return when (this) {
            Success -> ListenableWorker.Result.success()
            Failure -> ListenableWorker.Result.failure()
            Retry -> ListenableWorker.Result.retry()
        }
    }
}
