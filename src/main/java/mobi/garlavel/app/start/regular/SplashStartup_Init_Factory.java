/*
 * Turns an ApplicationController provider into SplashStartup.Init objects. get() pulls the
 * controller and passes it to newInstance(), which calls the Init constructor; create() is a
 * static shortcut for the public constructor.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.ApplicationController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashStartup_Init_Factory implements Factory<SplashStartup.Init> {
  /**
   * Not invoked during construction, so building the factory does not require an
   * ApplicationController to exist yet.
   */
  private final Provider<ApplicationController> applicationControllerProvider;

  public SplashStartup_Init_Factory(
      Provider<ApplicationController> applicationControllerProvider) {
    this.applicationControllerProvider = applicationControllerProvider;
  }

  @Override
  public SplashStartup.Init get() {
    return newInstance(applicationControllerProvider.get());
  }

  public static SplashStartup_Init_Factory create(
      Provider<ApplicationController> applicationControllerProvider) {
    return new SplashStartup_Init_Factory(applicationControllerProvider);
  }

  /**
   * Takes an already resolved controller and does no provider lookup.
   */
  public static SplashStartup.Init newInstance(ApplicationController applicationController) {
    return new SplashStartup.Init(applicationController);
  }
}
