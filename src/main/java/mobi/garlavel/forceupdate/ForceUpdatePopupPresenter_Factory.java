/*
 * Dagger factory for ForceUpdatePopupPresenter. It stores providers for the host Fragment, the
 * popup interactions, the popup preferences repository and the user UI session data manager. On
 * each get() it resolves all four and hands them to the presenter's constructor through
 * newInstance. No instance is cached, so every call yields a new presenter.
 */
package mobi.garlavel.forceupdate;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

@DaggerGenerated
public final class ForceUpdatePopupPresenter_Factory implements Factory<ForceUpdatePopupPresenter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ForceUpdatePopupInteractions> interactionsProvider;

  private final Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider;

  private final Provider<UserUISessionDataManager> sessionDataManagerProvider;

  public ForceUpdatePopupPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupInteractions> interactionsProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<UserUISessionDataManager> sessionDataManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.interactionsProvider = interactionsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.sessionDataManagerProvider = sessionDataManagerProvider;
  }

  @Override
  public ForceUpdatePopupPresenter get() {
    // The providers are resolved in constructor argument order. No null check is applied here,
    // since the presenter comes from a constructor call, which cannot return null.
    return newInstance(fragmentProvider.get(), interactionsProvider.get(), prefsRepositoryProvider.get(), sessionDataManagerProvider.get());
  }

  public static ForceUpdatePopupPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupInteractions> interactionsProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<UserUISessionDataManager> sessionDataManagerProvider) {
    return new ForceUpdatePopupPresenter_Factory(fragmentProvider, interactionsProvider, prefsRepositoryProvider, sessionDataManagerProvider);
  }

  /**
   * Being static, newInstance lets callers that already hold the four dependencies build a
   * presenter without creating a factory.
   */
  public static ForceUpdatePopupPresenter newInstance(Fragment fragment,
      ForceUpdatePopupInteractions interactions, ForceUpdatePopupPrefsRepository prefsRepository,
      UserUISessionDataManager sessionDataManager) {
    return new ForceUpdatePopupPresenter(fragment, interactions, prefsRepository, sessionDataManager);
  }
}
