/*
 * Assembles WebConfiguratorStartup.Init from a WebViewConfigurator, a GarlaVelAppFeaturesHelper
 * and a TerminationHandlingV2Criterion. The three providers are fixed at construction, either
 * directly or through create(), and none is called until get(). get() resolves them in declaration
 * order and forwards the objects to newInstance(). newInstance() is the only path from this class
 * into the Init constructor, so any change to that constructor's parameters must be made here, in
 * create() and in the constructor together.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.WebViewConfigurator;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.app.webview.TerminationHandlingV2Criterion;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebConfiguratorStartup_Init_Factory implements Factory<WebConfiguratorStartup.Init> {
  private final Provider<WebViewConfigurator> webViewConfiguratorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  /**
   * Third argument of Init; get() requests it only after the configurator and features helper have
   * been obtained.
   */
  private final Provider<TerminationHandlingV2Criterion> terminationHandlingCriterionProvider;

  public WebConfiguratorStartup_Init_Factory(
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<TerminationHandlingV2Criterion> terminationHandlingCriterionProvider) {
    this.webViewConfiguratorProvider = webViewConfiguratorProvider;
    this.featuresHelperProvider = featuresHelperProvider;
    this.terminationHandlingCriterionProvider = terminationHandlingCriterionProvider;
  }

  @Override
  public WebConfiguratorStartup.Init get() {
    return newInstance(webViewConfiguratorProvider.get(), featuresHelperProvider.get(), terminationHandlingCriterionProvider.get());
  }

  public static WebConfiguratorStartup_Init_Factory create(
      Provider<WebViewConfigurator> webViewConfiguratorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider,
      Provider<TerminationHandlingV2Criterion> terminationHandlingCriterionProvider) {
    return new WebConfiguratorStartup_Init_Factory(webViewConfiguratorProvider, featuresHelperProvider, terminationHandlingCriterionProvider);
  }

  /**
   * Pure construction with no provider access, for callers that already have all three objects.
   */
  public static WebConfiguratorStartup.Init newInstance(WebViewConfigurator webViewConfigurator,
      GarlaVelAppFeaturesHelper featuresHelper,
      TerminationHandlingV2Criterion terminationHandlingCriterion) {
    return new WebConfiguratorStartup.Init(webViewConfigurator, featuresHelper, terminationHandlingCriterion);
  }
}
