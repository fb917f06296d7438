package synonix.di;

import app.api.di.FragmentBuilder;

import appicon3.AppIconViewModelProvider;

public final class FeatureModuleFactory {
  /**
   * Static entry point that DaggerSynoNixComponent calls; SynoNixModule does the actual
   * building.
   */
  public static FragmentBuilder<?> featureModule(
      AppIconViewModelProvider appIconContainerBuilderProvider) {
    FragmentBuilder<?> result = SynoNixModule.Companion.provideAppLorvoTecContainerBuilder(appIconContainerBuilderProvider);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
