/*
 * Supplies a StudioSourceViewModel parameterized with VideoSource: the Fragment from
 * fragmentProvider goes to StudioEditingModule.provideStudioSourceVideoViewModel and the result is
 * null-checked before being returned. No scope is recorded, so the fragment lookup and module call
 * happen again on every get().
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioSourceVideoViewModelFactory implements Factory<StudioSourceViewModel<VideoSource>> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioSourceVideoViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioSourceViewModel<VideoSource> get() {
    return provideStudioSourceVideoViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioSourceVideoViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioSourceVideoViewModelFactory(module, fragmentProvider);
  }

  // Static variant that accepts a resolved Fragment, so no factory or provider is needed to call
  // it.
  public static StudioSourceViewModel<VideoSource> provideStudioSourceVideoViewModel(
      StudioEditingModule instance, Fragment fragment) {
    // A null module result is turned into NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioSourceVideoViewModel(fragment));
  }
}
