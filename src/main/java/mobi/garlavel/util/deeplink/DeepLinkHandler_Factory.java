/*
 * Builds DeepLinkHandler objects for Dagger from nine providers held by the factory. Each get call
 * asks every provider for a value in constructor order and passes the values to newInstance, which
 * calls the DeepLinkHandler constructor directly. The scope metadata names an activity scope. Any
 * caching within that scope happens outside this class, because get builds a new handler every
 * time.
 */
package mobi.garlavel.util.deeplink;

import co.milavia.bricks.extras.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.flyer.AppsFlyerLogger;
import mobi.garlavel.gallery.deeplink.DeeplinkInFeaturedCriterion;
import mobi.garlavel.gallery.recommended.RootMenuItemProvider;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.wallet.shared.interop.WalletContainerTagProvider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DeepLinkHandler_Factory implements Factory<DeepLinkHandler> {
  // Supplies the activity the handler is built for. It is read on each get call, not when the
  // factory is constructed.
  private final Provider<BaseActivity> activityProvider;

  private final Provider<RootNavigationController> navigationControllerProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<AppsFlyerLogger> appsFlyerLoggerProvider;

  // Supplies the default scheme parser, the same type that DeepLinkingProcessor keeps in its
  // parser list.
  private final Provider<DefaultDeepLinkSchemeParser> defaultSchemeParserProvider;

  private final Provider<RootMenuItemProvider> rootMenuItemProviderSource;

  private final Provider<DeeplinkInFeaturedCriterion> deeplinkInFeaturedCriterionProvider;

  private final Provider<WalletContainerTagProvider> walletContainerTagProviderSource;

  public DeepLinkHandler_Factory(Provider<BaseActivity> activityProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<DefaultDeepLinkSchemeParser> defaultSchemeParserProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderSource,
      Provider<DeeplinkInFeaturedCriterion> deeplinkInFeaturedCriterionProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProviderSource) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created before get runs.
    this.activityProvider = activityProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.appsFlyerLoggerProvider = appsFlyerLoggerProvider;
    this.defaultSchemeParserProvider = defaultSchemeParserProvider;
    this.rootMenuItemProviderSource = rootMenuItemProviderSource;
    this.deeplinkInFeaturedCriterionProvider = deeplinkInFeaturedCriterionProvider;
    this.walletContainerTagProviderSource = walletContainerTagProviderSource;
  }

  @Override
  public DeepLinkHandler get() {
    // Calls the nine providers left to right in the handler constructor's parameter order. A
    // change to that constructor means changing this call, create and newInstance together.
    return newInstance(activityProvider.get(), navigationControllerProvider.get(), menuControllerProvider.get(), deepLinkingProcessorProvider.get(), appsFlyerLoggerProvider.get(), defaultSchemeParserProvider.get(), rootMenuItemProviderSource.get(), deeplinkInFeaturedCriterionProvider.get(), walletContainerTagProviderSource.get());
  }

  // Builds a new factory on each call and stores the given providers without invoking them.
  public static DeepLinkHandler_Factory create(Provider<BaseActivity> activityProvider,
      Provider<RootNavigationController> navigationControllerProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<AppsFlyerLogger> appsFlyerLoggerProvider,
      Provider<DefaultDeepLinkSchemeParser> defaultSchemeParserProvider,
      Provider<RootMenuItemProvider> rootMenuItemProviderSource,
      Provider<DeeplinkInFeaturedCriterion> deeplinkInFeaturedCriterionProvider,
      Provider<WalletContainerTagProvider> walletContainerTagProviderSource) {
    return new DeepLinkHandler_Factory(activityProvider, navigationControllerProvider, menuControllerProvider, deepLinkingProcessorProvider, appsFlyerLoggerProvider, defaultSchemeParserProvider, rootMenuItemProviderSource, deeplinkInFeaturedCriterionProvider, walletContainerTagProviderSource);
  }

  // Builds a handler from ready values without going through providers. get uses this as its only
  // construction path.
  public static DeepLinkHandler newInstance(BaseActivity activity,
      RootNavigationController navigationController, MenuController menuController,
      DeepLinkingProcessor deepLinkingProcessor, AppsFlyerLogger appsFlyerLogger,
      DefaultDeepLinkSchemeParser defaultSchemeParser, RootMenuItemProvider rootMenuItemProvider,
      DeeplinkInFeaturedCriterion deeplinkInFeaturedCriterion,
      WalletContainerTagProvider walletContainerTagProvider) {
    return new DeepLinkHandler(activity, navigationController, menuController, deepLinkingProcessor, appsFlyerLogger, defaultSchemeParser, rootMenuItemProvider, deeplinkInFeaturedCriterion, walletContainerTagProvider);
  }
}
