/*
 * Dagger factory that builds UserProfileActionsInteractions from a fragment and six collaborators:
 * root navigation, inner event tracking, studio and store analytics, the wallet container tag
 * provider and the premium profile feature API. get() resolves all seven providers and passes the
 * results to newInstance, which calls the constructor. This class caches nothing, so the
 * FragmentScope named in its metadata is not enforced here.
 */
package mobi.garlavel.profile;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.boost.PremiumProfileFeatureApi;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.store.StoreAnalytics;
import mobi.garlavel.studio.StudioAnalyticsManager;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class UserProfileActionsInteractions_Factory implements Factory<UserProfileActionsInteractions> {
  /**
   * Provider of the host fragment. It is resolved again on every get(), together with the other
   * six providers.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider;

  /**
   * Named after the dependency type WalletContainerTagProvider plus the Provider suffix. Its get()
   * returns the WalletContainerTagProvider object itself.
   */
  private final Provider<WalletContainerTagProvider> walletContainerTagProviderProvider;

  private final Provider<StoreAnalytics> storeAnalyticsProvider;

  private final Provider<PremiumProfileFeatureApi> premiumProfileFeatureApiProvider;

  /**
   * Stores the seven providers untouched. They are queried only when get() runs, so building the
   * factory creates none of the dependencies.
   */
  public UserProfileActionsInteractions_Factory(Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProviderProvider,
      Provider<StoreAnalytics> storeAnalyticsProvider,
      Provider<PremiumProfileFeatureApi> premiumProfileFeatureApiProvider) {
    this.fragmentProvider = fragmentProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.studioAnalyticsManagerProvider = studioAnalyticsManagerProvider;
    this.walletContainerTagProviderProvider = walletContainerTagProviderProvider;
    this.storeAnalyticsProvider = storeAnalyticsProvider;
    this.premiumProfileFeatureApiProvider = premiumProfileFeatureApiProvider;
  }

  /**
   * Calls each provider's get() once per invocation, left to right in the order newInstance
   * expects. Two calls produce two separate UserProfileActionsInteractions objects.
   */
  @Override
  public UserProfileActionsInteractions get() {
    return newInstance(fragmentProvider.get(), rootNavigationControllerProvider.get(), innerEventsTrackerProvider.get(), studioAnalyticsManagerProvider.get(), walletContainerTagProviderProvider.get(), storeAnalyticsProvider.get(), premiumProfileFeatureApiProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument. Unlike a shared holder, it returns a new
   * factory on every call.
   */
  public static UserProfileActionsInteractions_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<StudioAnalyticsManager> studioAnalyticsManagerProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProviderProvider,
      Provider<StoreAnalytics> storeAnalyticsProvider,
      Provider<PremiumProfileFeatureApi> premiumProfileFeatureApiProvider) {
    return new UserProfileActionsInteractions_Factory(fragmentProvider, rootNavigationControllerProvider, innerEventsTrackerProvider, studioAnalyticsManagerProvider, walletContainerTagProviderProvider, storeAnalyticsProvider, premiumProfileFeatureApiProvider);
  }

  /**
   * Builds the object directly for callers that already hold every dependency. It runs no null
   * checks and forwards the arguments unchanged.
   */
  public static UserProfileActionsInteractions newInstance(Fragment fragment,
      RootNavigationController rootNavigationController, InnerEventsTracker innerEventsTracker,
      StudioAnalyticsManager studioAnalyticsManager,
      WalletContainerTagProvider walletContainerTagProvider, StoreAnalytics storeAnalytics,
      PremiumProfileFeatureApi premiumProfileFeatureApi) {
    return new UserProfileActionsInteractions(fragment, rootNavigationController, innerEventsTracker, studioAnalyticsManager, walletContainerTagProvider, storeAnalytics, premiumProfileFeatureApi);
  }
}
