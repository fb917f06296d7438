/*
 * Supplies the ISocialRegisterInteractor from SocialRegisterModule, combining a
 * SocialTokenProvider, six social authenticators, a RemoteSocialValueValidator and a Google
 * credentials provider. The token provider and validator are resolved eagerly on every get(). The
 * authenticators and credentials provider arrive as Lazy handles, so each is built only when the
 * interactor first reads it. Unlike the login interactor factory, it needs no activity, OAuth
 * request or RegisterManager. The six authenticators differ in the graph only by the qualifiers
 * listed on the class, so argument order is what keeps each network's authenticator in its slot.
 */
package mobi.garlavel.social.auth.injection.social;

import co.milavia.auth.register.ISocialRegisterInteractor;
import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;
import co.milavia.auth.validation.RemoteSocialValueValidator;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider;

/**
 * Qualifier names for the SocialAuthenticator dependencies; the same set as the login interactor
 * factory uses.
 */
@ScopeMetadata
@QualifierMetadata({
    "mobi.garlavel.social.auth.injection.GoogleAuthenticator",
    "mobi.garlavel.social.auth.injection.FacebookAuthenticator",
    "mobi.garlavel.social.auth.injection.TwitterAuthenticator",
    "mobi.garlavel.social.auth.injection.AppleAuthenticator",
    "mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator",
    "mobi.garlavel.social.auth.injection.VkAuthenticator"
})
@DaggerGenerated
public final class SocialRegisterModule_ProvideSocialRegisterInteractorFactory implements Factory<ISocialRegisterInteractor> {
  private final SocialRegisterModule module;

  private final Provider<SocialTokenProvider> tokenProvider;

  // This and the next five fields have identical types. Exchanging two of them compiles and wires
  // the wrong authenticator.
  private final Provider<SocialAuthenticator> googleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> facebookAuthenticatorProvider;

  private final Provider<SocialAuthenticator> twitterAuthenticatorProvider;

  private final Provider<SocialAuthenticator> appleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

  private final Provider<SocialAuthenticator> vkAuthenticatorProvider;

  // Resolved eagerly rather than wrapped in Lazy, so building the interactor always constructs a
  // validator.
  private final Provider<RemoteSocialValueValidator> validatorProvider;

  private final Provider<GoogleLoginCredentialsProvider> googleCredentialsProvider;

  public SocialRegisterModule_ProvideSocialRegisterInteractorFactory(SocialRegisterModule module,
      Provider<SocialTokenProvider> tokenProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider,
      Provider<RemoteSocialValueValidator> validatorProvider,
      Provider<GoogleLoginCredentialsProvider> googleCredentialsProvider) {
    this.module = module;
    this.tokenProvider = tokenProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
    this.twitterAuthenticatorProvider = twitterAuthenticatorProvider;
    this.appleAuthenticatorProvider = appleAuthenticatorProvider;
    this.odnoklassnikiAuthenticatorProvider = odnoklassnikiAuthenticatorProvider;
    this.vkAuthenticatorProvider = vkAuthenticatorProvider;
    this.validatorProvider = validatorProvider;
    this.googleCredentialsProvider = googleCredentialsProvider;
  }

  @Override
  public ISocialRegisterInteractor get() {
    // The token provider's get() runs first, then the Lazy wrappers are created without touching
    // their providers, then the validator's get() runs. Each call makes fresh wrappers, so lazily
    // built instances are cached per interactor, not across interactors.
    return provideSocialRegisterInteractor(module, tokenProvider.get(), DoubleCheck.lazy(googleAuthenticatorProvider), DoubleCheck.lazy(facebookAuthenticatorProvider), DoubleCheck.lazy(twitterAuthenticatorProvider), DoubleCheck.lazy(appleAuthenticatorProvider), DoubleCheck.lazy(odnoklassnikiAuthenticatorProvider), DoubleCheck.lazy(vkAuthenticatorProvider), validatorProvider.get(), DoubleCheck.lazy(googleCredentialsProvider));
  }

  public static SocialRegisterModule_ProvideSocialRegisterInteractorFactory create(
      SocialRegisterModule module, Provider<SocialTokenProvider> tokenProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider,
      Provider<RemoteSocialValueValidator> validatorProvider,
      Provider<GoogleLoginCredentialsProvider> googleCredentialsProvider) {
    // Passes arguments in constructor order. Because the authenticator providers share a type,
    // only this order keeps them matched.
    return new SocialRegisterModule_ProvideSocialRegisterInteractorFactory(module, tokenProvider, googleAuthenticatorProvider, facebookAuthenticatorProvider, twitterAuthenticatorProvider, appleAuthenticatorProvider, odnoklassnikiAuthenticatorProvider, vkAuthenticatorProvider, validatorProvider, googleCredentialsProvider);
  }

  // Despite their names, the tokenProvider and validatorProvider parameters are resolved
  // instances, not Provider objects. The Lazy parameters still defer construction to the
  // interactor.
  public static ISocialRegisterInteractor provideSocialRegisterInteractor(SocialRegisterModule instance,
      SocialTokenProvider tokenProvider, Lazy<SocialAuthenticator> googleAuthenticator,
      Lazy<SocialAuthenticator> facebookAuthenticator,
      Lazy<SocialAuthenticator> twitterAuthenticator,
      Lazy<SocialAuthenticator> appleAuthenticator,
      Lazy<SocialAuthenticator> odnoklassnikiAuthenticator,
      Lazy<SocialAuthenticator> vkAuthenticator,
      RemoteSocialValueValidator validatorProvider,
      Lazy<GoogleLoginCredentialsProvider> googleCredentialsProvider) {
    // Throws a NullPointerException when the module method returns null instead of an interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialRegisterInteractor(tokenProvider, googleAuthenticator, facebookAuthenticator, twitterAuthenticator, appleAuthenticator, odnoklassnikiAuthenticator, vkAuthenticator, validatorProvider, googleCredentialsProvider));
  }
}
