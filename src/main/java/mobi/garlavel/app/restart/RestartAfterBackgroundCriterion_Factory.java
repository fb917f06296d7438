/*
 * Creates RestartAfterBackgroundCriterion from a single experiments helper, which is read from its
 * provider on each get() call. The Reusable scope in the metadata only allows the container to
 * cache the result; this factory itself returns a new criterion every time.
 */
package mobi.garlavel.app.restart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class RestartAfterBackgroundCriterion_Factory implements Factory<RestartAfterBackgroundCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public RestartAfterBackgroundCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RestartAfterBackgroundCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static RestartAfterBackgroundCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new RestartAfterBackgroundCriterion_Factory(helperProvider);
  }

  /**
   * Calls the constructor directly and skips the provider, for use when the helper is already in
   * hand.
   */
  public static RestartAfterBackgroundCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new RestartAfterBackgroundCriterion(helper);
  }
}
