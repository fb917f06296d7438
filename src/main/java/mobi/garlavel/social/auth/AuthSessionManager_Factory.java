/*
 * Dagger factory for AuthSessionManager. Each get call resolves a CoroutinesDispatchersProvider
 * from the injected provider and constructs a new manager. The Singleton scope metadata tells the
 * component to cache the result, so callers of this factory alone would get a fresh instance each
 * time.
 */
package mobi.garlavel.social.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class AuthSessionManager_Factory implements Factory<AuthSessionManager> {
  private final Provider<CoroutinesDispatchersProvider> provider;

  public AuthSessionManager_Factory(Provider<CoroutinesDispatchersProvider> provider) {
    this.provider = provider;
  }

  @Override
  public AuthSessionManager get() {
    // The dependency is resolved at call time, not when the factory is built.
    return newInstance(provider.get());
  }

  public static AuthSessionManager_Factory create(
      Provider<CoroutinesDispatchersProvider> provider) {
    return new AuthSessionManager_Factory(provider);
  }

  public static AuthSessionManager newInstance(CoroutinesDispatchersProvider provider) {
    return new AuthSessionManager(provider);
  }
}
