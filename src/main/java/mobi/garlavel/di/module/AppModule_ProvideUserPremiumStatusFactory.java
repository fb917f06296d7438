/*
 * Exposes a Flow of UserPremiumStatus that the module's provideUserPremiumStatus derives from the
 * AuthSessionManager. get pulls the session manager and returns the module's flow after only a
 * null check; the factory neither collects nor starts the flow. The singleton scope appears only
 * as metadata, so get on its own builds a new flow on every call.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.flow.Flow;

import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.wallet.shared.UserPremiumStatus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideUserPremiumStatusFactory implements Factory<Flow<UserPremiumStatus>> {
  private final AppModule module;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public AppModule_ProvideUserPremiumStatusFactory(AppModule module,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.module = module;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public Flow<UserPremiumStatus> get() {
    return provideUserPremiumStatus(module, authSessionManagerProvider.get());
  }

  public static AppModule_ProvideUserPremiumStatusFactory create(AppModule module,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new AppModule_ProvideUserPremiumStatusFactory(module, authSessionManagerProvider);
  }

  public static Flow<UserPremiumStatus> provideUserPremiumStatus(AppModule instance,
      AuthSessionManager authSessionManager) {
    // A null flow from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPremiumStatus(authSessionManager));
  }
}
