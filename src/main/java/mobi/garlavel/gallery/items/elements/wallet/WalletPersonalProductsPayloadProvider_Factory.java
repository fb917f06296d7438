/*
 * Dagger factory that builds WalletPersonalProductsPayloadProvider from an injected
 * AuthSessionManager. The component calls create once with the provider, and then calls get
 * whenever it needs an instance.
 */
package mobi.garlavel.gallery.items.elements.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The Singleton scope is only recorded as metadata here, and get itself does no caching. Keeping a
 * single instance is left to whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WalletPersonalProductsPayloadProvider_Factory implements Factory<WalletPersonalProductsPayloadProvider> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public WalletPersonalProductsPayloadProvider_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public WalletPersonalProductsPayloadProvider get() {
    // Asks the provider for a session manager on each call, so every get builds a new object.
    return newInstance(authSessionManagerProvider.get());
  }

  public static WalletPersonalProductsPayloadProvider_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new WalletPersonalProductsPayloadProvider_Factory(authSessionManagerProvider);
  }

  /**
   * Static entry point for building the object directly from a ready dependency, without going
   * through providers.
   */
  public static WalletPersonalProductsPayloadProvider newInstance(
      AuthSessionManager authSessionManager) {
    return new WalletPersonalProductsPayloadProvider(authSessionManager);
  }
}
