/*
 * Supplies the Vk-qualified SocialAuthenticator by resolving an RxActivityResultManager and
 * passing it to AuthModule.provideVkAuthenticator. The factory keeps only the module and that one
 * provider. Each get() fetches the manager anew and calls the module, with nothing cached at this
 * level.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("mobi.garlavel.social.auth.injection.VkAuthenticator")
@DaggerGenerated
public final class AuthModule_ProvideVkAuthenticatorFactory implements Factory<SocialAuthenticator> {
  private final AuthModule module;

  private final Provider<RxActivityResultManager> rxActivityResultManager;

  public AuthModule_ProvideVkAuthenticatorFactory(AuthModule module,
      Provider<RxActivityResultManager> rxActivityResultManager) {
    this.module = module;
    this.rxActivityResultManager = rxActivityResultManager;
  }

  @Override
  public SocialAuthenticator get() {
    // The manager is obtained at call time rather than at construction, so building the factory
    // performs no dependency lookup.
    return provideVkAuthenticator(module, rxActivityResultManager.get());
  }

  public static AuthModule_ProvideVkAuthenticatorFactory create(AuthModule module,
      Provider<RxActivityResultManager> rxActivityResultManager) {
    return new AuthModule_ProvideVkAuthenticatorFactory(module, rxActivityResultManager);
  }

  public static SocialAuthenticator provideVkAuthenticator(AuthModule instance,
      RxActivityResultManager rxActivityResultManager) {
    // A null return from the module raises NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideVkAuthenticator(rxActivityResultManager));
  }
}
