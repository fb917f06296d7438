/*
 * Dagger factory for MoPubSoundStateProvider, which depends on the sound controller and the
 * experiments helper. get() resolves both providers each time and passes them, controller first,
 * to newInstance. That means every call yields a fresh MoPubSoundStateProvider, with no caching in
 * this factory.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SoundController;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoPubSoundStateProvider_Factory implements Factory<MoPubSoundStateProvider> {
  private final Provider<SoundController> soundControllerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public MoPubSoundStateProvider_Factory(Provider<SoundController> soundControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.soundControllerProvider = soundControllerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public MoPubSoundStateProvider get() {
    // Argument order here must follow the constructor: sound controller, then experiments helper.
    return newInstance(soundControllerProvider.get(), experimentsHelperProvider.get());
  }

  public static MoPubSoundStateProvider_Factory create(
      Provider<SoundController> soundControllerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new MoPubSoundStateProvider_Factory(soundControllerProvider, experimentsHelperProvider);
  }

  // Lets callers holding both dependencies build the provider without going through Provider
  // objects.
  public static MoPubSoundStateProvider newInstance(SoundController soundController,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new MoPubSoundStateProvider(soundController, experimentsHelper);
  }
}
