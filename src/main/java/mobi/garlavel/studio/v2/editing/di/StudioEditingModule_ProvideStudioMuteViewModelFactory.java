/*
 * Supplies a StudioMuteViewModel by handing the Fragment from fragmentProvider to
 * StudioEditingModule.provideStudioMuteViewModel and null-checking what comes back. No scope or
 * qualifier is recorded, so every get() re-fetches the fragment and calls the module again, and
 * the module alone controls whether the view model is shared.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioMuteViewModelFactory implements Factory<StudioMuteViewModel> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioMuteViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioMuteViewModel get() {
    return provideStudioMuteViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioMuteViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioMuteViewModelFactory(module, fragmentProvider);
  }

  // Static entry point that takes an already-resolved Fragment, usable without creating this
  // factory.
  public static StudioMuteViewModel provideStudioMuteViewModel(StudioEditingModule instance,
      Fragment fragment) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioMuteViewModel(fragment));
  }
}
