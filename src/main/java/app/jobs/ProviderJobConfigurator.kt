/*
 * Obtains the work scheduler from an injected Provider of JobScheduler.
 */
package app.jobs

import app.jobscheduling.AppWorkScheduler
import app.jobscheduling.JobScheduler
import javax.inject.Provider

/**
 * Adapts a Provider to JobConfigurator.
 */
class ProviderJobConfigurator(
    private val workRunnerProvider: Provider<JobScheduler>
) : JobConfigurator {

    /**
     * A getter, not a stored value: every read calls get(), and the Provider decides whether that
     * is a new instance.
     */
    override val workRunner: AppWorkScheduler
        get() = workRunnerProvider.get()
}
