/*
 * Creates BackgroundAppTimer from a Lifecycle, the SoundController and the
 * CollectiveCounterProvider; the last two are classes of this package with their own factories.
 * Each get() resolves the three providers and builds a new timer, and the factory holds no
 * instance.
 */
package mobi.garlavel.app.controllers;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A Named qualifier is recorded for one of the inputs, but no parameter here shows it, so the
 * binding name cannot be read from this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BackgroundAppTimer_Factory implements Factory<BackgroundAppTimer> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<SoundController> soundControllerProvider;

  private final Provider<CollectiveCounterProvider> collectiveCounterProviderProvider;

  public BackgroundAppTimer_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<CollectiveCounterProvider> collectiveCounterProviderProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.soundControllerProvider = soundControllerProvider;
    this.collectiveCounterProviderProvider = collectiveCounterProviderProvider;
  }

  @Override
  public BackgroundAppTimer get() {
    // Arguments resolve in the order lifecycle, sound controller, counter provider, matching the
    // BackgroundAppTimer constructor.
    return newInstance(lifecycleProvider.get(), soundControllerProvider.get(), collectiveCounterProviderProvider.get());
  }

  public static BackgroundAppTimer_Factory create(Provider<Lifecycle> lifecycleProvider,
      Provider<SoundController> soundControllerProvider,
      Provider<CollectiveCounterProvider> collectiveCounterProviderProvider) {
    return new BackgroundAppTimer_Factory(lifecycleProvider, soundControllerProvider, collectiveCounterProviderProvider);
  }

  public static BackgroundAppTimer newInstance(Lifecycle lifecycle,
      SoundController soundController, CollectiveCounterProvider collectiveCounterProvider) {
    return new BackgroundAppTimer(lifecycle, soundController, collectiveCounterProvider);
  }
}
