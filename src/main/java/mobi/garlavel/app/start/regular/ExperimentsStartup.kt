/*
 * Main-process startup with RegionStartup and AppInitStartup as dependencies, built from an Init
 * factory whose run waits on the settings manager's commit subject.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.settings.manager.AppSettingsManager
import startup.StartupTask
import kotlinx.coroutines.rx2.awaitFirst

class ExperimentsStartup(
    context: Context,
    init: () -> Init
) : LazyMainProcessOnlyStartup(context, initializer = init) {

    override fun dependencies(): List<Class<out StartupTask>> = listOf(
        RegionStartup::class.java,
        AppInitStartup::class.java
    )

    class Init(
        private val appSettingsManagerFacade: AppSettingsManager
    ) : SuspendAction {
        // awaitFirst resumes with the first emission and disposes the subscription; if the subject
        // completes without emitting, it throws NoSuchElementException.
        override suspend fun run() {
            // Suspends on the settings commit subject, so this startup does not finish until
            // the subject emits.
            appSettingsManagerFacade.getCommitSubject().awaitFirst()
        }
    }
}
