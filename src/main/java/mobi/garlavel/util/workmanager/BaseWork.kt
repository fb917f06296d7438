/*
 * Runs a job's work only after app startup has signalled and the subclass allows it, asking for a
 * retry otherwise, and turns errors from createResult into a failure result.
 */
package mobi.garlavel.util.workmanager

import android.content.Context
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.Worker
import app.assertion.SoftAssert
import app.work.dispatch.WorkerDispatcher
import app.startup.StartupSignal

/**
 * Description: Base Worker implementation with basic startup logic
 */
public abstract class BaseWork(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    protected open fun isWorkAllowed(): Boolean = true

    abstract fun createResult(params: Data): Result

    /**
     * Final, so no subclass can skip the startup and permission checks before createResult.
     */
    final override fun doWork(): Result {
        if (!StartupSignal.hasValue()) {
            return Result.retry()
        }
        // The worker is handed to the dispatcher before isWorkAllowed, so subclass checks run
        // after that call.
        WorkerDispatcher.dispatchWorker(this)
        if (!isWorkAllowed()) {
            return Result.retry()
        }
        return try {
            createResult(inputData)
        } catch (e: Throwable) {
            // Assertion errors are rethrown; every other throwable is reported softly and the job
            // ends as failed, not retried.
            if (e is AssertionError) {
                throw e
            }
            SoftAssert.fail(e)
            Result.failure()
        }
    }
}
