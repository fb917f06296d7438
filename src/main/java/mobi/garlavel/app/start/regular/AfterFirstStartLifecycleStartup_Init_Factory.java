/*
 * Creates AfterFirstStartLifecycleStartup.Init objects, each given the Application, a messenger
 * initializer, an audio controller and a Facebook initializer. create keeps the four providers.
 * get resolves every one of them when it runs and passes the values, in constructor order, through
 * newInstance. Nothing is cached, so each get returns a new Init, while the number of
 * FacebookInitializer or other instances is decided by their own bindings.
 */
package mobi.garlavel.app.start.regular;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.start.FacebookInitializer;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.messenger.MessengerInitializer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AfterFirstStartLifecycleStartup_Init_Factory implements Factory<AfterFirstStartLifecycleStartup.Init> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessengerInitializer> messengerInitializerProvider;

  private final Provider<AudioController> audioControllerProvider;

  private final Provider<FacebookInitializer> facebookInitializerProvider;

  public AfterFirstStartLifecycleStartup_Init_Factory(Provider<Application> applicationProvider,
      Provider<MessengerInitializer> messengerInitializerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<FacebookInitializer> facebookInitializerProvider) {
    this.applicationProvider = applicationProvider;
    this.messengerInitializerProvider = messengerInitializerProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.facebookInitializerProvider = facebookInitializerProvider;
  }

  @Override
  public AfterFirstStartLifecycleStartup.Init get() {
    // Each get calls all four providers in argument order; the first one to throw stops the rest,
    // and no Init is created.
    return newInstance(applicationProvider.get(), messengerInitializerProvider.get(), audioControllerProvider.get(), facebookInitializerProvider.get());
  }

  // Returns a new factory on each call, and two factories built from the same providers create
  // Init objects independently.
  public static AfterFirstStartLifecycleStartup_Init_Factory create(
      Provider<Application> applicationProvider,
      Provider<MessengerInitializer> messengerInitializerProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<FacebookInitializer> facebookInitializerProvider) {
    return new AfterFirstStartLifecycleStartup_Init_Factory(applicationProvider, messengerInitializerProvider, audioControllerProvider, facebookInitializerProvider);
  }

  // Builds an Init from concrete values without any provider, for callers that wire it by hand.
  public static AfterFirstStartLifecycleStartup.Init newInstance(Application application,
      MessengerInitializer messengerInitializer, AudioController audioController,
      FacebookInitializer facebookInitializer) {
    return new AfterFirstStartLifecycleStartup.Init(application, messengerInitializer, audioController, facebookInitializer);
  }
}
