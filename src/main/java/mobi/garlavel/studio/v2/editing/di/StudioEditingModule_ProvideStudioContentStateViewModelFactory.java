/*
 * Obtains StudioContentStateViewModel from StudioEditingModule for the current fragment. Every
 * get() fetches the fragment and asks the module again, with no caching in this factory.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioEditingModule_ProvideStudioContentStateViewModelFactory implements Factory<StudioContentStateViewModel> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioContentStateViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * The fragment is fetched from its provider on each call rather than once at construction.
   */
  @Override
  public StudioContentStateViewModel get() {
    return provideStudioContentStateViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioContentStateViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioContentStateViewModelFactory(module, fragmentProvider);
  }

  /**
   * checkNotNullFromProvides makes a null result from the module fail with a NullPointerException.
   */
  public static StudioContentStateViewModel provideStudioContentStateViewModel(
      StudioEditingModule instance, Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioContentStateViewModel(fragment));
  }
}
