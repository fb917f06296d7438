/*
 * Dagger module fulfilling JobAppModule with WorkManagerConfigurator as the concrete type.
 */
package mobi.garlavel.di.module

import dagger.Module
import dagger.Provides
import mobi.garlavel.jobs.configuration.JobConfigurator
import mobi.garlavel.jobs.configuration.WorkManagerConfigurator
import javax.inject.Provider

@Module
class JobAppModuleImpl: JobAppModule<WorkManagerConfigurator> {

    /**
     * The binding is unscoped, so every request calls the Provider; whether an instance is reused
     * depends only on WorkManagerConfigurator's own scope.
     */
    @Provides
    override fun provideJobConfigurator(configuratorProvider: Provider<WorkManagerConfigurator>): JobConfigurator =
        configuratorProvider.get()
}
