package app.ixtelor;

import androidx.fragment.app.Fragment;

import mobi.garlavel.navigation.dialog.GarlaVelRouter;
import app.lorvotec.AppIconChangePresenter;

public final class FragmentRouterProvider {
  /**
   * Builds the presenter from the dialog command and hosting fragment via
   * AppLorvoTecComponents.
   */
  public static AppIconChangePresenter provideRouter(GarlaVelRouter apiFactory,
      Fragment screen) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppLorvoTecComponents.Companion.createRouter(apiFactory, screen));
  }
}
