package app.di2

import app.jobs.JobConfigurator
import app.jobs.ProviderJobConfigurator
import javax.inject.Provider as InstanceProvider

class ConfiguratorFactory {
    /**
     * Resolves the provider on each call and exposes the result only as JobConfigurator.
     */
    fun provideJobConfigurator(configuratorProvider: InstanceProvider<ProviderJobConfigurator>): JobConfigurator {
        return configuratorProvider.get()
    }
}
