package synonix.di;

import app.api.di.FragmentBuilder;

import garvivo.GarviVoChangerViewModelProvider;

public final class FilterModuleFactory {
  /**
   * Called with the nick color changer dependency; SynoNixModule builds the result.
   */
  public static FragmentBuilder<?> filterModule(
      GarviVoChangerViewModelProvider garviVoChangerContainerBuilderProvider) {
    FragmentBuilder<?> result = SynoNixModule.Companion.provideGarviVoChangerContainerBuilder(garviVoChangerContainerBuilderProvider);
    return dagger.internal.Preconditions.checkNotNullFromProvides(result);
  }
}
