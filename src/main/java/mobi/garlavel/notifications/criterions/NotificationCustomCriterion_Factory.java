/*
 * Creates NotificationCustomCriterion objects from a single GarlaVelAppExperimentsHelper
 * dependency, which is resolved through its provider each time get() is called. This class does
 * not act on the Singleton value in the scope metadata. get() always delegates to newInstance and
 * so always builds a new criterion.
 */
package mobi.garlavel.notifications.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationCustomCriterion_Factory implements Factory<NotificationCustomCriterion> {
  // Never null-checked; a null provider passed to create() only fails with a NullPointerException
  // when get() first runs.
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public NotificationCustomCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public NotificationCustomCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static NotificationCustomCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new NotificationCustomCriterion_Factory(helperProvider);
  }

  public static NotificationCustomCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new NotificationCustomCriterion(helper);
  }
}
