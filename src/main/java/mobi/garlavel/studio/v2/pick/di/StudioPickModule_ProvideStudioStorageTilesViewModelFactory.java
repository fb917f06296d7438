/*
 * Supplies a StudioStorageTilesViewModel by passing the fragment from its provider to
 * StudioPickModule.provideStudioStorageTilesViewModel. Nothing is cached here, so each get repeats
 * the module call. A null return is rejected.
 */
package mobi.garlavel.studio.v2.pick.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.storage.tiles.viewmodel.StudioStorageTilesViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioPickModule_ProvideStudioStorageTilesViewModelFactory implements Factory<StudioStorageTilesViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public StudioPickModule_ProvideStudioStorageTilesViewModelFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioStorageTilesViewModel get() {
    // The fragment provider is read only now, at get time, not when create is called.
    return provideStudioStorageTilesViewModel(fragmentProvider.get());
  }

  public static StudioPickModule_ProvideStudioStorageTilesViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new StudioPickModule_ProvideStudioStorageTilesViewModelFactory(fragmentProvider);
  }

  public static StudioStorageTilesViewModel provideStudioStorageTilesViewModel(
      Fragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(StudioPickModule.provideStudioStorageTilesViewModel(fragment));
  }
}
