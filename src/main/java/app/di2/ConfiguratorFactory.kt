package app.di2

import app.jobs.JobConfigurator
import app.jobs.ProviderJobConfigurator
import provider.InstanceProvider

class ConfiguratorFactory {
    /**
     * Resolves the provider on each call and exposes the result only as JobConfigurator.
     */
    fun provideConfigurator(configuratorProvider: InstanceProvider<ProviderJobConfigurator>): JobConfigurator {
        return configuratorProvider.get()
    }
}
