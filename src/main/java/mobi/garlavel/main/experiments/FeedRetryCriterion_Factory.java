/*
 * Supplies FeedRetryCriterion objects to Dagger. get() takes a GarlaVelAppExperimentsHelper from
 * the stored provider and passes it to newInstance, which calls the constructor. The factory keeps
 * no built instance, so every get() call makes a new criterion; the activity scope is only
 * recorded as annotation metadata.
 */
package mobi.garlavel.main.experiments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class FeedRetryCriterion_Factory implements Factory<FeedRetryCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> helperProvider;

  public FeedRetryCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public FeedRetryCriterion get() {
    // The helper is requested on each call, so each new criterion gets whatever the provider
    // returns at that moment.
    return newInstance(helperProvider.get());
  }

  public static FeedRetryCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> helperProvider) {
    return new FeedRetryCriterion_Factory(helperProvider);
  }

  public static FeedRetryCriterion newInstance(GarlaVelAppExperimentsHelper helper) {
    return new FeedRetryCriterion(helper);
  }
}
