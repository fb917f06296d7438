/*
 * Creates ForceUpdatePopupInteractions from three providers: an analytics sink, the
 * ForceUpdateNavigator and the app features helper. get() resolves each provider and hands the
 * values to newInstance, which calls the constructor. The navigator comes from its own factory in
 * this package.
 */
package mobi.garlavel.forceupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * Unscoped, so every get() creates a new interactions object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForceUpdatePopupInteractions_Factory implements Factory<ForceUpdatePopupInteractions> {
  private final Provider<InnerAnalytic> analyticProvider;

  /**
   * Each get() asks this provider for a navigator, so a new navigator, and with it a fresh router
   * lookup, can come with every interactions object.
   */
  private final Provider<ForceUpdateNavigator> navigatorProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public ForceUpdatePopupInteractions_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<ForceUpdateNavigator> navigatorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.analyticProvider = analyticProvider;
    this.navigatorProvider = navigatorProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public ForceUpdatePopupInteractions get() {
    // The values are resolved in the order analytic, navigator, features helper. A failure stops
    // the later lookups.
    return newInstance(analyticProvider.get(), navigatorProvider.get(), featuresHelperProvider.get());
  }

  public static ForceUpdatePopupInteractions_Factory create(
      Provider<InnerAnalytic> analyticProvider,
      Provider<ForceUpdateNavigator> navigatorProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new ForceUpdatePopupInteractions_Factory(analyticProvider, navigatorProvider, featuresHelperProvider);
  }

  public static ForceUpdatePopupInteractions newInstance(InnerAnalytic analytic,
      ForceUpdateNavigator navigator, GarlaVelAppFeaturesHelper featuresHelper) {
    return new ForceUpdatePopupInteractions(analytic, navigator, featuresHelper);
  }
}
