/*
 * Supplies CoverProfileViewController instances from eight providers: the fragment, cover
 * uploader, wizard profile storage, context, image-pick result manager, profile view model,
 * fragment manager and safe-mode criterion. create only stores the providers. Each get call asks
 * every provider for a value and passes the results to newInstance, which calls the constructor.
 * Nothing is kept between calls, so repeated get calls build separate controllers. Whether those
 * controllers share dependencies depends on how each provider is scoped elsewhere in the graph.
 */
package mobi.garlavel.profile.wizard.cover;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion;
import mobi.garlavel.profile.editor.PickImageResultManager;
import mobi.garlavel.profile.wizard.WizardProfileStorage;
import mobi.garlavel.profile.wizard.common.viewmodel.ProfileViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoverProfileViewController_Factory implements Factory<CoverProfileViewController> {
  /**
   * Every dependency is held as a provider rather than a value, so nothing is resolved until get
   * runs. A dependency that fails to build therefore fails at get, not at create.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<CoverUploader> coverUploaderProvider;

  private final Provider<WizardProfileStorage> profileStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PickImageResultManager> pickImageResultManagerProvider;

  private final Provider<ProfileViewModel> profileViewModelProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider;

  /**
   * Stores the eight providers without calling any of them, so building the factory has no side
   * effects on the graph.
   */
  public CoverProfileViewController_Factory(Provider<Fragment> fragmentProvider,
      Provider<CoverUploader> coverUploaderProvider,
      Provider<WizardProfileStorage> profileStorageProvider, Provider<Context> contextProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.coverUploaderProvider = coverUploaderProvider;
    this.profileStorageProvider = profileStorageProvider;
    this.contextProvider = contextProvider;
    this.pickImageResultManagerProvider = pickImageResultManagerProvider;
    this.profileViewModelProvider = profileViewModelProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.storeSafeModeCriterionProvider = storeSafeModeCriterionProvider;
  }

  @Override
  public CoverProfileViewController get() {
    // Providers are called left to right, from fragment to safe-mode criterion. If an earlier
    // provider throws, the later ones are never asked and no controller is built.
    return newInstance(fragmentProvider.get(), coverUploaderProvider.get(), profileStorageProvider.get(), contextProvider.get(), pickImageResultManagerProvider.get(), profileViewModelProvider.get(), fragmentManagerProvider.get(), storeSafeModeCriterionProvider.get());
  }

  /**
   * Same as calling the constructor. It gives a static entry point that takes exactly the
   * constructor's provider arguments.
   */
  public static CoverProfileViewController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<CoverUploader> coverUploaderProvider,
      Provider<WizardProfileStorage> profileStorageProvider, Provider<Context> contextProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<ProfileViewModel> profileViewModelProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<StoreSafeModeCriterion> storeSafeModeCriterionProvider) {
    return new CoverProfileViewController_Factory(fragmentProvider, coverUploaderProvider, profileStorageProvider, contextProvider, pickImageResultManagerProvider, profileViewModelProvider, fragmentManagerProvider, storeSafeModeCriterionProvider);
  }

  /**
   * Builds a controller from values that are already resolved, without wrapping them in providers.
   * The argument order here must follow the controller constructor's parameter order.
   */
  public static CoverProfileViewController newInstance(Fragment fragment,
      CoverUploader coverUploader, WizardProfileStorage profileStorage, Context context,
      PickImageResultManager pickImageResultManager, ProfileViewModel profileViewModel,
      FragmentManager fragmentManager, StoreSafeModeCriterion storeSafeModeCriterion) {
    return new CoverProfileViewController(fragment, coverUploader, profileStorage, context, pickImageResultManager, profileViewModel, fragmentManager, storeSafeModeCriterion);
  }
}
