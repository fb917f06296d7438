/*
 * Dagger factory that builds a ContentProgressDialogController from a FragmentManager. The manager
 * is pulled from its provider when get() runs, not when the factory is made, so each controller
 * receives whatever that provider yields at that moment.
 */
package mobi.garlavel.arch.view.commons;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentProgressDialogController_Factory implements Factory<ContentProgressDialogController> {
  /**
   * Kept as a provider so the manager is looked up on each get() rather than fixed at
   * construction.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;

  public ContentProgressDialogController_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public ContentProgressDialogController get() {
    return newInstance(fragmentManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that share a single
   * instance.
   */
  public static ContentProgressDialogController_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ContentProgressDialogController_Factory(fragmentManagerProvider);
  }

  /**
   * Lets callers that already hold a FragmentManager skip the provider.
   */
  public static ContentProgressDialogController newInstance(FragmentManager fragmentManager) {
    return new ContentProgressDialogController(fragmentManager);
  }
}
