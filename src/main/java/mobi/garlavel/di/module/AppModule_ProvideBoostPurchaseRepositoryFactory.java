/*
 * Supplies a PremiumProfileInAppRepository by resolving four dependencies (in-app manager, auth
 * session manager, coroutine dispatchers and in-app analytics manager) and passing them to
 * AppModule's static provideBoostPurchaseRepository. Because that module method is static, the
 * factory keeps no AppModule reference and holds only the four Providers. get() resolves them in
 * argument order, and the static helper wraps the result in a null check.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.inapp.InAppAnalyticsManager;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideBoostPurchaseRepositoryFactory implements Factory<PremiumProfileInAppRepository> {
  private final Provider<InAppManager> inAppManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider;

  private final Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider;

  public AppModule_ProvideBoostPurchaseRepositoryFactory(
      Provider<InAppManager> inAppManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider) {
    this.inAppManagerProvider = inAppManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
    this.inAppAnalyticsManagerProvider = inAppAnalyticsManagerProvider;
  }

  @Override
  public PremiumProfileInAppRepository get() {
    // Each Provider.get() runs on every call to get(), so whether these dependencies are shared or
    // fresh depends on how each Provider was built, not on this factory.
    return provideBoostPurchaseRepository(inAppManagerProvider.get(), authSessionManagerProvider.get(), dispatchersProviderProvider.get(), inAppAnalyticsManagerProvider.get());
  }

  public static AppModule_ProvideBoostPurchaseRepositoryFactory create(
      Provider<InAppManager> inAppManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProviderProvider,
      Provider<InAppAnalyticsManager> inAppAnalyticsManagerProvider) {
    return new AppModule_ProvideBoostPurchaseRepositoryFactory(inAppManagerProvider, authSessionManagerProvider, dispatchersProviderProvider, inAppAnalyticsManagerProvider);
  }

  /**
   * Can be called without a factory instance, for example when the dependencies are already
   * resolved; it applies the same null check as get().
   */
  public static PremiumProfileInAppRepository provideBoostPurchaseRepository(
      InAppManager inAppManager, AuthSessionManager authSessionManager,
      CoroutinesDispatchersProvider dispatchersProvider,
      InAppAnalyticsManager inAppAnalyticsManager) {
    // A null return from the module raises NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.provideBoostPurchaseRepository(inAppManager, authSessionManager, dispatchersProvider, inAppAnalyticsManager));
  }
}
