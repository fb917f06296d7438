/*
 * Supplies AfStatusBlockingExperimentManager instances to the injector, each built around the
 * GarlaVelAppExperimentsHelper obtained from the stored provider.
 */
package mobi.garlavel.analytics.ab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The reusable scope only allows the injector to share instances. The factory itself keeps no
 * cache and builds a fresh manager on every get.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class AfStatusBlockingExperimentManager_Factory implements Factory<AfStatusBlockingExperimentManager> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AfStatusBlockingExperimentManager_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AfStatusBlockingExperimentManager get() {
    // The helper is looked up at each call rather than when the factory is built, so the factory
    // holds only the provider and never a resolved helper.
    return newInstance(experimentsHelperProvider.get());
  }

  public static AfStatusBlockingExperimentManager_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AfStatusBlockingExperimentManager_Factory(experimentsHelperProvider);
  }

  public static AfStatusBlockingExperimentManager newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AfStatusBlockingExperimentManager(experimentsHelper);
  }
}
