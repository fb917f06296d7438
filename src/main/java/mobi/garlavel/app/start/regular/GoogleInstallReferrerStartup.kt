/*
 * Sends the Google install referrer as a startup task, but only when the current config flag asks
 * for it. The task lists AcceptedInstallationStartup as a dependency and reports priority 2. Init
 * does the work.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.analytics2.InstallReferrerManager
import app.common.actions.SuspendAction
import mobi.garlavel.config.ConfigProvider
import app.coroutines.DispatcherProvider
import kotlinx.coroutines.withContext
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.start.regular.installation.AcceptedInstallationStartup
import startup.StartupTask
import javax.inject.Provider

class GoogleInstallReferrerStartup(context: Context, initDependencies: () -> Init) :
    LazyMainProcessOnlyStartup(context, initDependencies) {

    override fun dependencies(): List<Class<out StartupTask>> {
        return listOf(
            AcceptedInstallationStartup::class.java
        )
    }

    override fun priority(): Int {
        return 2
    }

    class Init(
        private val installReferrerManager: Provider<InstallReferrerManager>,
        private val dispatchersProvider: DispatcherProvider,
    ) : SuspendAction {
        override suspend fun run() {
            // The config is read on every run. When the flag is off, run returns before the
            // Provider is ever asked for a manager.
            if (!ConfigProvider.getCurrentConfig().isNeedSendInstallReferrerFromGoogle) {
                return
            }
            // The manager is fetched and called on the main dispatcher supplied by
            // DispatcherProvider, whatever dispatcher run was called on.
            withContext(dispatchersProvider.mainDispatcher) {
                installReferrerManager.get().sendInstallReferrerIfAllowed()
            }
        }
    }
}
