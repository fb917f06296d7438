/*
 * Builds NewForceUpdatePopupPresenter objects from a Fragment, the popup interactions, the popup
 * prefs repository and the user UI session data manager. get() resolves all four providers and
 * passes the values through newInstance to the presenter constructor. create wraps the providers,
 * and newInstance builds from values already in hand.
 */
package mobi.garlavel.forceupdate;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.digests.terms.model.UserUISessionDataManager;

/**
 * Each get() returns a new presenter; no scope is recorded here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewForceUpdatePopupPresenter_Factory implements Factory<NewForceUpdatePopupPresenter> {
  /**
   * The presenter needs a plain androidx Fragment, so the graph that uses this factory must be
   * able to supply one.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ForceUpdatePopupInteractions> interactionsProvider;

  private final Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider;

  private final Provider<UserUISessionDataManager> sessionDataManagerProvider;

  public NewForceUpdatePopupPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupInteractions> interactionsProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<UserUISessionDataManager> sessionDataManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.interactionsProvider = interactionsProvider;
    this.prefsRepositoryProvider = prefsRepositoryProvider;
    this.sessionDataManagerProvider = sessionDataManagerProvider;
  }

  @Override
  public NewForceUpdatePopupPresenter get() {
    // The order of lookup is fragment, interactions, prefs repository, session manager. Resolving
    // interactions can in turn build a navigator and its dependencies. An exception from any step
    // leaves no presenter.
    return newInstance(fragmentProvider.get(), interactionsProvider.get(), prefsRepositoryProvider.get(), sessionDataManagerProvider.get());
  }

  public static NewForceUpdatePopupPresenter_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ForceUpdatePopupInteractions> interactionsProvider,
      Provider<ForceUpdatePopupPrefsRepository> prefsRepositoryProvider,
      Provider<UserUISessionDataManager> sessionDataManagerProvider) {
    return new NewForceUpdatePopupPresenter_Factory(fragmentProvider, interactionsProvider, prefsRepositoryProvider, sessionDataManagerProvider);
  }

  public static NewForceUpdatePopupPresenter newInstance(Fragment fragment,
      ForceUpdatePopupInteractions interactions,
      ForceUpdatePopupPrefsRepository prefsRepository,
      UserUISessionDataManager sessionDataManager) {
    // The parameter order must match the presenter constructor and the order used in get().
    return new NewForceUpdatePopupPresenter(fragment, interactions, prefsRepository, sessionDataManager);
  }
}
