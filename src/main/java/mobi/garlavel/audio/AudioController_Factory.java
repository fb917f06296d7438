/*
 * Dagger factory that builds AudioController from an AudioManager and the Application. Both come
 * from providers resolved on each get(), so every call constructs a new controller. The singleton
 * scope is recorded only as metadata.
 */
package mobi.garlavel.audio;

import android.app.Application;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AudioController_Factory implements Factory<AudioController> {
  /**
   * Provider fields put off the lookup of both system objects until get() runs.
   */
  private final Provider<AudioManager> audioManagerProvider;

  private final Provider<Application> applicationProvider;

  public AudioController_Factory(Provider<AudioManager> audioManagerProvider,
      Provider<Application> applicationProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AudioController get() {
    // The audio manager is resolved before the application, matching the constructor's parameter
    // order.
    return newInstance(audioManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Returns a new factory each time around the given providers.
   */
  public static AudioController_Factory create(Provider<AudioManager> audioManagerProvider,
      Provider<Application> applicationProvider) {
    return new AudioController_Factory(audioManagerProvider, applicationProvider);
  }

  /**
   * The controller built here forwards no key events until its init() is called, because the
   * constructor only stores its two arguments.
   */
  public static AudioController newInstance(AudioManager audioManager, Application application) {
    return new AudioController(audioManager, application);
  }
}
