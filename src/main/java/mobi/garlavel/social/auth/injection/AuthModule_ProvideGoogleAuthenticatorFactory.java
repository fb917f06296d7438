/*
 * Assembles the Google-qualified SocialAuthenticator from five dependencies: an
 * RxActivityResultManager, a GarlaVelOAuthRequest, a GoogleLoginCredentialsProvider, a
 * PlayServicesAvailabilityController and a GarlaVelAppFeaturesHelper. The constructor only records
 * the module and the five providers. get() resolves each provider and forwards the values to the
 * static provideGoogleAuthenticator, which calls the module method and rejects null. Nothing is
 * cached here, so repeated get() calls invoke the module again.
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

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest;
import mobi.garlavel.social.auth.utils.GoogleLoginCredentialsProvider;
import mobi.garlavel.util.google.PlayServicesAvailabilityController;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("mobi.garlavel.social.auth.injection.GoogleAuthenticator")
@DaggerGenerated
public final class AuthModule_ProvideGoogleAuthenticatorFactory implements Factory<SocialAuthenticator> {
  private final AuthModule module;

  private final Provider<RxActivityResultManager> rxActivityResultManager;

  private final Provider<GarlaVelOAuthRequest> oAuthRequest;

  private final Provider<GoogleLoginCredentialsProvider> loginCredentialsProvider;

  private final Provider<PlayServicesAvailabilityController> playServicesAvailabilityController;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  /**
   * create() forwards to this constructor with the identical argument order. Adding a dependency
   * means changing the fields, both signatures, get() and the static method together.
   */
  public AuthModule_ProvideGoogleAuthenticatorFactory(AuthModule module,
      Provider<RxActivityResultManager> rxActivityResultManager,
      Provider<GarlaVelOAuthRequest> oAuthRequest,
      Provider<GoogleLoginCredentialsProvider> loginCredentialsProvider,
      Provider<PlayServicesAvailabilityController> playServicesAvailabilityController,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper) {
    this.module = module;
    this.rxActivityResultManager = rxActivityResultManager;
    this.oAuthRequest = oAuthRequest;
    this.loginCredentialsProvider = loginCredentialsProvider;
    this.playServicesAvailabilityController = playServicesAvailabilityController;
    this.appFeaturesHelper = appFeaturesHelper;
  }

  @Override
  public SocialAuthenticator get() {
    // The providers are resolved left to right before the module is called. If any provider's
    // get() throws, the module method is never reached and no authenticator is built.
    return provideGoogleAuthenticator(module, rxActivityResultManager.get(), oAuthRequest.get(), loginCredentialsProvider.get(), playServicesAvailabilityController.get(), appFeaturesHelper.get());
  }

  /**
   * Static equivalent of the constructor, so wiring code need not use new.
   */
  public static AuthModule_ProvideGoogleAuthenticatorFactory create(AuthModule module,
      Provider<RxActivityResultManager> rxActivityResultManager,
      Provider<GarlaVelOAuthRequest> oAuthRequest,
      Provider<GoogleLoginCredentialsProvider> loginCredentialsProvider,
      Provider<PlayServicesAvailabilityController> playServicesAvailabilityController,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper) {
    return new AuthModule_ProvideGoogleAuthenticatorFactory(module, rxActivityResultManager, oAuthRequest, loginCredentialsProvider, playServicesAvailabilityController, appFeaturesHelper);
  }

  public static SocialAuthenticator provideGoogleAuthenticator(AuthModule instance,
      RxActivityResultManager rxActivityResultManager, GarlaVelOAuthRequest oAuthRequest,
      GoogleLoginCredentialsProvider loginCredentialsProvider,
      PlayServicesAvailabilityController playServicesAvailabilityController,
      GarlaVelAppFeaturesHelper appFeaturesHelper) {
    // get() fetches the five objects and this line passes them in the same order to
    // AuthModule.provideGoogleAuthenticator. A null return then raises NullPointerException from
    // checkNotNullFromProvides instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthenticator(rxActivityResultManager, oAuthRequest, loginCredentialsProvider, playServicesAvailabilityController, appFeaturesHelper));
  }
}
