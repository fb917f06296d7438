/*
 * Assembles ClientStateParamsProvider from a sound-state provider and a connection provider. Both
 * are held as Providers and resolved only inside get(). The factory keeps no reference to what it
 * builds, so every get() constructs a new instance, and the GalleryScope named in the annotation
 * is not enforced here.
 */
package mobi.garlavel.gallery.ml.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.ml.state.connection.ClientConnectionProvider;
import mobi.garlavel.gallery.ml.state.sound.ClientSoundStateProvider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class ClientStateParamsProvider_Factory implements Factory<ClientStateParamsProvider> {
  private final Provider<ClientSoundStateProvider> soundStateProvider;

  private final Provider<ClientConnectionProvider> connectionProvider;

  public ClientStateParamsProvider_Factory(Provider<ClientSoundStateProvider> soundStateProvider,
      Provider<ClientConnectionProvider> connectionProvider) {
    this.soundStateProvider = soundStateProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public ClientStateParamsProvider get() {
    // Java evaluates arguments left to right, so the sound state provider is obtained before the
    // connection provider. The argument order must match the constructor's parameter order.
    return newInstance(soundStateProvider.get(), connectionProvider.get());
  }

  public static ClientStateParamsProvider_Factory create(
      Provider<ClientSoundStateProvider> soundStateProvider,
      Provider<ClientConnectionProvider> connectionProvider) {
    return new ClientStateParamsProvider_Factory(soundStateProvider, connectionProvider);
  }

  /**
   * Builds the params provider directly from resolved collaborators, bypassing Providers.
   */
  public static ClientStateParamsProvider newInstance(ClientSoundStateProvider soundStateProvider,
      ClientConnectionProvider connectionProvider) {
    return new ClientStateParamsProvider(soundStateProvider, connectionProvider);
  }
}
