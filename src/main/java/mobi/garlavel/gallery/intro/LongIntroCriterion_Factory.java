/*
 * Builds LongIntroCriterion objects from three providers: preferences, the experiments helper and
 * the vertical feed criterion. create wraps the providers in a factory, and get pulls one value
 * from each and hands them to newInstance, which calls the constructor.
 */
package mobi.garlavel.gallery.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;

@DaggerGenerated
public final class LongIntroCriterion_Factory implements Factory<LongIntroCriterion> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  private final Provider<VerticalFeedCriterion> verticalFeedCriterionProvider;

  public LongIntroCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    this.prefsProvider = prefsProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.verticalFeedCriterionProvider = verticalFeedCriterionProvider;
  }

  public static LongIntroCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<VerticalFeedCriterion> verticalFeedCriterionProvider) {
    return new LongIntroCriterion_Factory(prefsProvider, experimentsHelperProvider, verticalFeedCriterionProvider);
  }

  /**
   * Calls the constructor directly, so a caller that already holds the three dependencies can skip
   * the providers.
   */
  public static LongIntroCriterion newInstance(Prefs prefs,
      GarlaVelAppExperimentsHelper experimentsHelper,
      VerticalFeedCriterion verticalFeedCriterion) {
    return new LongIntroCriterion(prefs, experimentsHelper, verticalFeedCriterion);
  }

  @Override
  public LongIntroCriterion get() {
    return newInstance(prefsProvider.get(), experimentsHelperProvider.get(), verticalFeedCriterionProvider.get());
  }
}
