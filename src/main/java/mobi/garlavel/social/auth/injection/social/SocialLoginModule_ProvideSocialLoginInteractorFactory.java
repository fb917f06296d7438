/*
 * Produces the ISocialLoginInteractor by handing SocialLoginModule the current FragmentActivity,
 * an OAuth request, a SocialTokenProvider, a RegisterManager, six social authenticators and a
 * Google credentials provider. The first four are resolved eagerly on every get(). The
 * authenticators and the credentials provider are wrapped in Lazy handles, so none of them is
 * constructed until the interactor reads it. The six authenticators share the type
 * SocialAuthenticator and are told apart in the graph only by qualifier annotations. Their
 * position in the constructor and create arguments is what routes each one to the right parameter.
 */
package mobi.garlavel.social.auth.injection.social;

import androidx.fragment.app.FragmentActivity;

import co.milavia.auth.login.social.ISocialLoginInteractor;
import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.auth.social.token.SocialTokenProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.RegisterManager;
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider;

/**
 * Lists the qualifier annotations used on this binding's dependencies; these are what separate the
 * six SocialAuthenticator providers in the graph.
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
public final class SocialLoginModule_ProvideSocialLoginInteractorFactory implements Factory<ISocialLoginInteractor> {
  private final SocialLoginModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GarlaVelOAuthRequest> requestProvider;

  private final Provider<SocialTokenProvider> tokenProvider;

  private final Provider<RegisterManager> registerManagerProvider;

  // This and the next five fields hold providers of the same type. Swapping any two still compiles
  // but wires the wrong network's authenticator into the interactor.
  private final Provider<SocialAuthenticator> googleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> facebookAuthenticatorProvider;

  private final Provider<SocialAuthenticator> twitterAuthenticatorProvider;

  private final Provider<SocialAuthenticator> appleAuthenticatorProvider;

  private final Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider;

  private final Provider<SocialAuthenticator> vkAuthenticatorProvider;

  // Wrapped lazily like the authenticators, so the Google credentials provider is not built until
  // first use.
  private final Provider<GoogleLoginCredentialsProvider> googleCredentialsProvider;

  public SocialLoginModule_ProvideSocialLoginInteractorFactory(SocialLoginModule module,
      Provider<FragmentActivity> activityProvider, Provider<GarlaVelOAuthRequest> requestProvider,
      Provider<SocialTokenProvider> tokenProvider,
      Provider<RegisterManager> registerManagerProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider,
      Provider<GoogleLoginCredentialsProvider> googleCredentialsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.requestProvider = requestProvider;
    this.tokenProvider = tokenProvider;
    this.registerManagerProvider = registerManagerProvider;
    this.googleAuthenticatorProvider = googleAuthenticatorProvider;
    this.facebookAuthenticatorProvider = facebookAuthenticatorProvider;
    this.twitterAuthenticatorProvider = twitterAuthenticatorProvider;
    this.appleAuthenticatorProvider = appleAuthenticatorProvider;
    this.odnoklassnikiAuthenticatorProvider = odnoklassnikiAuthenticatorProvider;
    this.vkAuthenticatorProvider = vkAuthenticatorProvider;
    this.googleCredentialsProvider = googleCredentialsProvider;
  }

  @Override
  public ISocialLoginInteractor get() {
    // DoubleCheck.lazy creates new Lazy wrappers on each call. Each wrapper calls its provider at
    // most once, on its first get(), then returns the cached value under a lock. One interactor
    // therefore reuses a single Google authenticator, while a second interactor from this factory
    // gets separate wrappers. An authenticator whose Lazy is never read is never instantiated.
    return provideSocialLoginInteractor(module, activityProvider.get(), requestProvider.get(), tokenProvider.get(), registerManagerProvider.get(), DoubleCheck.lazy(googleAuthenticatorProvider), DoubleCheck.lazy(facebookAuthenticatorProvider), DoubleCheck.lazy(twitterAuthenticatorProvider), DoubleCheck.lazy(appleAuthenticatorProvider), DoubleCheck.lazy(odnoklassnikiAuthenticatorProvider), DoubleCheck.lazy(vkAuthenticatorProvider), DoubleCheck.lazy(googleCredentialsProvider));
  }

  public static SocialLoginModule_ProvideSocialLoginInteractorFactory create(SocialLoginModule module,
      Provider<FragmentActivity> activityProvider, Provider<GarlaVelOAuthRequest> requestProvider,
      Provider<SocialTokenProvider> tokenProvider,
      Provider<RegisterManager> registerManagerProvider,
      Provider<SocialAuthenticator> googleAuthenticatorProvider,
      Provider<SocialAuthenticator> facebookAuthenticatorProvider,
      Provider<SocialAuthenticator> twitterAuthenticatorProvider,
      Provider<SocialAuthenticator> appleAuthenticatorProvider,
      Provider<SocialAuthenticator> odnoklassnikiAuthenticatorProvider,
      Provider<SocialAuthenticator> vkAuthenticatorProvider,
      Provider<GoogleLoginCredentialsProvider> googleCredentialsProvider) {
    // Arguments must stay in constructor order. The six Provider<SocialAuthenticator> arguments
    // are interchangeable to the compiler, so only this order keeps them matched.
    return new SocialLoginModule_ProvideSocialLoginInteractorFactory(module, activityProvider, requestProvider, tokenProvider, registerManagerProvider, googleAuthenticatorProvider, facebookAuthenticatorProvider, twitterAuthenticatorProvider, appleAuthenticatorProvider, odnoklassnikiAuthenticatorProvider, vkAuthenticatorProvider, googleCredentialsProvider);
  }

  // Takes resolved values for the eager dependencies but Lazy handles for the rest, so a caller
  // invoking it directly decides when each authenticator is built.
  public static ISocialLoginInteractor provideSocialLoginInteractor(SocialLoginModule instance,
      FragmentActivity activity, GarlaVelOAuthRequest request, SocialTokenProvider tokenProvider,
      RegisterManager registerManager, Lazy<SocialAuthenticator> googleAuthenticator,
      Lazy<SocialAuthenticator> facebookAuthenticator,
      Lazy<SocialAuthenticator> twitterAuthenticator,
      Lazy<SocialAuthenticator> appleAuthenticator,
      Lazy<SocialAuthenticator> odnoklassnikiAuthenticator,
      Lazy<SocialAuthenticator> vkAuthenticator,
      Lazy<GoogleLoginCredentialsProvider> googleCredentialsProvider) {
    // A null interactor from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSocialLoginInteractor(activity, request, tokenProvider, registerManager, googleAuthenticator, facebookAuthenticator, twitterAuthenticator, appleAuthenticator, odnoklassnikiAuthenticator, vkAuthenticator, googleCredentialsProvider));
  }
}
