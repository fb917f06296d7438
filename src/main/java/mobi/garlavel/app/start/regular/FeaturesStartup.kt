/*
 * Declares a startup task that depends on RegionStartup and AppInitStartup. Its action waits for
 * the first emission of the AppSettingsManager commit subject. run() adds no timeout of its own,
 * so the wait lasts as long as the subject stays silent.
 */
package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import kotlinx.coroutines.rx2.awaitFirst
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.settings.manager.AppSettingsManager
import startup.StartupTask

class FeaturesStartup(context: Context, init: () -> AppSettingsFeaturesInit) :
    LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses = listOf(
            RegionStartup::class.java,
            AppInitStartup::class.java)

    override fun dependencies(): List<Class<out StartupTask>> {
        return startupClasses
    }

    class AppSettingsFeaturesInit(
            private val appSettingsManagerFacade: AppSettingsManager): SuspendAction {

        override suspend fun run() {
            // awaitFirst from kotlinx-coroutines-rx2 resumes with the first item and rethrows an
            // error signal. It throws NoSuchElementException if the source completes without
            // emitting, so a failed or empty commit stream ends run() with an exception.
            val requestSubject = appSettingsManagerFacade.getCommitSubject()

            // Suspends until the commit subject emits; nothing else happens in this step.
            requestSubject.awaitFirst()
        }
    }
}
