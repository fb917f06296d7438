/*
 * Dagger factory that builds a PlayIntegrityRepository from a Context, a NonceProvider and Prefs.
 * All three are kept as providers and resolved in that order on each get(), so every repository it
 * makes gets freshly pulled dependencies.
 */
package mobi.garlavel.attestation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayIntegrityRepository_Factory implements Factory<PlayIntegrityRepository> {
  /**
   * Provider fields let each dependency be resolved lazily, once per get() call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NonceProvider> nonceProviderProvider;

  private final Provider<Prefs> prefsProvider;

  public PlayIntegrityRepository_Factory(Provider<Context> contextProvider,
      Provider<NonceProvider> nonceProviderProvider, Provider<Prefs> prefsProvider) {
    this.contextProvider = contextProvider;
    this.nonceProviderProvider = nonceProviderProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PlayIntegrityRepository get() {
    // The context, nonce provider and prefs are requested left to right; no scope is recorded, so
    // each call makes a new repository.
    return newInstance(contextProvider.get(), nonceProviderProvider.get(), prefsProvider.get());
  }

  /**
   * Each call creates a separate factory around the given providers.
   */
  public static PlayIntegrityRepository_Factory create(Provider<Context> contextProvider,
      Provider<NonceProvider> nonceProviderProvider, Provider<Prefs> prefsProvider) {
    return new PlayIntegrityRepository_Factory(contextProvider, nonceProviderProvider, prefsProvider);
  }

  /**
   * Lets callers with ready-made dependencies build a repository without providers.
   */
  public static PlayIntegrityRepository newInstance(Context context,
      NonceProvider nonceProvider, Prefs prefs) {
    return new PlayIntegrityRepository(context, nonceProvider, prefs);
  }
}
