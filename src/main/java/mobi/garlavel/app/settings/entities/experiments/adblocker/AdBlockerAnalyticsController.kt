/*
 * Lets a caller start the ad blocker check in a given scope and cancel it later.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import kotlinx.coroutines.CoroutineScope

interface AdBlockerAnalyticsController {
    fun start(scope: CoroutineScope)

    fun cancel()
}
