/*
 * Supplies PushReplacementCriterion instances for dependency injection. get() pulls an
 * ABExperimentsHelper from the held provider on every call and passes it to newInstance, so each
 * call builds a new criterion; this factory caches nothing.
 */
package mobi.garlavel.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.ab.ABExperimentsHelper;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PushReplacementCriterion_Factory implements Factory<PushReplacementCriterion> {
  public final Provider<ABExperimentsHelper> abExperimentsHelperProvider;

  public PushReplacementCriterion_Factory(
      Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
    this.abExperimentsHelperProvider = abExperimentsHelperProvider;
  }

  @Override
  public PushReplacementCriterion get() {
    return newInstance(abExperimentsHelperProvider.get());
  }

  public static PushReplacementCriterion_Factory create(
      Provider<ABExperimentsHelper> abExperimentsHelperProvider) {
    return new PushReplacementCriterion_Factory(abExperimentsHelperProvider);
  }

  // Builds a criterion straight from a helper that has already been resolved, with no provider
  // involved.
  public static PushReplacementCriterion newInstance(
      ABExperimentsHelper abExperimentsHelper) {
    return new PushReplacementCriterion(abExperimentsHelper);
  }
}
