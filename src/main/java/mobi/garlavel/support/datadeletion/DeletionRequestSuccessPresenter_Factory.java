/*
 * Builds a DeletionRequestSuccessPresenter from a Fragment and an AuthSessionManager. get asks
 * both providers and passes the results to newInstance, which calls the presenter constructor.
 */
package mobi.garlavel.support.datadeletion;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The scope metadata names no scope, unlike the FragmentScope recorded on
 * CreateDataDeletionRequestPresenter_Factory. get caches nothing, so every call builds a new
 * presenter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeletionRequestSuccessPresenter_Factory implements Factory<DeletionRequestSuccessPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public DeletionRequestSuccessPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  public static DeletionRequestSuccessPresenter_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new DeletionRequestSuccessPresenter_Factory(fragmentProvider, authSessionManagerProvider);
  }

  /**
   * Needs no providers, so code that already holds both objects can build a presenter directly.
   */
  public static DeletionRequestSuccessPresenter newInstance(Fragment fragment,
      AuthSessionManager authSessionManager) {
    return new DeletionRequestSuccessPresenter(fragment, authSessionManager);
  }

  @Override
  public DeletionRequestSuccessPresenter get() {
    return newInstance(fragmentProvider.get(), authSessionManagerProvider.get());
  }
}
