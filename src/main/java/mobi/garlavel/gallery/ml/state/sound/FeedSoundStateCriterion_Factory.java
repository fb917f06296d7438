/*
 * Builds FeedSoundStateCriterion objects from a SoundController. get() takes the controller from
 * its provider on each call, so each call creates a new criterion.
 */
package mobi.garlavel.gallery.ml.state.sound;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SoundController;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class FeedSoundStateCriterion_Factory implements Factory<FeedSoundStateCriterion> {
  /**
   * Kept unresolved, so the controller is not requested until get() runs, and it is requested
   * again on each call.
   */
  private final Provider<SoundController> soundControllerProvider;

  public FeedSoundStateCriterion_Factory(Provider<SoundController> soundControllerProvider) {
    this.soundControllerProvider = soundControllerProvider;
  }

  @Override
  public FeedSoundStateCriterion get() {
    return newInstance(soundControllerProvider.get());
  }

  public static FeedSoundStateCriterion_Factory create(
      Provider<SoundController> soundControllerProvider) {
    return new FeedSoundStateCriterion_Factory(soundControllerProvider);
  }

  /**
   * Static path for callers that already have a SoundController, for example when building a
   * criterion by hand.
   */
  public static FeedSoundStateCriterion newInstance(SoundController soundController) {
    return new FeedSoundStateCriterion(soundController);
  }
}
