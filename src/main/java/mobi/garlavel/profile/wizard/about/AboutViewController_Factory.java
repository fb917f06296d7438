/*
 * Builds AboutViewController instances from seven providers: the fragment, wizard profile storage,
 * about view model, about repository, notification criterion, page navigator and region manager.
 * The constructor and create only store the providers. get resolves them in that order and passes
 * the results to newInstance, which calls the controller's constructor. Nothing is cached, so each
 * get yields a new controller. newInstance can also be called directly with ready objects, with no
 * providers at all.
 */
package mobi.garlavel.profile.wizard.about;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;
import mobi.garlavel.profile.wizard.WizardPageNavigator;
import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.about.repository.WizardAboutRepository;
import mobi.garlavel.profile.wizard.about.viewmodel.AboutViewModel;
import mobi.garlavel.profile.wizard.common.NotificationCriterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutViewController_Factory implements Factory<AboutViewController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<WizardProfileStorage> storageProvider;

  private final Provider<AboutViewModel> modelProvider;

  private final Provider<WizardAboutRepository> repositoryProvider;

  private final Provider<NotificationCriterion> criterionProvider;

  private final Provider<WizardPageNavigator> navigatorProvider;

  private final Provider<RegionManager> managerProvider;

  // Keeps each provider in its own final field and resolves nothing here, so building this factory
  // never creates any of the dependencies.
  public AboutViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<WizardProfileStorage> storageProvider, Provider<AboutViewModel> modelProvider,
      Provider<WizardAboutRepository> repositoryProvider,
      Provider<NotificationCriterion> criterionProvider,
      Provider<WizardPageNavigator> navigatorProvider,
      Provider<RegionManager> managerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storageProvider = storageProvider;
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.criterionProvider = criterionProvider;
    this.navigatorProvider = navigatorProvider;
    this.managerProvider = managerProvider;
  }

  // Resolves the providers left to right, in the constructor's parameter order. If one throws, the
  // later ones are not called and no controller is made.
  @Override
  public AboutViewController get() {
    return newInstance(fragmentProvider.get(), storageProvider.get(), modelProvider.get(), repositoryProvider.get(), criterionProvider.get(), navigatorProvider.get(), managerProvider.get());
  }

  // Does the same as the constructor, so callers can obtain the factory through a static method
  // taking the same provider list.
  public static AboutViewController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<WizardProfileStorage> storageProvider, Provider<AboutViewModel> modelProvider,
      Provider<WizardAboutRepository> repositoryProvider,
      Provider<NotificationCriterion> criterionProvider,
      Provider<WizardPageNavigator> navigatorProvider,
      Provider<RegionManager> managerProvider) {
    return new AboutViewController_Factory(fragmentProvider, storageProvider, modelProvider, repositoryProvider, criterionProvider, navigatorProvider, managerProvider);
  }

  // Arguments pass through unchanged, so their order must match AboutViewController's constructor
  // exactly.
  public static AboutViewController newInstance(Fragment fragment,
      WizardProfileStorage storage, AboutViewModel model, WizardAboutRepository repository,
      NotificationCriterion criterion, WizardPageNavigator navigator, RegionManager manager) {
    return new AboutViewController(fragment, storage, model, repository, criterion, navigator, manager);
  }
}
