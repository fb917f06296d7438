/*
 * Supplies a StudioTrimViewModel by handing the Fragment from fragmentProvider to
 * StudioEditingModule.provideStudioTrimViewModel and null-checking the result. No scope or
 * qualifier is recorded, so each get() re-fetches the fragment and calls the module method again,
 * and the module decides whether the same view model comes back.
 */
package mobi.garlavel.studio.v2.editing.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioEditingModule_ProvideStudioTrimViewModelFactory implements Factory<StudioTrimViewModel> {
  private final StudioEditingModule module;

  private final Provider<Fragment> fragmentProvider;

  public StudioEditingModule_ProvideStudioTrimViewModelFactory(StudioEditingModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StudioTrimViewModel get() {
    return provideStudioTrimViewModel(module, fragmentProvider.get());
  }

  public static StudioEditingModule_ProvideStudioTrimViewModelFactory create(
      StudioEditingModule module, Provider<Fragment> fragmentProvider) {
    return new StudioEditingModule_ProvideStudioTrimViewModelFactory(module, fragmentProvider);
  }

  // Static entry point taking an already-resolved Fragment, usable without this factory's
  // providers.
  public static StudioTrimViewModel provideStudioTrimViewModel(StudioEditingModule instance,
      Fragment fragment) {
    // A null return from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideStudioTrimViewModel(fragment));
  }
}
