/*
 * Produces unscoped PushPriorityCriterion objects, each built from a GarlaVelAppExperimentsHelper
 * obtained from a provider. create() and the public constructor are equivalent ways to obtain a
 * factory.
 */
package mobi.garlavel.notifications.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushPriorityCriterion_Factory implements Factory<PushPriorityCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public PushPriorityCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PushPriorityCriterion get() {
    // The helper is fetched per call, so criteria from consecutive get() calls share a helper only
    // if its provider returns a shared one.
    return newInstance(helperProvider.get());
  }

  public static PushPriorityCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new PushPriorityCriterion_Factory(helperProvider);
  }

  public static PushPriorityCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new PushPriorityCriterion(helper);
  }
}
