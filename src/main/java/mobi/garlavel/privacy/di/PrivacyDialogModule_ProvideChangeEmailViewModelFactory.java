/*
 * Exposes the module's provideChangeEmailViewModel method as a Factory of IabGdprViewModel: get()
 * fetches a FragmentActivity from its provider and hands it, along with the stored module
 * instance, to the static helper, which calls the module again on every get().
 */
package mobi.garlavel.privacy.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.privacy.gdpr.IabGdprViewModel;

@DaggerGenerated
public final class PrivacyDialogModule_ProvideChangeEmailViewModelFactory implements Factory<IabGdprViewModel> {
  private final PrivacyDialogModule module;

  private final Provider<FragmentActivity> activityProvider;

  public PrivacyDialogModule_ProvideChangeEmailViewModelFactory(PrivacyDialogModule module,
      Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IabGdprViewModel get() {
    return provideChangeEmailViewModel(module, activityProvider.get());
  }

  public static PrivacyDialogModule_ProvideChangeEmailViewModelFactory create(
      PrivacyDialogModule module, Provider<FragmentActivity> activityProvider) {
    return new PrivacyDialogModule_ProvideChangeEmailViewModelFactory(module, activityProvider);
  }

  public static IabGdprViewModel provideChangeEmailViewModel(PrivacyDialogModule instance,
      FragmentActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeEmailViewModel(activity));
  }
}
