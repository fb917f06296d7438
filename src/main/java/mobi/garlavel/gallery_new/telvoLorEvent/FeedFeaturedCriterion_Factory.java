/*
 * Builds a FeedFeaturedCriterion from the app features helper, which is fetched from a Provider
 * whenever get runs.
 */
package mobi.garlavel.gallery_new.telvoLorEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * The Reusable scope lets Dagger hand out a cached instance where it chooses but does not promise
 * one shared object. Code must not count on all users seeing the same criterion.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class FeedFeaturedCriterion_Factory implements Factory<FeedFeaturedCriterion> {
  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public FeedFeaturedCriterion_Factory(Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public FeedFeaturedCriterion get() {
    return newInstance(helperProvider.get());
  }

  public static FeedFeaturedCriterion_Factory create(
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new FeedFeaturedCriterion_Factory(helperProvider);
  }

  public static FeedFeaturedCriterion newInstance(GarlaVelAppFeaturesHelper helper) {
    return new FeedFeaturedCriterion(helper);
  }
}
