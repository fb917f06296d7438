/*
 * Adapts WizardActivityModule's provideAboutViewModel method to Dagger's Factory interface. get
 * resolves the activity and the profile storage, then passes them with the stored module to the
 * static provideAboutViewModel. That method calls the module and rejects a null result. The
 * ActivityScope in the annotation is only metadata: this class keeps no instance, so each get call
 * runs the module method again.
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
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardActivityModule_ProvideAboutViewModelFactory implements Factory<AboutViewModel> {
  /**
   * Held directly rather than through a provider, so every get call uses this same module object.
   */
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<WizardProfileStorage> profileStorageProvider;

  public WizardActivityModule_ProvideAboutViewModelFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> profileStorageProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.profileStorageProvider = profileStorageProvider;
  }

  @Override
  public AboutViewModel get() {
    // The activity is resolved before the storage, so a failure in the activity provider stops the
    // call before any storage is requested.
    return provideAboutViewModel(module, activityProvider.get(), profileStorageProvider.get());
  }

  public static WizardActivityModule_ProvideAboutViewModelFactory create(
      WizardActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<WizardProfileStorage> profileStorageProvider) {
    return new WizardActivityModule_ProvideAboutViewModelFactory(module, activityProvider, profileStorageProvider);
  }

  public static AboutViewModel provideAboutViewModel(WizardActivityModule instance,
      FragmentActivity activity, WizardProfileStorage profileStorage) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null. A null
    // AboutViewModel therefore never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAboutViewModel(activity, profileStorage));
  }
}
