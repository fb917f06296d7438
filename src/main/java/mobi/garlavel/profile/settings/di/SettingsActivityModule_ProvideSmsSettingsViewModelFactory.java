/*
 * Lets Dagger use the module's provideSmsSettingsViewModel method to supply a
 * DigestsUserPrefsViewModel. The factory holds the module plus providers for the activity and the
 * DigestsUserPrefsRepository. get() resolves both and passes them to the static proxy, which calls
 * the module method and rejects a null result. create() builds the factory from those three
 * inputs.
 */
package mobi.garlavel.profile.settings.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.digests.terms.model.DigestsUserPrefsRepository;
import mobi.garlavel.profile.settings.DigestsUserPrefsViewModel;

public final class SettingsActivityModule_ProvideSmsSettingsViewModelFactory implements Factory<DigestsUserPrefsViewModel> {
  /**
   * Held because provideSmsSettingsViewModel is an instance method of the module.
   */
  public final SettingsActivityModule module;

  public final Provider<FragmentActivity> activityProvider;

  public final Provider<DigestsUserPrefsRepository> repositoryProvider;

  public SettingsActivityModule_ProvideSmsSettingsViewModelFactory(SettingsActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<DigestsUserPrefsRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DigestsUserPrefsViewModel get() {
    // The activity provider is called before the repository provider, once each per get() call,
    // and nothing is cached between calls.
    return provideSmsSettingsViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static SettingsActivityModule_ProvideSmsSettingsViewModelFactory create(SettingsActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<DigestsUserPrefsRepository> repositoryProvider) {
    return new SettingsActivityModule_ProvideSmsSettingsViewModelFactory(module, activityProvider, repositoryProvider);
  }

  /**
   * Proxies {@link SettingsActivityModule#provideSmsSettingsViewModel(FragmentActivity, DigestsUserPrefsRepository)}.
   */
  public static DigestsUserPrefsViewModel provideSmsSettingsViewModel(
      SettingsActivityModule instance, FragmentActivity activity,
      DigestsUserPrefsRepository repository) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideSmsSettingsViewModel(activity, repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
