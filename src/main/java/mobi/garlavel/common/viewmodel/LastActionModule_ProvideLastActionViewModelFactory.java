/*
 * Produces a LastActionViewModel by handing the stored LastActionModule the FragmentActivity taken
 * from a provider. The module and provider are fixed at construction. Each get() asks the module
 * again, and the static provideLastActionViewModel gives callers the same path, with its null
 * check, without a factory object.
 */
package mobi.garlavel.common.viewmodel;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("nullness:initialization.field.uninitialized")
public final class LastActionModule_ProvideLastActionViewModelFactory implements Factory<LastActionViewModel> {
  private final LastActionModule module;

  private final Provider<FragmentActivity> fragmentActivityProvider;

  public LastActionModule_ProvideLastActionViewModelFactory(LastActionModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    this.module = module;
    this.fragmentActivityProvider = fragmentActivityProvider;
  }

  @Override
  public LastActionViewModel get() {
    // The activity is read from its provider on every call, not at construction, so it is resolved
    // only when a view model is actually requested.
    return provideLastActionViewModel(module, fragmentActivityProvider.get());
  }

  public static LastActionModule_ProvideLastActionViewModelFactory create(LastActionModule module,
      Provider<FragmentActivity> fragmentActivityProvider) {
    return new LastActionModule_ProvideLastActionViewModelFactory(module, fragmentActivityProvider);
  }

  public static LastActionViewModel provideLastActionViewModel(LastActionModule instance,
      FragmentActivity fragmentActivity) {
    // checkNotNullFromProvides throws if the module returns null, so a null view model never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActionViewModel(fragmentActivity));
  }
}
