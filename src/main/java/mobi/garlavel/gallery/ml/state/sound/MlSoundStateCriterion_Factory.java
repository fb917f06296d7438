/*
 * Builds MlSoundStateCriterion objects from a GarlaVelAppExperimentsHelper, which get() fetches
 * through its provider on each call before invoking the constructor.
 */
package mobi.garlavel.gallery.ml.state.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The singleton scope is recorded here, where the feed sound criterion records GalleryScope. This
 * class does not apply either scope, because get() creates a new criterion every time, so a single
 * shared instance depends on how the factory is wrapped.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MlSoundStateCriterion_Factory implements Factory<MlSoundStateCriterion> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MlSoundStateCriterion_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MlSoundStateCriterion get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static MlSoundStateCriterion_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MlSoundStateCriterion_Factory(experimentsHelperProvider);
  }

  public static MlSoundStateCriterion newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MlSoundStateCriterion(experimentsHelper);
  }
}
