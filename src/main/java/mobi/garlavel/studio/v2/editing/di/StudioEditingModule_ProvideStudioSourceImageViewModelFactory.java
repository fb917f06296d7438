/*
 * Supplies a StudioSourceViewModel parameterized with ImageSource by passing the Fragment from
 * fragmentProvider to StudioEditingModule.provideStudioSourceImageViewModel and rejecting a null
 * result. With no scope recorded, every get() re-resolves the fragment and repeats the module
 * call.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioSourceImageViewModelFactory implements Factory<StudioSourceViewModel<ImageSource>> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioSourceImageViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioSourceViewModel<ImageSource> get() {
    return provideStudioSourceImageViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioSourceImageViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioSourceImageViewModelFactory(module, fragmentProvider);
  }

  // Static so the module method can be called with an already-resolved Fragment, without
  // providers.
  public static StudioSourceViewModel<ImageSource> provideStudioSourceImageViewModel(
      StudioEditingModule instance, Fragment fragment) {
    // Throws NullPointerException when provideStudioSourceImageViewModel returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioSourceImageViewModel(fragment));
  }
}
