package synonix.di;

import androidx.appcompat.app.AppCompatActivity;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.premium.PremiumActivityInjector;

import appicon3.AppIconRouter;

import cyrara.TelmeViaApi;

import features.info.VelvoNixLauncher;

import garvivo.GarviVoChangerRouter;

import premium.navigation.PremiumScreensNavigator;

public final class CoordinatorFactory {
  /**
   * The argument order must match SynoNixModule.Companion.coordinator. DaggerSynoNixComponent
   * calls this only from SwitchingProvider id 0, so the navigator is built when that provider's
   * get() runs.
   */
  public static PremiumScreensNavigator coordinator(AppCompatActivity activity,
      GarlaVelRouter router, PremiumActivityInjector controller,
      VelvoNixLauncher velvoNixLauncher, AppIconRouter appIconRouter,
      GarviVoChangerRouter garviVoChangerRouter, TelmeViaApi badgesRouter) {
    PremiumScreensNavigator result = SynoNixModule.Companion.provideSynoNixCoordinator(activity, router, controller, velvoNixLauncher, appIconRouter, garviVoChangerRouter, badgesRouter);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
