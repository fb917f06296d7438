/*
 * Creates QuizCriterion from a GarlaVelAppExperimentsHelper and a Prefs instance, both obtained
 * through providers. The binding is marked Singleton, so the component caches one criterion, and
 * the ExtraElementCriterion instances built from it share that quiz criterion, even though get()
 * here constructs a new one on each call.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuizCriterion_Factory implements Factory<QuizCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider;

  private final Provider<Prefs> prefsProvider;

  public QuizCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    this.garlaVelAppExperimentsHelperProvider = garlaVelAppExperimentsHelperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public QuizCriterion get() {
    // The experiments helper is resolved before Prefs, following argument order; if the helper
    // provider throws, Prefs is never requested.
    return newInstance(garlaVelAppExperimentsHelperProvider.get(), prefsProvider.get());
  }

  public static QuizCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> garlaVelAppExperimentsHelperProvider,
      Provider<Prefs> prefsProvider) {
    return new QuizCriterion_Factory(garlaVelAppExperimentsHelperProvider, prefsProvider);
  }

  public static QuizCriterion newInstance(GarlaVelAppExperimentsHelper garlaVelAppExperimentsHelper,
      Prefs prefs) {
    return new QuizCriterion(garlaVelAppExperimentsHelper, prefs);
  }
}
