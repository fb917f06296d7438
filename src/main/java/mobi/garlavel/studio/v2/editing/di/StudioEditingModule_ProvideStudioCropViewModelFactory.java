/*
 * Supplies a StudioCropViewModel by passing the Fragment from fragmentProvider to
 * StudioEditingModule.provideStudioCropViewModel and null-checking the result. With no scope or
 * qualifier recorded, each get() fetches the fragment again and calls the module method anew;
 * whether that yields a new or shared view model is up to the module.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioCropViewModelFactory implements Factory<StudioCropViewModel> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioCropViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioCropViewModel get() {
    return provideStudioCropViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioCropViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioCropViewModelFactory(module, fragmentProvider);
  }

  // Static so the module method can be called with already-resolved arguments, without a factory
  // instance or any providers.
  public static StudioCropViewModel provideStudioCropViewModel(StudioEditingModule instance,
      Fragment fragment) {
    // A null from the module surfaces here as a NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCropViewModel(fragment));
  }
}
