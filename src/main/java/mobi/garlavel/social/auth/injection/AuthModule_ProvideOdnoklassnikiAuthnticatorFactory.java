/*
 * Supplies the Odnoklassniki-qualified SocialAuthenticator by resolving a Context, an
 * RxActivityResultManager and a SecretKeeper and passing them to
 * AuthModule.provideOdnoklassnikiAuthnticator. The class holds providers rather than instances.
 * The three objects are therefore looked up on every get(), and the module method runs each time,
 * with no caching at this level.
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

import mobi.garlavel.secretKeeper.SecretKeeper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("mobi.garlavel.social.auth.injection.OdnoklassnikiAuthenticator")
@DaggerGenerated
public final class AuthModule_ProvideOdnoklassnikiAuthnticatorFactory implements Factory<SocialAuthenticator> {
  private final AuthModule module;

  private final Provider<Context> context;

  private final Provider<RxActivityResultManager> rxActivityResultManager;

  private final Provider<SecretKeeper> secretKeeper;

  public AuthModule_ProvideOdnoklassnikiAuthnticatorFactory(AuthModule module,
      Provider<Context> context, Provider<RxActivityResultManager> rxActivityResultManager,
      Provider<SecretKeeper> secretKeeper) {
    this.module = module;
    this.context = context;
    this.rxActivityResultManager = rxActivityResultManager;
    this.secretKeeper = secretKeeper;
  }

  @Override
  public SocialAuthenticator get() {
    // Resolution order is context, result manager, then secret keeper, mirroring the parameters of
    // the static method below.
    return provideOdnoklassnikiAuthnticator(module, context.get(), rxActivityResultManager.get(), secretKeeper.get());
  }

  /**
   * A thin static wrapper over the constructor, taking the same parameters in the same order.
   */
  public static AuthModule_ProvideOdnoklassnikiAuthnticatorFactory create(AuthModule module,
      Provider<Context> context, Provider<RxActivityResultManager> rxActivityResultManager,
      Provider<SecretKeeper> secretKeeper) {
    return new AuthModule_ProvideOdnoklassnikiAuthnticatorFactory(module, context, rxActivityResultManager, secretKeeper);
  }

  public static SocialAuthenticator provideOdnoklassnikiAuthnticator(AuthModule instance,
      Context context, RxActivityResultManager rxActivityResultManager, SecretKeeper secretKeeper) {
    // Any null coming back from the module is turned into a NullPointerException by
    // checkNotNullFromProvides, so get() yields either a non-null authenticator or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideOdnoklassnikiAuthnticator(context, rxActivityResultManager, secretKeeper));
  }
}
