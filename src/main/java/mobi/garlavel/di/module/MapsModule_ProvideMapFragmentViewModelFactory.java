/*
 * Supplies a fragment-scoped MapFragmentViewModel by resolving the Fragment eagerly, passing it to
 * MapsModule.provideMapFragmentViewModel and rejecting a null result.
 */
package mobi.garlavel.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.map.MapFragmentViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
public final class MapsModule_ProvideMapFragmentViewModelFactory implements Factory<MapFragmentViewModel> {
  private final MapsModule module;

  /**
   * Called once per get(); the factory itself stores no Fragment.
   */
  private final Provider<Fragment> fragmentProvider;

  public MapsModule_ProvideMapFragmentViewModelFactory(MapsModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MapFragmentViewModel get() {
    // The factory caches nothing, so each call reaches the module again.
    return provideMapFragmentViewModel(module, fragmentProvider.get());
  }

  public static MapsModule_ProvideMapFragmentViewModelFactory create(MapsModule module,
      Provider<Fragment> fragmentProvider) {
    return new MapsModule_ProvideMapFragmentViewModelFactory(module, fragmentProvider);
  }

  public static MapFragmentViewModel provideMapFragmentViewModel(MapsModule instance,
      Fragment fragment) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideMapFragmentViewModel(fragment));
  }
}
