/*
 * Creates VerticalFeedCriterion objects whose sole dependency is the experiments helper; get()
 * resolves it through the stored provider and newInstance constructs the criterion.
 */
package mobi.garlavel.gallery.vertical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
public final class VerticalFeedCriterion_Factory implements Factory<VerticalFeedCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public VerticalFeedCriterion_Factory(Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public VerticalFeedCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static VerticalFeedCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new VerticalFeedCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * This method is static, so code holding a ready experiments helper can build a criterion
   * without creating a factory or a provider.
   */
  public static VerticalFeedCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new VerticalFeedCriterion(experimentsHelper);
  }
}
