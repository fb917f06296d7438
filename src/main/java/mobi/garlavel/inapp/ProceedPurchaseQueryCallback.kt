/*
 * Resumes a waiting coroutine with a throwaway value when invoked as a no-argument callback.
 */
package mobi.garlavel.inapp

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ProceedPurchaseQueryCallback(private val continuation: Continuation<Any>) : Function0<Unit> {

    override fun invoke() {
        continuation.resume(Any())
    }
}
