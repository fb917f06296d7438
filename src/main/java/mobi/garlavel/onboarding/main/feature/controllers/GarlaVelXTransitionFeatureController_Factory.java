/*
 * Defers both lookups to get(): the constructor and create only store providers, and get()
 * resolves Prefs and then GarlaVelXTransitionCriterion before passing them in that order to the
 * controller's constructor through newInstance.
 */
package mobi.garlavel.onboarding.main.feature.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.onboarding.ifunnyx.GarlaVelXTransitionCriterion;

/**
 * Pairs Prefs with an GarlaVelXTransitionCriterion to build GarlaVelXTransitionFeatureController, one
 * new instance per get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelXTransitionFeatureController_Factory implements Factory<GarlaVelXTransitionFeatureController> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelXTransitionCriterion> criterionProvider;

  public GarlaVelXTransitionFeatureController_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelXTransitionCriterion> criterionProvider) {
    this.prefsProvider = prefsProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public GarlaVelXTransitionFeatureController get() {
    // Left-to-right argument evaluation fixes the order of the two provider calls; if
    // prefsProvider.get() throws, criterionProvider is never consulted and no controller is built.
    return newInstance(prefsProvider.get(), criterionProvider.get());
  }

  public static GarlaVelXTransitionFeatureController_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelXTransitionCriterion> criterionProvider) {
    return new GarlaVelXTransitionFeatureController_Factory(prefsProvider, criterionProvider);
  }

  /**
   * Parameter order mirrors the controller constructor, and because the two types differ, swapping
   * the providers in create would fail to compile rather than silently mix them up.
   */
  public static GarlaVelXTransitionFeatureController newInstance(Prefs prefs,
      GarlaVelXTransitionCriterion criterion) {
    return new GarlaVelXTransitionFeatureController(prefs, criterion);
  }
}
