/*
 * Controller whose start and cancel do nothing, so no probe work is ever launched.
 */
package app.adblock

import kotlinx.coroutines.CoroutineScope

class NoOpAdBlockerAnalyticsController : AdBlockerAnalyticsController {

    override fun start(scope: CoroutineScope) {
        // DoNothing
    }

    override fun cancel() {
        // DoNothing
    }
}
