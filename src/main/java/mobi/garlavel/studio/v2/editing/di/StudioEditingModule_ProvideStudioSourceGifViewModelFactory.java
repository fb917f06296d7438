/*
 * Supplies a StudioSourceViewModel parameterized with GifSource by giving the Fragment from
 * fragmentProvider to StudioEditingModule.provideStudioSourceGifViewModel and null-checking the
 * result. Since no scope is recorded, each get() fetches the fragment and calls the module method
 * again.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.GifSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioSourceGifViewModelFactory implements Factory<StudioSourceViewModel<GifSource>> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioSourceGifViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioSourceViewModel<GifSource> get() {
    return provideStudioSourceGifViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioSourceGifViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioSourceGifViewModelFactory(module, fragmentProvider);
  }

  // Static form that takes a resolved Fragment directly, without a factory instance.
  public static StudioSourceViewModel<GifSource> provideStudioSourceGifViewModel(
      StudioEditingModule instance, Fragment fragment) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioSourceGifViewModel(fragment));
  }
}
