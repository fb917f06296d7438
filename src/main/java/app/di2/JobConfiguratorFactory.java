/*
 * Obtains the job configurator from ConfiguratorFactory, passing the provider-job configurator as
 * an unresolved Provider, and rejects a null result with NullPointerException.
 */
package app.di2;

import app.jobs.JobConfigurator;
import app.jobs.ProviderJobConfigurator;
import dagger.internal.Preconditions;

public final class JobConfiguratorFactory {
   public static JobConfigurator create(
      ConfiguratorFactory configuratorFactory,
      javax.inject.Provider<ProviderJobConfigurator> providerJobConfiguratorProvider
   ) {
      return Preconditions.checkNotNull(configuratorFactory.provideJobConfigurator(providerJobConfiguratorProvider));
   }
}
