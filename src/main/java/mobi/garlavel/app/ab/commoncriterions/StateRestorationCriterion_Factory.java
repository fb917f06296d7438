/*
 * Creates StateRestorationCriterion objects from a provider of the experiments helper. On each
 * call, get() fetches a helper from the provider and passes it to newInstance, which invokes the
 * constructor.
 */
package mobi.garlavel.app.ab.commoncriterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StateRestorationCriterion_Factory implements Factory<StateRestorationCriterion> {
  // Kept as a provider, so the helper is resolved at get() time rather than when the factory is
  // built.
  private final Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider;

  public StateRestorationCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    this.appExperimentsHelperProvider = appExperimentsHelperProvider;
  }

  @Override
  public StateRestorationCriterion get() {
    return newInstance(appExperimentsHelperProvider.get());
  }

  // Each call returns a separate factory wrapping the given provider; no instance is shared here.
  public static StateRestorationCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> appExperimentsHelperProvider) {
    return new StateRestorationCriterion_Factory(appExperimentsHelperProvider);
  }

  public static StateRestorationCriterion newInstance(
      GarlaVelAppExperimentsHelper appExperimentsHelper) {
    return new StateRestorationCriterion(appExperimentsHelper);
  }
}
