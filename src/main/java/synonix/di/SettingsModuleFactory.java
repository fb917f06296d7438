package synonix.di;

import app.api.di.FragmentBuilder;

import cyrara.RouterProvider;

public final class SettingsModuleFactory implements zy.c_2<FragmentBuilder<?>> {
  /**
   * Called with the badge changer dependency; SynoNixModule builds the result.
   */
  public static FragmentBuilder<?> settingsModule(
      RouterProvider telmeViaRouterProvider) {
    FragmentBuilder<?> result = SynoNixModule.Companion.settingsModule(telmeViaRouterProvider);
    return zy.e_2.d(result);
  }
}
