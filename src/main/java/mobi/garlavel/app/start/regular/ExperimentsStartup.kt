package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.settings.manager.AppSettingsManager
import startup.StartupTask
import sync.Awaiter

class ExperimentsStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, init = init) {

    override val dependencies: List<Class<out StartupTask>> = listOf(
        RegionStartup::class.java,
        AppInitStartup::class.java
    )

    class Init(
        private val appSettingsManagerFacade: AppSettingsManager
    ) : SuspendAction {
        override suspend fun performInit() {
            // Suspends on the settings commit subject, so this startup does not finish until
            // Awaiter returns for it.
            Awaiter.await(appSettingsManagerFacade.getCommitSubject())
        }
    }
}
