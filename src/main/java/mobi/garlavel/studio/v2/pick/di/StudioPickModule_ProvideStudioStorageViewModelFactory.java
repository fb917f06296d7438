/*
 * Supplies a StudioStorageViewModel by handing the fragment from its provider to
 * StudioPickModule.provideStudioStorageViewModel. No instance is kept here, so each get repeats
 * the module call. A null result is rejected.
 */
package mobi.garlavel.studio.v2.pick.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.storage.main.viewmodel.StudioStorageViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioPickModule_ProvideStudioStorageViewModelFactory implements Factory<StudioStorageViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public StudioPickModule_ProvideStudioStorageViewModelFactory(
      Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioStorageViewModel get() {
    // The fragment is taken from the provider at each get, not at construction.
    return provideStudioStorageViewModel(fragmentProvider.get());
  }

  public static StudioPickModule_ProvideStudioStorageViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new StudioPickModule_ProvideStudioStorageViewModelFactory(fragmentProvider);
  }

  public static StudioStorageViewModel provideStudioStorageViewModel(Fragment fragment) {
    // A null from the module method throws here instead of reaching a caller.
    return Preconditions.checkNotNullFromProvides(StudioPickModule.provideStudioStorageViewModel(fragment));
  }
}
