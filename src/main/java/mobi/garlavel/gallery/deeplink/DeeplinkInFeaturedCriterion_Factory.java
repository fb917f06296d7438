/*
 * Dagger factory that builds DeeplinkInFeaturedCriterion from a provider of the experiments
 * helper. create() wraps the provider in a new factory, get() pulls the helper and hands it to
 * newInstance(), and newInstance() calls the constructor directly.
 */
package mobi.garlavel.gallery.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class DeeplinkInFeaturedCriterion_Factory implements Factory<DeeplinkInFeaturedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public DeeplinkInFeaturedCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public DeeplinkInFeaturedCriterion get() {
    // Each call fetches the helper from the provider and builds a new criterion; the singleton
    // scope named above is not enforced by this method.
    return newInstance(experimentsHelperProvider.get());
  }

  public static DeeplinkInFeaturedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new DeeplinkInFeaturedCriterion_Factory(experimentsHelperProvider);
  }

  public static DeeplinkInFeaturedCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new DeeplinkInFeaturedCriterion(experimentsHelper);
  }
}
