/*
 * Turns WizardActivityModule's provideProfileViewModel into a Factory<ProfileViewModel>. get asks
 * for a FragmentActivity and a WizardProfileStorage, then passes both with the stored module to
 * the static helper. The helper calls the module and throws if the result is null. This class
 * caches nothing, so any sharing under ActivityScope has to come from whatever wraps the factory.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardActivityModule_ProvideProfileViewModelFactory implements Factory<ProfileViewModel> {
  /**
   * The module whose provideProfileViewModel is called. It is fixed at construction and reused by
   * every get call.
   */
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<WizardProfileStorage> profileStorageProvider;

  public WizardActivityModule_ProvideProfileViewModelFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> profileStorageProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Both providers are asked afresh on each call. If they return new objects, so does the module
    // method's input.
    return provideProfileViewModel(module, activityProvider.get(), profileStorageProvider.get());
  }

  public static WizardActivityModule_ProvideProfileViewModelFactory create(
      WizardActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> profileStorageProvider) {
    return new WizardActivityModule_ProvideProfileViewModelFactory(module, activityProvider, profileStorageProvider);
  }

  /**
   * Static so the module method can be called with ready values, with no providers and no factory
   * instance.
   */
  public static ProfileViewModel provideProfileViewModel(WizardActivityModule instance,
      FragmentActivity activity, WizardProfileStorage profileStorage) {
    // A null return from the module ends in a NullPointerException here, so ProfileViewModel
    // consumers can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileViewModel(activity, profileStorage));
  }
}
