package app.di.core;

import appicon3.AppIconRouter;

public final class SecondDependencyFactory implements zy.c_2<AppIconRouter> {
  /**
   * Takes no inputs; the router comes from the module alone.
   */
  public static AppIconRouter provide() {
    return zy.e_2.d(AppLorvoTecModule.Companion.provideRouter());
  }
}
