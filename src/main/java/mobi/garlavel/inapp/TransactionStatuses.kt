/*
 * Integer codes for a transaction's state, separating progress, completion and failure on the
 * store side from the same states on the backend.
 */
package mobi.garlavel.inapp

import kotlin.annotation.AnnotationRetention

/**
 * Source retention means the annotation is only for marking Int values and is not kept in compiled
 * classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class TransactionStatuses {
    companion object {
        const val COMPLETED = 0
        const val FAILED_ON_STORE = 1
        const val FAILED_RECOVERABLE = 2
        const val FAILED_UNRECOVERABLE = 3
        const val IN_PROGRESS_ON_STORE = 4
        const val COMPLETED_ON_STORE = 5
        const val IN_PROGRESS_ON_BACKEND = 6
        const val COMPLETED_ON_BACKEND = 7
        const val FAILED_ON_BACKEND = 8
        const val BACKEND_TRANSACTION_ALREADY_EXISTS = 9
    }
}
