/*
 * Dagger factory for ProductParamsRepository, combining an analytics facade, an AppSettingsParser
 * and an UnknownABExperimentsManager. get() resolves the three providers on every call and
 * forwards the values to newInstance, the only place here that invokes the repository constructor.
 */
package mobi.garlavel.app.params;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.analytics.unknown.UnknownABExperimentsManager;

public final class ProductParamsRepository_Factory implements Factory<ProductParamsRepository> {
  public final Provider<ProductParamsAnalyticsFacade> analyticsFacadeProvider;

  public final Provider<AppSettingsParser> parserProvider;

  public final Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider;

  public ProductParamsRepository_Factory(
      Provider<ProductParamsAnalyticsFacade> analyticsFacadeProvider,
      Provider<AppSettingsParser> parserProvider,
      Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider) {
    this.analyticsFacadeProvider = analyticsFacadeProvider;
    this.parserProvider = parserProvider;
    this.unknownABExperimentsManagerProvider = unknownABExperimentsManagerProvider;
  }

  @Override
  public ProductParamsRepository get() {
    // Providers are called in argument order: analytics facade, parser, then experiments manager;
    // an exception from any of them propagates before the repository is built.
    return newInstance(analyticsFacadeProvider.get(), parserProvider.get(), unknownABExperimentsManagerProvider.get());
  }

  public static ProductParamsRepository_Factory create(
      Provider<ProductParamsAnalyticsFacade> analyticsFacadeProvider,
      Provider<AppSettingsParser> parserProvider,
      Provider<UnknownABExperimentsManager> unknownABExperimentsManagerProvider) {
    // No provider is touched here; resolution waits until get().
    return new ProductParamsRepository_Factory(analyticsFacadeProvider, parserProvider, unknownABExperimentsManagerProvider);
  }

  public static ProductParamsRepository newInstance(
      ProductParamsAnalyticsFacade analyticsFacade, AppSettingsParser parser,
      UnknownABExperimentsManager unknownABExperimentsManager) {
    return new ProductParamsRepository(analyticsFacade, parser, unknownABExperimentsManager);
  }
}
