/*
 * Supplies GarlaVelRegisterController objects, each built from a Prefs value obtained from the
 * stored provider when get is called.
 */
package mobi.garlavel.social.auth.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class GarlaVelRegisterController_Factory implements Factory<GarlaVelRegisterController> {
  private final Provider<Prefs> prefsProvider;

  /**
   * The provider is kept, not resolved, so Prefs is looked up once per get call rather than once
   * per factory.
   */
  public GarlaVelRegisterController_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GarlaVelRegisterController get() {
    // Builds a new controller on each call. The activity scope on the class is only metadata, and
    // this method does no caching.
    return newInstance(prefsProvider.get());
  }

  public static GarlaVelRegisterController_Factory create(Provider<Prefs> prefsProvider) {
    return new GarlaVelRegisterController_Factory(prefsProvider);
  }

  public static GarlaVelRegisterController newInstance(Prefs prefs) {
    return new GarlaVelRegisterController(prefs);
  }
}
