/*
 * Configures jobs and starts the job runner at startup through a JobsInit supplied by the factory.
 * DIStartup and WorkManagerInitializeStartup are listed as its startup classes.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import initializer.StartupInit
import jobconfig.JobConfigurationManager
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.jobs.configuration.WorkManagerInitializeStartup
import startup.StartupComponent

class JobsStartup(context: Context, init: () -> JobsInit) :
    LazyMainProcessOnlyStartup(context, init) {

    class JobsInit(
        private val jobConfigurationManager: JobConfigurationManager,
        private val jobRunnerProxy: JobRunnerProxy,
    ) : StartupInit {
        override suspend fun performInit() {
            // Configuration runs before the runner is read from the proxy and started, so the
            // runner starts only after configure returns without throwing.
            jobConfigurationManager.configure()
            val jobRunner = jobRunnerProxy.jobRunner
            jobRunner.start()
        }
    }

    private val startupClasses: List<Class<out StartupComponent>> = listOf(
        DIStartup::class.java,
        WorkManagerInitializeStartup::class.java
    )

    override fun getStartupClasses(): List<Class<out StartupComponent>> = startupClasses
}
