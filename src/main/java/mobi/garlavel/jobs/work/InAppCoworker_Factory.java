/*
 * Builds InAppCoworker objects from four providers: the server client, the purchase repository,
 * the notification handler and the prefs cache. The get method pulls one value from each provider
 * and passes them to newInstance, which calls the InAppCoworker constructor. The factory holds
 * only the providers and keeps no InAppCoworker itself, so each get call constructs a new object.
 */
package mobi.garlavel.jobs.work;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.inapp.InAppNotificationHandler;
import mobi.garlavel.inapp.InAppPurchaseRepository;
import mobi.garlavel.inapp.InAppServerClient;
import mobi.garlavel.inapp.InAppsPrefsCache;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InAppCoworker_Factory implements Factory<InAppCoworker> {
  private final Provider<InAppServerClient> serverClientProvider;

  private final Provider<InAppPurchaseRepository> purchaseRepositoryProvider;

  private final Provider<InAppNotificationHandler> notificationHandlerProvider;

  private final Provider<InAppsPrefsCache> prefsCacheProvider;

  public InAppCoworker_Factory(Provider<InAppServerClient> serverClientProvider,
      Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
      Provider<InAppNotificationHandler> notificationHandlerProvider,
      Provider<InAppsPrefsCache> prefsCacheProvider) {
    this.serverClientProvider = serverClientProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.notificationHandlerProvider = notificationHandlerProvider;
    this.prefsCacheProvider = prefsCacheProvider;
  }

  @Override
  public InAppCoworker get() {
    // The providers are read in constructor-parameter order. A provider that throws stops
    // construction before any InAppCoworker is created.
    return newInstance(serverClientProvider.get(), purchaseRepositoryProvider.get(), notificationHandlerProvider.get(), prefsCacheProvider.get());
  }

  /**
   * Wraps the four providers in a new factory without reading any of them; nothing is resolved
   * until get is called.
   */
  public static InAppCoworker_Factory create(Provider<InAppServerClient> serverClientProvider,
      Provider<InAppPurchaseRepository> purchaseRepositoryProvider,
      Provider<InAppNotificationHandler> notificationHandlerProvider,
      Provider<InAppsPrefsCache> prefsCacheProvider) {
    return new InAppCoworker_Factory(serverClientProvider, purchaseRepositoryProvider, notificationHandlerProvider, prefsCacheProvider);
  }

  /**
   * Lets code that already holds the four dependencies build an InAppCoworker without providers.
   * The arguments pass straight through to the constructor in the same order.
   */
  public static InAppCoworker newInstance(InAppServerClient serverClient,
      InAppPurchaseRepository purchaseRepository, InAppNotificationHandler notificationHandler,
      InAppsPrefsCache prefsCache) {
    return new InAppCoworker(serverClient, purchaseRepository, notificationHandler, prefsCache);
  }
}
