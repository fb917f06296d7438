/*
 * Produces GiphyCriterion instances, each built around the GarlaVelAppExperimentsHelper the
 * provider gives at the moment get() runs. create() wraps the provider in a new factory without
 * reading it, and newInstance is the direct constructor call for code that already holds a helper.
 */
package mobi.garlavel.comments.giphy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class GiphyCriterion_Factory implements Factory<GiphyCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public GiphyCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public GiphyCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static GiphyCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new GiphyCriterion_Factory(experimentsHelperProvider);
  }

  public static GiphyCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new GiphyCriterion(experimentsHelper);
  }
}
