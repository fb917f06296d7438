/*
 * Builds PremiumProfilePurchaseControllerImpl instances for Dagger. It holds six providers, one
 * per constructor argument. get() resolves each of them and passes the results to newInstance,
 * which calls the constructor with the arguments in their declared order. Nothing is cached here,
 * so every get() yields a new controller; any sharing must come from wrapping this factory, as the
 * purchase component does with DoubleCheck.
 */
package mobi.garlavel.boost.ui.purchase.controller;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.boost.analytics.PremiumProfileAnalytics;
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore;
import mobi.garlavel.boost.ui.PremiumProfileCoordinator;
import mobi.garlavel.boost.ui.purchase.transformers.PremiumProfilePurchaseTransformer;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PremiumProfilePurchaseControllerImpl_Factory implements Factory<PremiumProfilePurchaseControllerImpl> {
  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<PremiumProfilePurchaseTransformer> transformerProvider;

  private final Provider<PremiumProfilePurchaseStore> storeProvider;

  private final Provider<PremiumProfileCoordinator> coordinatorProvider;

  private final Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider;

  private final Provider<FragmentActivity> activityProvider;

  /**
   * Stores the providers without calling them, so constructing the factory cannot fail on a
   * missing dependency
   */
  public PremiumProfilePurchaseControllerImpl_Factory(Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<PremiumProfilePurchaseTransformer> transformerProvider,
      Provider<PremiumProfilePurchaseStore> storeProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider,
      Provider<FragmentActivity> activityProvider) {
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.transformerProvider = transformerProvider;
    this.storeProvider = storeProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.premiumProfileAnalyticsProvider = premiumProfileAnalyticsProvider;
    this.activityProvider = activityProvider;
  }

  /**
   * Static entry point for components; it only wraps the providers and calls none of them, so no
   * dependency is resolved until get()
   */
  public static PremiumProfilePurchaseControllerImpl_Factory create(
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<PremiumProfilePurchaseTransformer> transformerProvider,
      Provider<PremiumProfilePurchaseStore> storeProvider,
      Provider<PremiumProfileCoordinator> coordinatorProvider,
      Provider<PremiumProfileAnalytics> premiumProfileAnalyticsProvider,
      Provider<FragmentActivity> activityProvider) {
    return new PremiumProfilePurchaseControllerImpl_Factory(coroutinesDispatchersProvider, transformerProvider,
        storeProvider, coordinatorProvider, premiumProfileAnalyticsProvider, activityProvider);
  }

  @Override
  public PremiumProfilePurchaseControllerImpl get() {
    // Providers are called left to right in argument order; if one throws, the remaining providers
    // are not called and no controller is built
    return newInstance(coroutinesDispatchersProvider.get(), transformerProvider.get(), storeProvider.get(),
        coordinatorProvider.get(), premiumProfileAnalyticsProvider.get(), activityProvider.get());
  }

  /**
   * Takes already-resolved values so a caller can build a controller without providers; values
   * pass through unchecked, so a null argument reaches the constructor as null
   */
  public static PremiumProfilePurchaseControllerImpl newInstance(
      CoroutinesDispatchersProvider coroutinesDispatchers,
      PremiumProfilePurchaseTransformer transformer, PremiumProfilePurchaseStore store,
      PremiumProfileCoordinator coordinator, PremiumProfileAnalytics premiumProfileAnalytics,
      FragmentActivity activity) {
    return new PremiumProfilePurchaseControllerImpl(coroutinesDispatchers, transformer, store, coordinator, premiumProfileAnalytics, activity);
  }
}
