/*
 * Supplies an Authenticator by passing the app installation manager, the auth session manager and
 * the secret keeper to QuizFeatureModule.Companion.provideAuthenticator. get resolves the three
 * providers in that order and then calls the static provideAuthenticator, which rejects a null
 * result.
 */
package mobi.garlavel.gallery_new.quiz.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.rest.retrofit.Authenticator;
import mobi.garlavel.secretKeeper.SecretKeeper;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The PerFeature scope is only recorded here. This factory builds a new Authenticator on every
 * get; the quiz component caches the result by wrapping the factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.PerFeature")
@QualifierMetadata
@DaggerGenerated
public final class QuizFeatureModule_Companion_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  public QuizFeatureModule_Companion_ProvideAuthenticatorFactory(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public Authenticator get() {
    // If any provider throws, the later providers are not asked and no authenticator is made.
    return provideAuthenticator(appInstallationManagerProvider.get(), authSessionManagerProvider.get(), secretKeeperProvider.get());
  }

  public static QuizFeatureModule_Companion_ProvideAuthenticatorFactory create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    return new QuizFeatureModule_Companion_ProvideAuthenticatorFactory(appInstallationManagerProvider, authSessionManagerProvider, secretKeeperProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so callers never receive a
   * null Authenticator.
   */
  public static Authenticator provideAuthenticator(AppInstallationManager appInstallationManager,
      AuthSessionManager authSessionManager, SecretKeeper secretKeeper) {
    return Preconditions.checkNotNullFromProvides(QuizFeatureModule.Companion.provideAuthenticator(appInstallationManager, authSessionManager, secretKeeper));
  }
}
