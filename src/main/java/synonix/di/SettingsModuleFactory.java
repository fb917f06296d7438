package synonix.di;

import app.api.di.FragmentBuilder;

import cyrara.RouterProvider;

public final class SettingsModuleFactory {
  /**
   * Called with the badge changer dependency; SynoNixModule builds the result.
   */
  public static FragmentBuilder<?> settingsModule(
      RouterProvider telmeViaRouterProvider) {
    FragmentBuilder<?> result = SynoNixModule.Companion.provideTelmeViaContainerBuilder(telmeViaRouterProvider);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
