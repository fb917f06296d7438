/*
 * Supplies an AudioManager by resolving a Context and handing it to the static
 * SystemServicesModule.provideAudioManager, so the factory needs only the Context provider.
 */
package mobi.garlavel.di.module;

import android.content.Context;
import android.media.AudioManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideAudioManagerFactory implements Factory<AudioManager> {
  private final Provider<Context> contextProvider;

  public SystemServicesModule_ProvideAudioManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioManager get() {
    // Each call asks the provider for a Context and builds a fresh result, because the empty
    // ScopeMetadata leaves this binding unscoped.
    return provideAudioManager(contextProvider.get());
  }

  public static SystemServicesModule_ProvideAudioManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServicesModule_ProvideAudioManagerFactory(contextProvider);
  }

  public static AudioManager provideAudioManager(Context context) {
    // Null results from the module are rejected with an exception.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.provideAudioManager(context));
  }
}
