/*
 * Produces GarlaVelXTransitionCriterion objects for Dagger from an experiments helper, an Android
 * Context and Prefs. The three providers are stored once. Each get() resolves them in that order
 * and builds a new criterion through newInstance(). No scope is declared, so nothing here keeps a
 * single criterion alive across calls.
 */
package mobi.garlavel.onboarding.ifunnyx;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GarlaVelXTransitionCriterion_Factory implements Factory<GarlaVelXTransitionCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  // The Context arrives through a Provider like the other dependencies, so which Context the
  // criterion receives is decided by the binding, not by this factory.
  private final Provider<Context> contextProvider;

  private final Provider<Prefs> prefsProvider;

  public GarlaVelXTransitionCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GarlaVelXTransitionCriterion get() {
    return newInstance(experimentsHelperProvider.get(), contextProvider.get(), prefsProvider.get());
  }

  public static GarlaVelXTransitionCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<Context> contextProvider, Provider<Prefs> prefsProvider) {
    return new GarlaVelXTransitionCriterion_Factory(experimentsHelperProvider, contextProvider, prefsProvider);
  }

  // Lets callers build a criterion directly from concrete values. No argument is checked here;
  // each one goes straight to the criterion constructor.
  public static GarlaVelXTransitionCriterion newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper, Context context, Prefs prefs) {
    return new GarlaVelXTransitionCriterion(experimentsHelper, context, prefs);
  }
}
