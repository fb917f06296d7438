/*
 * Builds FacebookLoginCriterion objects from four providers: preferences, a Facebook auth
 * criterion, the auth session manager and an experiments helper. The providers are stored at
 * construction and resolved only inside get(). get() passes the four values in order to
 * newInstance() and from there to the constructor. No caching happens here, so each get() yields a
 * separate criterion.
 */
package mobi.garlavel.social.auth.facebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.auth.FacebookAuthCriterion;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FacebookLoginCriterion_Factory implements Factory<FacebookLoginCriterion> {
  private final Provider<Prefs> prefsProvider;

  // Two criterion types meet here. FacebookAuthCriterion from the auth package is an input
  // dependency, while FacebookLoginCriterion is the product.
  private final Provider<FacebookAuthCriterion> facebookAuthCriterionProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public FacebookLoginCriterion_Factory(Provider<Prefs> prefsProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.prefsProvider = prefsProvider;
    this.facebookAuthCriterionProvider = facebookAuthCriterionProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public FacebookLoginCriterion get() {
    // Providers are queried in argument order, prefs first. A failure in any of them aborts the
    // build before the constructor runs.
    return newInstance(prefsProvider.get(), facebookAuthCriterionProvider.get(), authSessionManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static FacebookLoginCriterion_Factory create(Provider<Prefs> prefsProvider,
      Provider<FacebookAuthCriterion> facebookAuthCriterionProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new FacebookLoginCriterion_Factory(prefsProvider, facebookAuthCriterionProvider, authSessionManagerProvider, experimentsHelperProvider);
  }

  // Arguments go to the constructor by position, so its parameter order must match this signature.
  public static FacebookLoginCriterion newInstance(Prefs prefs,
      FacebookAuthCriterion facebookAuthCriterion, AuthSessionManager authSessionManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new FacebookLoginCriterion(prefs, facebookAuthCriterion, authSessionManager, experimentsHelper);
  }
}
