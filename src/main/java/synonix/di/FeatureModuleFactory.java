package synonix.di;

import app.api.di.FragmentBuilder;

import appicon3.AppIconViewModelProvider;

public final class FeatureModuleFactory implements zy.c_2<FragmentBuilder<?>> {
  /**
   * Static entry point that DaggerSynoNixComponent calls; SynoNixModule does the actual
   * building.
   */
  public static FragmentBuilder<?> featureModule(
      AppIconViewModelProvider appIconContainerBuilderProvider) {
    FragmentBuilder<?> result = SynoNixModule.Companion.featureModule(appIconContainerBuilderProvider);
    return zy.e_2.d(result);
  }
}
