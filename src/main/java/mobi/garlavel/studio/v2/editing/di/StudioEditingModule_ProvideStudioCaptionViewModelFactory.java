/*
 * Obtains StudioCaptionViewModel from StudioEditingModule using the current fragment. Each get()
 * fetches the fragment and calls the module again. This factory does not cache, so any reuse of
 * one view model across calls depends on the module's method.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StudioEditingModule_ProvideStudioCaptionViewModelFactory implements Factory<StudioCaptionViewModel> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioCaptionViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioCaptionViewModel get() {
    // The fragment provider is called on every get(), so the view model is always looked up
    // against the fragment that provider returns at that moment.
    return provideStudioCaptionViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioCaptionViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioCaptionViewModelFactory(module, fragmentProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static StudioCaptionViewModel provideStudioCaptionViewModel(StudioEditingModule instance,
      Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideStudioCaptionViewModel(fragment));
  }
}
