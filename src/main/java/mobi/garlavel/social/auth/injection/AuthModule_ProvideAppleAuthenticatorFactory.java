/*
 * Supplies the Apple-qualified SocialAuthenticator by calling
 * AuthModule.provideAppleAuthenticator, which takes no dependencies, and rejecting a null result.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier appear here only as metadata; this class keeps no cached instance, so
 * each get() calls the module method again.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("mobi.garlavel.social.auth.injection.AppleAuthenticator")
@DaggerGenerated
public final class AuthModule_ProvideAppleAuthenticatorFactory implements Factory<SocialAuthenticator> {
  private final AuthModule module;

  public AuthModule_ProvideAppleAuthenticatorFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public SocialAuthenticator get() {
    return provideAppleAuthenticator(module);
  }

  public static AuthModule_ProvideAppleAuthenticatorFactory create(AuthModule module) {
    return new AuthModule_ProvideAppleAuthenticatorFactory(module);
  }

  /**
   * Usable with a module instance directly, without a factory object; throws NullPointerException
   * when the module returns null.
   */
  public static SocialAuthenticator provideAppleAuthenticator(AuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppleAuthenticator());
  }
}
