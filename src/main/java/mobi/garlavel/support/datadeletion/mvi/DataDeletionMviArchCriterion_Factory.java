/*
 * Constructs DataDeletionMviArchCriterion from a GarlaVelAppFeaturesHelper. The empty scope
 * metadata marks it unscoped, and get() resolves the helper and builds a new criterion on every
 * call. newInstance does the same work for callers that already hold a helper, and create wraps a
 * helper provider into a reusable factory.
 */
package mobi.garlavel.support.datadeletion.mvi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataDeletionMviArchCriterion_Factory implements Factory<DataDeletionMviArchCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public DataDeletionMviArchCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DataDeletionMviArchCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static DataDeletionMviArchCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new DataDeletionMviArchCriterion_Factory(helperProvider);
  }

  public static DataDeletionMviArchCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new DataDeletionMviArchCriterion(helper);
  }
}
