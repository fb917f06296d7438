/*
 * Contract for a module that supplies a JobConfigurator, with T naming the concrete configurator
 * type.
 */
package mobi.garlavel.di.module

import mobi.garlavel.jobs.configuration.JobConfigurator
import javax.inject.Provider

interface JobAppModule<T : JobConfigurator> {

    fun provideJobConfigurator(configuratorProvider: Provider<T>): JobConfigurator
}
