/*
 * Hands back the configurator produced by the injected provider, typed as the JobConfigurator
 * interface.
 */
package app.di2

import app.jobs.JobConfigurator
import app.jobs.ProviderJobConfigurator
import javax.inject.Provider

class ConfiguratorFactory {
    fun provideJobConfigurator(configuratorProvider: Provider<ProviderJobConfigurator>): JobConfigurator {
        return configuratorProvider.get()
    }
}
