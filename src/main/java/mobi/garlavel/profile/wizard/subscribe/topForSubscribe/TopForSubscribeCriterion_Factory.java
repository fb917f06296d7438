/*
 * Dagger-generated factory that produces a TopForSubscribeCriterion wired to the app's experiments
 * helper. Each get() resolves the helper from its provider and constructs a new criterion, so the
 * number of helper instances depends on how that provider is scoped.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class TopForSubscribeCriterion_Factory implements Factory<TopForSubscribeCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TopForSubscribeCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TopForSubscribeCriterion get() {
    // The helper is resolved here on every call, not once in the constructor, so the provider's
    // own scoping still applies.
    return newInstance(experimentsHelperProvider.get());
  }

  public static TopForSubscribeCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TopForSubscribeCriterion_Factory(experimentsHelperProvider);
  }

  public static TopForSubscribeCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TopForSubscribeCriterion(experimentsHelper);
  }
}
