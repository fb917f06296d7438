/*
 * Builds CreateDataDeletionRequestPresenter objects from five dependencies: a Fragment, a
 * KeyboardController, a CustomTagHandler, a FragmentManager and an AuthSessionManager. get asks
 * each provider in constructor order and passes the results to newInstance, which calls the
 * presenter constructor. create and the constructor only store the providers.
 */
package mobi.garlavel.support.datadeletion;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.privacy.common.CustomTagHandler;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The FragmentScope name is only metadata here. get keeps no cached value, so each call builds a
 * new presenter and asks all five providers again.
 */
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CreateDataDeletionRequestPresenter_Factory implements Factory<CreateDataDeletionRequestPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<CustomTagHandler> customTagHandlerProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public CreateDataDeletionRequestPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<CustomTagHandler> customTagHandlerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  public static CreateDataDeletionRequestPresenter_Factory create(
      Provider<Fragment> fragmentProvider, Provider<KeyboardController> keyboardControllerProvider,
      Provider<CustomTagHandler> customTagHandlerProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new CreateDataDeletionRequestPresenter_Factory(fragmentProvider, keyboardControllerProvider, customTagHandlerProvider, fragmentManagerProvider, authSessionManagerProvider);
  }

  /**
   * Takes ready objects rather than providers, so callers that already hold the five dependencies
   * can build a presenter without any injection.
   */
  public static CreateDataDeletionRequestPresenter newInstance(Fragment fragment,
      KeyboardController keyboardController, CustomTagHandler customTagHandler,
      FragmentManager fragmentManager, AuthSessionManager authSessionManager) {
    return new CreateDataDeletionRequestPresenter(fragment, keyboardController, customTagHandler, fragmentManager, authSessionManager);
  }

  /**
   * Providers are asked from left to right. If one throws, no presenter is built and the providers
   * after it are never asked.
   */
  @Override
  public CreateDataDeletionRequestPresenter get() {
    return newInstance(fragmentProvider.get(), keyboardControllerProvider.get(), customTagHandlerProvider.get(), fragmentManagerProvider.get(), authSessionManagerProvider.get());
  }
}
