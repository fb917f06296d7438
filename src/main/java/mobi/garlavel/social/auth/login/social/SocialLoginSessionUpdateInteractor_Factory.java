/*
 * Supplies SocialLoginSessionUpdateInteractor instances built around an AuthSessionManager taken
 * from a provider. get resolves the manager and passes it to newInstance, which is the only place
 * here that calls the interactor's constructor.
 */
package mobi.garlavel.social.auth.login.social;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Empty scope metadata marks the binding as unscoped, so nothing here keeps an instance between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialLoginSessionUpdateInteractor_Factory implements Factory<SocialLoginSessionUpdateInteractor> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public SocialLoginSessionUpdateInteractor_Factory(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public SocialLoginSessionUpdateInteractor get() {
    // Each call builds a new interactor and asks the provider for the session manager again.
    return newInstance(authSessionManagerProvider.get());
  }

  public static SocialLoginSessionUpdateInteractor_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new SocialLoginSessionUpdateInteractor_Factory(authSessionManagerProvider);
  }

  public static SocialLoginSessionUpdateInteractor newInstance(
      AuthSessionManager authSessionManager) {
    return new SocialLoginSessionUpdateInteractor(authSessionManager);
  }
}
