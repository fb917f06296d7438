/*
 * Wraps WizardActivityModule's provideSubscribeViewModel as a Factory<SubscribeViewModel>. On each
 * get it resolves a FragmentActivity and a WizardSubscribeRepository from their providers, then
 * passes them with the stored module to the static helper. The helper checks that the module does
 * not return null. Like the other activity-module factories, it holds no result, so each get call
 * runs the module method once.
 */
package mobi.garlavel.profile.wizard.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.wizard.subscribe.repository.WizardSubscribeRepository;
import mobi.garlavel.profile.wizard.subscribe.viewmodel.SubscribeViewModel;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class WizardActivityModule_ProvideSubscribeViewModelFactory implements Factory<SubscribeViewModel> {
  /**
   * Not wrapped in a provider, so every call goes to this one module object.
   */
  private final WizardActivityModule module;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * The repository is given to the module as a resolved value, not a provider, so it is built
   * before the module method starts.
   */
  private final Provider<WizardSubscribeRepository> repositoryProvider;

  public WizardActivityModule_ProvideSubscribeViewModelFactory(WizardActivityModule module,
      Provider<FragmentActivity> activityProvider,
      Provider<WizardSubscribeRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeViewModel get() {
    // The arguments are evaluated left to right: the activity first, then the repository, then the
    // module call.
    return provideSubscribeViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static WizardActivityModule_ProvideSubscribeViewModelFactory create(
      WizardActivityModule module, Provider<FragmentActivity> activityProvider,
      Provider<WizardSubscribeRepository> repositoryProvider) {
    return new WizardActivityModule_ProvideSubscribeViewModelFactory(module, activityProvider, repositoryProvider);
  }

  public static SubscribeViewModel provideSubscribeViewModel(WizardActivityModule instance,
      FragmentActivity activity, WizardSubscribeRepository repository) {
    // checkNotNullFromProvides turns a null return into an immediate NullPointerException instead
    // of injecting a null SubscribeViewModel.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribeViewModel(activity, repository));
  }
}
