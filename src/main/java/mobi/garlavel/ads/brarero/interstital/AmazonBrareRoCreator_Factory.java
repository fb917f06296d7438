/*
 * Supplies AmazonBrareRoCreator instances to Dagger from four stored providers: the test-mode
 * manager, the Android context, the price mapper and the logs facade. Nothing is resolved when the
 * factory is built. get() resolves all four and hands them to newInstance, whose parameter order
 * must match the creator's constructor. create() and the public constructor are interchangeable
 * ways to obtain the factory.
 */
package mobi.garlavel.ads.brarero.interstital;

import android.content.Context;

import co.milavia.bricks.ads.brarero.price.PriceMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.LogsFacade;
import mobi.garlavel.debugpanel.ads.TestModeMopubManager;

@DaggerGenerated
public final class AmazonBrareRoCreator_Factory implements Factory<AmazonBrareRoCreator> {
  private final Provider<TestModeMopubManager> testModeManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PriceMapper> priceMapperProvider;

  private final Provider<LogsFacade> logsFacadeProvider;

  public AmazonBrareRoCreator_Factory(
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<Context> contextProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    this.testModeManagerProvider = testModeManagerProvider;
    this.contextProvider = contextProvider;
    this.priceMapperProvider = priceMapperProvider;
    this.logsFacadeProvider = logsFacadeProvider;
  }

  @Override
  public AmazonBrareRoCreator get() {
    // Providers are resolved left to right in constructor-argument order, and the creator is new
    // on each call. Whether two calls share a dependency instance depends on how that dependency's
    // provider is scoped.
    return newInstance(testModeManagerProvider.get(), contextProvider.get(), priceMapperProvider.get(), logsFacadeProvider.get());
  }

  public static AmazonBrareRoCreator_Factory create(
      Provider<TestModeMopubManager> testModeManagerProvider,
      Provider<Context> contextProvider, Provider<PriceMapper> priceMapperProvider,
      Provider<LogsFacade> logsFacadeProvider) {
    return new AmazonBrareRoCreator_Factory(testModeManagerProvider, contextProvider, priceMapperProvider, logsFacadeProvider);
  }

  /**
   * Lets callers build a creator from already-resolved dependencies without going through any
   * provider.
   */
  public static AmazonBrareRoCreator newInstance(
      TestModeMopubManager testModeManager, Context context, PriceMapper priceMapper,
      LogsFacade logsFacade) {
    return new AmazonBrareRoCreator(testModeManager, context, priceMapper, logsFacade);
  }
}
