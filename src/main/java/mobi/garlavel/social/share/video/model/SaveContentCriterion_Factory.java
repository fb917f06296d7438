/*
 * Creates SaveContentCriterion from a GarlaVelAppExperimentsHelper: get() resolves the helper and
 * newInstance forwards it to the constructor, producing a new criterion each time.
 */
package mobi.garlavel.social.share.video.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaveContentCriterion_Factory implements Factory<SaveContentCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public SaveContentCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public SaveContentCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static SaveContentCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new SaveContentCriterion_Factory(experimentsHelperProvider);
  }

  /**
   * Usable directly, for example in tests, with any helper instance; no checks are made on the
   * argument.
   */
  public static SaveContentCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new SaveContentCriterion(experimentsHelper);
  }
}
