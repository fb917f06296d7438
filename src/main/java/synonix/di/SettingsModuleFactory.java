package synonix.di;

import app.api.di.FragmentBuilder;

import cyrara.RouterProvider;

public final class SettingsModuleFactory implements dagger.internal.Factory<FragmentBuilder<?>> {
  /**
   * Called with the badge changer dependency; SynoNixModule builds the result.
   */
  public static FragmentBuilder<?> settingsModule(
      RouterProvider telmeViaRouterProvider) {
    FragmentBuilder<?> result = SynoNixModule.Companion.settingsModule(telmeViaRouterProvider);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
