/*
 * Defines a lazy, main-process-only startup task ordered after AppInitStartup, whose Init action
 * waits for the first installation id and hands it to two consumers. The inner statistics
 * component receives the id and is then told the installation was accepted, and the analytics
 * reporter receives the same id last.
 */
package mobi.garlavel.app.start.regular.installation

import app.common.actions.SuspendAction
import app.analytics.AnalyticsReporter
import android.content.Context
import kotlinx.coroutines.rx2.awaitFirst
import app.installation.InstallationManager
import mobi.garlavel.analytics.inner.InnerStat
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.AppInitStartup
import startup.StartupTask

class FetchedInstallationStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init) {

    private val dependencies: List<Class<out StartupTask>> = listOf(AppInitStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> {
        return dependencies
    }

    class Init(
        private val installation: InstallationManager,
        private val innerStat: InnerStat,
        private val analyticsReporter: AnalyticsReporter
    ) : SuspendAction {

        override suspend fun run() {
            // Suspends until getInstallationIdObservable yields an id, then passes that id to
            // initializeAuthenticator; the authenticator is never set up without one.
            val installationId = installation.getInstallationIdObservable().awaitFirst()
            innerStat.initializeAuthenticator(installationId)
            // Runs only after initializeAuthenticator above, so the inner statistics object
            // already holds the id when it hears of the accepted installation.
            innerStat.onAcceptedInstallation()
            analyticsReporter.initializeAuthenticator(installationId)
        }
    }
}
