/*
 * Builds an AuthenticatorsProvider from a map that links each SocialType to a provider of
 * SocialAuthenticator, taking the map from its own provider on each get().
 */
package mobi.garlavel.profile.settings.mvi.domain.providers;

import co.milavia.auth.social.token.SocialAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorsProvider_Factory implements Factory<AuthenticatorsProvider> {
  /**
   * Map values are providers rather than authenticators, so an authenticator is obtained only when
   * something calls get() on its entry, not when the map is supplied.
   */
  private final Provider<Map<SocialType, Provider<SocialAuthenticator>>> authenticatorsMapProvider;

  public AuthenticatorsProvider_Factory(
      Provider<Map<SocialType, Provider<SocialAuthenticator>>> authenticatorsMapProvider) {
    this.authenticatorsMapProvider = authenticatorsMapProvider;
  }

  @Override
  public AuthenticatorsProvider get() {
    // Each call constructs a new AuthenticatorsProvider; this class caches nothing despite the
    // FragmentScope metadata.
    return newInstance(authenticatorsMapProvider.get());
  }

  public static AuthenticatorsProvider_Factory create(
      Provider<Map<SocialType, Provider<SocialAuthenticator>>> authenticatorsMapProvider) {
    return new AuthenticatorsProvider_Factory(authenticatorsMapProvider);
  }

  public static AuthenticatorsProvider newInstance(
      Map<SocialType, Provider<SocialAuthenticator>> authenticatorsMap) {
    return new AuthenticatorsProvider(authenticatorsMap);
  }
}
