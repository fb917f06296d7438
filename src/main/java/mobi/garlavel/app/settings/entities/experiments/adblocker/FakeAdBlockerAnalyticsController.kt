/*
 * Controller whose start and cancel do nothing, so no hosts are probed and no event is tracked.
 */
package mobi.garlavel.app.settings.entities.experiments.adblocker

import kotlinx.coroutines.CoroutineScope

class FakeAdBlockerAnalyticsController : AdBlockerAnalyticsController {

    override fun start(scope: CoroutineScope) {
    }

    override fun cancel() {
    }
}
