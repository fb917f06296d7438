/*
 * Supplies a StudioUrlViewModel by passing the fragment from its provider to
 * StudioPickModule.provideStudioUrlViewModel. This factory caches nothing, so every get repeats
 * that call. A null result is rejected.
 */
package mobi.garlavel.studio.v2.pick.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.pick.network.viewmodel.StudioUrlViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StudioPickModule_ProvideStudioUrlViewModelFactory implements Factory<StudioUrlViewModel> {
  private final Provider<Fragment> fragmentProvider;

  public StudioPickModule_ProvideStudioUrlViewModelFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioUrlViewModel get() {
    // The fragment provider is asked again at each get.
    return provideStudioUrlViewModel(fragmentProvider.get());
  }

  public static StudioPickModule_ProvideStudioUrlViewModelFactory create(
      Provider<Fragment> fragmentProvider) {
    return new StudioPickModule_ProvideStudioUrlViewModelFactory(fragmentProvider);
  }

  public static StudioUrlViewModel provideStudioUrlViewModel(Fragment fragment) {
    // checkNotNullFromProvides makes a null module result throw rather than return.
    return Preconditions.checkNotNullFromProvides(StudioPickModule.provideStudioUrlViewModel(fragment));
  }
}
