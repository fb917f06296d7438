/*
 * Builds UserColorPresenter instances for Dagger from ten Providers, one per constructor argument.
 * The component calls create once to wrap the providers, then get whenever it needs a presenter.
 * get pulls one value from every provider and passes them to newInstance in constructor order. The
 * scope metadata is empty, so the binding is unscoped and each get call builds a separate
 * presenter with fresh calls to every provider. The presenter receives the host Fragment and
 * AppCompatActivity together with the repository, purchase, analytics, connectivity, navigation,
 * legal-info and avatar dependencies.
 */
package mobi.garlavel.inapp.nicks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppAnalyticsManager;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.InAppsPrefsCache;
import mobi.garlavel.legal.LegalInfoInteractor;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserColorPresenter_Factory implements Factory<UserColorPresenter> {
  // The repository provider is asked on each get call; whether that returns one shared repository
  // depends on how the component binds UserColorRepository.
  private final Provider<UserColorRepository> userColorRepositoryProvider;

  // Supplies the Fragment passed to the presenter, from whatever binding the component has for the
  // plain Fragment type.
  private final Provider<Fragment> fragmentProvider;

  // Supplies the AppCompatActivity passed to the presenter, which is bound separately from the
  // Fragment above.
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<InAppsPrefsCache> inAppsPrefsCacheProvider;

  private final Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<LegalInfoInteractor> legalInfoInteractorProvider;

  // Unlike the other fields, this one is not named ...Provider after its type; it is still a
  // javax.inject.Provider that yields an AvatarUrlProvider.
  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  public UserColorPresenter_Factory(Provider<UserColorRepository> userColorRepositoryProvider,
      Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppsPrefsCache> inAppsPrefsCacheProvider,
      Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.userColorRepositoryProvider = userColorRepositoryProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.inAppManagerProvider = inAppManagerProvider;
    this.inAppsPrefsCacheProvider = inAppsPrefsCacheProvider;
    this.inAppAnalyticsManagerProvider = inAppAnalyticsManagerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.legalInfoInteractorProvider = legalInfoInteractorProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  @Override
  public UserColorPresenter get() {
    // All ten providers are asked in this fixed order on each call, and each value goes to the
    // constructor parameter in the same position. Reordering here without changing the constructor
    // would pass values to the wrong parameters wherever two parameters share a type, and would
    // not compile otherwise.
    return newInstance(userColorRepositoryProvider.get(), fragmentProvider.get(), activityProvider.get(), inAppManagerProvider.get(), inAppsPrefsCacheProvider.get(), inAppAnalyticsManagerProvider.get(), connectivityMonitorProvider.get(), rootNavigationControllerProvider.get(), legalInfoInteractorProvider.get(), avatarUrlProvider.get());
  }

  public static UserColorPresenter_Factory create(
      Provider<UserColorRepository> userColorRepositoryProvider,
      Provider<Fragment> fragmentProvider, Provider<AppCompatActivity> activityProvider,
      Provider<InAppManager> inAppManagerProvider,
      Provider<InAppsPrefsCache> inAppsPrefsCacheProvider,
      Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<LegalInfoInteractor> legalInfoInteractorProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    // Only wraps the given providers; no provider is asked for a value until get runs.
    return new UserColorPresenter_Factory(userColorRepositoryProvider, fragmentProvider, activityProvider, inAppManagerProvider, inAppsPrefsCacheProvider, inAppAnalyticsManagerProvider, connectivityMonitorProvider, rootNavigationControllerProvider, legalInfoInteractorProvider, avatarUrlProvider);
  }

  // Builds a presenter straight from ready values without any Provider, so code that already holds
  // all ten dependencies can call this directly.
  public static UserColorPresenter newInstance(UserColorRepository userColorRepository,
      Fragment fragment, AppCompatActivity activity, InAppManager inAppManager,
      InAppsPrefsCache inAppsPrefsCache, InAppAnalyticsManager inAppAnalyticsManager,
      ConnectivityMonitor connectivityMonitor,
      RootNavigationController rootNavigationController, LegalInfoInteractor legalInfoInteractor,
      AvatarUrlProvider avatarUrlProvider) {
    return new UserColorPresenter(userColorRepository, fragment, activity, inAppManager, inAppsPrefsCache, inAppAnalyticsManager, connectivityMonitor, rootNavigationController, legalInfoInteractor, avatarUrlProvider);
  }
}
