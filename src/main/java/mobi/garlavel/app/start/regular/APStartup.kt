/*
 * Decides at startup how to get the AP file. If the repository's experiment is on and the URL
 * saved in Prefs matches its fileUrl, companies load from local storage. A different saved URL
 * schedules a download job, and a blank fileUrl raises a soft assertion. A disabled experiment
 * cancels any pending load job. The task depends on ExperimentsSwapStartup.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import app.assertion.SoftAssert
import javax.inject.Provider
import mobi.garlavel.gallery_new.ap.APRepository
import app.jobs.DelegatingWorkRunner
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.app.prefs.Prefs
import startup.StartupTask

class APStartup(
    context: Context,
    init: () -> ApUrlInitializer
) : LazyMainProcessOnlyStartup(context, init) {
    private val startupClasses = listOf<Class<out StartupTask>>(
        ExperimentsSwapStartup::class.java
    )

    class ApUrlInitializer(
        private val repository: APRepository,
        private val jobRunnerProxy: DelegatingWorkRunner,
        private val prefs: Provider<Prefs>
    ) : SuspendAction {
        override suspend fun run() {
            when {
                repository.isExpEnabled() -> {
                    if (repository.fileUrl.isNotBlank()) {
                        // Because prefs is a Provider, Prefs is fetched only on this branch, when
                        // the experiment is on and the URL is non-blank.
                        if (prefs.get().getString("mobi.garlavel.app.Prefs.AP_FILE_URL", "") == repository.fileUrl) {
                            repository.initCompaniesFromStorage()
                        } else {
                            jobRunnerProxy.scheduleLoadFileAP()
                        }
                    } else {
                        SoftAssert.fail("Url is blank")
                    }
                }
                else -> jobRunnerProxy.cancelLoadFileAP()
            }
        }
    }

    override fun dependencies(): List<Class<out StartupTask>> = startupClasses
}
