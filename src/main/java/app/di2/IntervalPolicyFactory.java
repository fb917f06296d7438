/*
 * Gets the analytics interval policy from the app module, passing the dispatch interval policy as
 * an unresolved Provider along with the feature config; a null result throws.
 */
package app.di2;

import app.analytics.DispatchIntervalPolicy;
import app.analytics.IntervalPolicy;
import app.experiments3.FeatureConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class IntervalPolicyFactory {
   public static IntervalPolicy create(
      AppModule module,
      Provider<DispatchIntervalPolicy> intervalPolicyProvider,
      FeatureConfig experimentsProvider
   ) {
      return Preconditions.checkNotNull(module.provideIntervalPolicy(intervalPolicyProvider, experimentsProvider));
   }
}
