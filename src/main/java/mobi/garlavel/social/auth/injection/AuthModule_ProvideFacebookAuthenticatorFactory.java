/*
 * Produces the Facebook-qualified SocialAuthenticator by resolving an RxActivityResultManager, a
 * GarlaVelAppFeaturesHelper and a Context from their providers and handing them to
 * AuthModule.provideFacebookAuthenticator. Construction stores only the module and the providers,
 * and nothing is resolved until get() runs. Every get() then fetches all three dependencies and
 * calls the module method again.
 */
package mobi.garlavel.social.auth.injection;

import android.content.Context;

import co.milavia.auth.social.token.SocialAuthenticator;
import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("mobi.garlavel.social.auth.injection.FacebookAuthenticator")
@DaggerGenerated
public final class AuthModule_ProvideFacebookAuthenticatorFactory implements Factory<SocialAuthenticator> {
  private final AuthModule module;

  /**
   * Each dependency is held as a Provider rather than an instance, so no lookup happens while this
   * object is being constructed.
   */
  private final Provider<RxActivityResultManager> rxActivityResultManager;

  private final Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper;

  private final Provider<Context> context;

  public AuthModule_ProvideFacebookAuthenticatorFactory(AuthModule module,
      Provider<RxActivityResultManager> rxActivityResultManager,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<Context> context) {
    this.module = module;
    this.rxActivityResultManager = rxActivityResultManager;
    this.appFeaturesHelper = appFeaturesHelper;
    this.context = context;
  }

  @Override
  public SocialAuthenticator get() {
    // Arguments are resolved left to right, result manager, features helper, then context,
    // matching the static method's parameter order. If any provider throws, the module is never
    // called.
    return provideFacebookAuthenticator(module, rxActivityResultManager.get(), appFeaturesHelper.get(), context.get());
  }

  public static AuthModule_ProvideFacebookAuthenticatorFactory create(AuthModule module,
      Provider<RxActivityResultManager> rxActivityResultManager,
      Provider<GarlaVelAppFeaturesHelper> appFeaturesHelper, Provider<Context> context) {
    return new AuthModule_ProvideFacebookAuthenticatorFactory(module, rxActivityResultManager, appFeaturesHelper, context);
  }

  public static SocialAuthenticator provideFacebookAuthenticator(AuthModule instance,
      RxActivityResultManager rxActivityResultManager, GarlaVelAppFeaturesHelper appFeaturesHelper,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFacebookAuthenticator(rxActivityResultManager, appFeaturesHelper, context));
  }
}
