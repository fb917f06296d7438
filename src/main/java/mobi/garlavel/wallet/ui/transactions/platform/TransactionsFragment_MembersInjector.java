/*
 * Dagger members injector for TransactionsFragment. It holds providers for the controller, the
 * wallet analytics and the coroutine dispatchers provider. On injectMembers it takes one instance
 * from each provider and writes it into the fragment's matching field. The static inject methods
 * each perform a single field write and can also be called on their own, and create builds the
 * injector from the three providers.
 */
package mobi.garlavel.wallet.ui.transactions.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.ui.transactions.controller.TransactionsController;

@QualifierMetadata({})
@DaggerGenerated
public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<TransactionsController> controllerProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  // The providers are only stored here; nothing is resolved until injectMembers runs.
  public TransactionsFragment_MembersInjector(Provider<TransactionsController> controllerProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    this.controllerProvider = controllerProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  public static MembersInjector<TransactionsFragment> create(
      Provider<TransactionsController> controllerProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider) {
    return new TransactionsFragment_MembersInjector(controllerProvider, walletAnalyticsProvider, coroutinesDispatchersProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // Each provider's get() is called at this moment, so an unscoped binding yields a fresh
    // instance for every fragment injected. The fields are set in the order controller, analytics,
    // dispatchers.
    injectController(instance, controllerProvider.get());
    injectWalletAnalytics(instance, walletAnalyticsProvider.get());
    injectCoroutinesDispatchersProvider(instance, coroutinesDispatchersProvider.get());
  }

  // The annotation records which fragment field this method writes. The direct assignment needs
  // that field to be accessible from this class, so it cannot be private.
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment.controller")
  public static void injectController(TransactionsFragment instance,
      TransactionsController controller) {
    instance.controller = controller;
  }

  @InjectedFieldSignature("mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment.walletAnalytics")
  public static void injectWalletAnalytics(TransactionsFragment instance,
      WalletAnalytics walletAnalytics) {
    instance.walletAnalytics = walletAnalytics;
  }

  // Writes only the dispatchers field and does not touch the provider, so it can be used with an
  // instance obtained elsewhere.
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.transactions.platform.TransactionsFragment.coroutinesDispatchersProvider")
  public static void injectCoroutinesDispatchersProvider(TransactionsFragment instance,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    instance.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }
}
