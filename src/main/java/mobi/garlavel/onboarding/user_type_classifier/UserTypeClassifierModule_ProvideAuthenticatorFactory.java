/*
 * Provides the Authenticator for the user-type classifier screen by delegating to
 * UserTypeClassifierModule.provideAuthenticator with an AppInstallationManager, an
 * AuthSessionManager and a SecretKeeper taken from providers. The scope annotation records
 * FragmentScope for this binding. This factory keeps no instance, so get() calls the module every
 * time, and any per-fragment reuse has to be applied around it. The module is held as a concrete
 * object rather than a provider because the provides method is an instance method.
 */
package mobi.garlavel.onboarding.user_type_classifier;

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

@ScopeMetadata(
    "mobi.garlavel.di.scope.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
public final class UserTypeClassifierModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  /**
   * A real module object is required, since provideAuthenticator is invoked on it and not
   * statically.
   */
  private final UserTypeClassifierModule module;

  private final Provider<AppInstallationManager> installationManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<SecretKeeper> secretKeeperProvider;

  public UserTypeClassifierModule_ProvideAuthenticatorFactory(UserTypeClassifierModule module,
      Provider<AppInstallationManager> installationManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SecretKeeper> secretKeeperProvider) {
    this.module = module;
    this.installationManagerProvider = installationManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.secretKeeperProvider = secretKeeperProvider;
  }

  @Override
  public Authenticator get() {
    // The three dependencies are resolved in declaration order (installation manager, session
    // manager, secret keeper) before the module method is entered.
    return provideAuthenticator(module, installationManagerProvider.get(), authSessionManagerProvider.get(), secretKeeperProvider.get());
  }

  public static UserTypeClassifierModule_ProvideAuthenticatorFactory create(
      UserTypeClassifierModule module,
      javax.inject.Provider<AppInstallationManager> installationManagerProvider,
      javax.inject.Provider<AuthSessionManager> authSessionManagerProvider,
      javax.inject.Provider<SecretKeeper> secretKeeperProvider) {
    return new UserTypeClassifierModule_ProvideAuthenticatorFactory(module, installationManagerProvider, authSessionManagerProvider, secretKeeperProvider);
  }

  public static Authenticator provideAuthenticator(UserTypeClassifierModule instance,
      AppInstallationManager installationManager, AuthSessionManager authSessionManager,
      SecretKeeper secretKeeper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Authenticator never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticator(installationManager, authSessionManager, secretKeeper));
  }
}
