package mobi.garlavel.app.start.regular

import app.common.actions.SuspendAction
import android.content.Context
import m20.d
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import app.settings.manager.AppSettingsManager
import startup.StartupTask

class FeaturesStartup(context: Context, init: () -> AppSettingsFeaturesInit) :
    LazyMainProcessOnlyStartup(context, init) {

    private val startupClasses = listOf(
            RegionStartup::class.java,
            AppInitStartup::class.java)

    /**
     * Declares RegionStartup and AppInitStartup as prerequisites, so settings work here follows
     * region and app init.
     */
    override fun dependencies(): List<Class<out StartupTask>> {
        return startupClasses
    }

    class AppSettingsFeaturesInit(
            private val appSettingsManagerFacade: AppSettingsManager): SuspendAction {

        override suspend fun run() {
            val requestSubject = appSettingsManagerFacade.commitSubject

            // The commit subject is handed to d as is; nothing else happens in this step.
            d(requestSubject)
        }
    }
}
