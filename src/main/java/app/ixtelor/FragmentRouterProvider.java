package app.ixtelor;

import androidx.fragment.app.Fragment;

import app.dialog.screen.DialogCommand;
import app.lorvotec.AppIconChangePresenter;

public final class FragmentRouterProvider implements zy.c_2<AppIconChangePresenter> {
  /**
   * Builds the presenter from the dialog command and hosting fragment via
   * AppLorvoTecComponents.
   */
  public static AppIconChangePresenter provideRouter(DialogCommand apiFactory,
      Fragment screen) {
    return zy.e_2.d(AppLorvoTecComponents.Companion.provideRouter(apiFactory, screen));
  }
}
