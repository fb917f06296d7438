/*
 * Hands out coroutine scopes on the default dispatcher, with a supervisor job and a shared
 * exception handler.
 */
package p.haeg.adapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

object ScopeProvider {

    private fun createScope() =
        CoroutineScope(
            SupervisorJob().plus(Dispatchers.Default)
                .plus(ExtractorUtils.exceptionHandler))

    private val lazyScope: Lazy<CoroutineScope>  = lazy {
        createScope()
    }

    /**
     * This and getBackgroundScope build a new scope on every call, so cancelling one leaves the
     * others running.
     */
    fun getScope() = createScope()

    fun getBackgroundScope() = createScope()

    /**
     * Created once, on first use; if it is cancelled, later launches on it no longer run.
     */
    fun getSharedScope() = lazyScope.value

    fun cancelScope(coroutineScope: CoroutineScope?) {
        coroutineScope?.let {
            coroutineScope.cancel()
        }
    }
}
