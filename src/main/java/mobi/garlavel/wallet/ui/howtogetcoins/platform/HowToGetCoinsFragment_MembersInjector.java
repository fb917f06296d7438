/*
 * Sets three fields of a HowToGetCoinsFragment: its controller, its coroutine dispatchers provider
 * and its wallet analytics. A component passes one provider for each into create or the
 * constructor. injectMembers then takes one value from each provider and hands it to the matching
 * static inject method, which assigns it directly to the fragment field. The static methods can
 * also be called on their own to set a single field without going through the providers.
 */
package mobi.garlavel.wallet.ui.howtogetcoins.platform;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import mobi.garlavel.wallet.analytics.WalletAnalytics;
import mobi.garlavel.wallet.ui.howtogetcoins.controller.HowToGetCoinsController;

@QualifierMetadata
@DaggerGenerated
public final class HowToGetCoinsFragment_MembersInjector implements MembersInjector<HowToGetCoinsFragment> {
  private final Provider<HowToGetCoinsController> controllerProvider;

  private final Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider;

  private final Provider<WalletAnalytics> walletAnalyticsProvider;

  public HowToGetCoinsFragment_MembersInjector(Provider<HowToGetCoinsController> controllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    this.controllerProvider = controllerProvider;
    this.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
    this.walletAnalyticsProvider = walletAnalyticsProvider;
  }

  public static MembersInjector<HowToGetCoinsFragment> create(
      Provider<HowToGetCoinsController> controllerProvider,
      Provider<CoroutinesDispatchersProvider> coroutinesDispatchersProvider,
      Provider<WalletAnalytics> walletAnalyticsProvider) {
    return new HowToGetCoinsFragment_MembersInjector(controllerProvider, coroutinesDispatchersProvider, walletAnalyticsProvider);
  }

  /**
   * Calls get() on each provider once per call, in the order controller, dispatchers, analytics.
   * Whether the fragment gets a shared or a fresh object depends on how each provider was built.
   * Injecting the same fragment twice overwrites all three fields.
   */
  @Override
  public void injectMembers(HowToGetCoinsFragment instance) {
    injectController(instance, controllerProvider.get());
    injectCoroutinesDispatchersProvider(instance, coroutinesDispatchersProvider.get());
    injectWalletAnalytics(instance, walletAnalyticsProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The direct assignment compiles only
   * while that field is not private, so making it private breaks this class.
   */
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment.controller")
  public static void injectController(HowToGetCoinsFragment instance,
      HowToGetCoinsController controller) {
    instance.controller = controller;
  }

  /**
   * Same pattern as injectController: a plain field write, and the argument is not checked for
   * null.
   */
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment.coroutinesDispatchersProvider")
  public static void injectCoroutinesDispatchersProvider(HowToGetCoinsFragment instance,
      CoroutinesDispatchersProvider coroutinesDispatchersProvider) {
    instance.coroutinesDispatchersProvider = coroutinesDispatchersProvider;
  }

  /**
   * The last of the three fields set by injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.wallet.ui.howtogetcoins.platform.HowToGetCoinsFragment.walletAnalytics")
  public static void injectWalletAnalytics(HowToGetCoinsFragment instance,
      WalletAnalytics walletAnalytics) {
    instance.walletAnalytics = walletAnalytics;
  }
}
