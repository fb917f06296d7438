/*
 * Builds AvatarProfileViewController instances from eight providers: an Android Context, the
 * fragment, an avatar uploader, wizard profile storage, a pick-image result manager, a profile
 * view model, a FragmentManager and a safe-mode criterion. The constructor and create only store
 * the providers. get resolves all eight in parameter order and passes them to newInstance, which
 * runs the controller's constructor. Each get returns a fresh controller, while whether the
 * dependencies themselves are shared is up to the providers.
 */
package mobi.garlavel.profile.wizard.avatar;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AvatarProfileViewController_Factory implements Factory<AvatarProfileViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<Fragment> fragmentProvider;

  // Held as a provider, so an uploader is only obtained when get runs. AvatarUploader_Factory in
  // this package implements a Factory of AvatarUploader and can fill this role.
  private final Provider<AvatarUploader> uploaderProvider;

  private final Provider<WizardProfileStorage> storageProvider;

  private final Provider<PickImageResultManager> pickImageResultManagerProvider;

  private final Provider<ProfileViewModel> modelProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<StoreSafeModeCriterion> criterionProvider;

  // Assigns the providers without null checks. A null provider is noticed only when get calls it.
  public AvatarProfileViewController_Factory(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider, Provider<AvatarUploader> uploaderProvider,
      Provider<WizardProfileStorage> storageProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<ProfileViewModel> modelProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<StoreSafeModeCriterion> criterionProvider) {
    this.contextProvider = contextProvider;
    this.fragmentProvider = fragmentProvider;
    this.uploaderProvider = uploaderProvider;
    this.storageProvider = storageProvider;
    this.pickImageResultManagerProvider = pickImageResultManagerProvider;
    this.modelProvider = modelProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.criterionProvider = criterionProvider;
  }

  // If any provider throws, the ones after it are not called and no controller is built. Context
  // and FragmentManager are fetched on each call, not when the factory is constructed.
  @Override
  public AvatarProfileViewController get() {
    return newInstance(contextProvider.get(), fragmentProvider.get(), uploaderProvider.get(), storageProvider.get(), pickImageResultManagerProvider.get(), modelProvider.get(), fragmentManagerProvider.get(), criterionProvider.get());
  }

  public static AvatarProfileViewController_Factory create(Provider<Context> contextProvider,
      Provider<Fragment> fragmentProvider, Provider<AvatarUploader> uploaderProvider,
      Provider<WizardProfileStorage> storageProvider,
      Provider<PickImageResultManager> pickImageResultManagerProvider,
      Provider<ProfileViewModel> modelProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<StoreSafeModeCriterion> criterionProvider) {
    return new AvatarProfileViewController_Factory(contextProvider, fragmentProvider, uploaderProvider, storageProvider, pickImageResultManagerProvider, modelProvider, fragmentManagerProvider, criterionProvider);
  }

  // Lets callers build a controller from objects they already hold, without providers. Arguments
  // pass through unchanged in the constructor's order.
  public static AvatarProfileViewController newInstance(Context context, Fragment fragment,
      AvatarUploader uploader, WizardProfileStorage storage,
      PickImageResultManager pickImageResultManager, ProfileViewModel model,
      FragmentManager fragmentManager, StoreSafeModeCriterion criterion) {
    return new AvatarProfileViewController(context, fragment, uploader, storage, pickImageResultManager, model, fragmentManager, criterion);
  }
}
