/*
 * Supplies the Twitter-qualified SocialAuthenticator by calling
 * AuthModule.provideTwitterAuthenticator, which takes no dependencies, and rejecting a null
 * result.
 */
package mobi.garlavel.social.auth.injection;

import co.milavia.auth.social.token.SocialAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier are recorded only as metadata. get() holds no cache and calls the module
 * method on every invocation.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("mobi.garlavel.social.auth.injection.TwitterAuthenticator")
@DaggerGenerated
public final class AuthModule_ProvideTwitterAuthenticatorFactory implements Factory<SocialAuthenticator> {
  private final AuthModule module;

  public AuthModule_ProvideTwitterAuthenticatorFactory(AuthModule module) {
    this.module = module;
  }

  @Override
  public SocialAuthenticator get() {
    return provideTwitterAuthenticator(module);
  }

  public static AuthModule_ProvideTwitterAuthenticatorFactory create(AuthModule module) {
    return new AuthModule_ProvideTwitterAuthenticatorFactory(module);
  }

  public static SocialAuthenticator provideTwitterAuthenticator(AuthModule instance) {
    // NullPointerException is thrown here if the module method returns null, rather than letting
    // null reach injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideTwitterAuthenticator());
  }
}
