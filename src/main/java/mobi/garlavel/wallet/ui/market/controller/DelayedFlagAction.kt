/*
 * Suspends the caller for 500 milliseconds on each invocation, whatever flag is passed.
 */
package mobi.garlavel.wallet.ui.market.controller

import kotlinx.coroutines.delay

private class DelayedFlagAction : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(flag: Boolean) {
        delay(500)
    }
}
