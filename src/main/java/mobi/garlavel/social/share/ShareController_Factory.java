/*
 * Builds ShareController instances for dependency injection. The constructor, or create(), stores
 * eight providers. Each get() pulls one value from every provider in declared order and passes
 * them to newInstance, which calls the ShareController constructor. The factory keeps no instance
 * of its own, so every get() yields a new ShareController. The ActivityScope metadata only records
 * the intended scope for the injection framework, and newInstance can be called directly with
 * values that are already resolved.
 */
package mobi.garlavel.social.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import app.telvolor.GalleryViewEvents;
import app.telvolor.GalleryFeatureFlags;
import mobi.garlavel.interstitial.action.criterions.InterstitialActionCriterion;
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController;
import mobi.garlavel.social.share.link.LinkShareDataProvider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareController_Factory implements Factory<ShareController> {
  // Providers are stored instead of values, so dependencies are resolved at each get() rather than
  // when the factory is built. Each provider matches one ShareController constructor argument in
  // the same position.
  private final Provider<InnerAnalytic> analyticProvider;

  private final Provider<LinkShareDataProvider.Factory> linkShareDataProviderFactoryProvider;

  private final Provider<ContentShareDataProvider.Factory> contentShareDataProviderFactoryProvider;

  private final Provider<CommentShareDataProvider.Factory> commentShareDataProviderFactoryProvider;

  private final Provider<InterstitialActionClickController> interstitialActionClickControllerProvider;

  private final Provider<InterstitialActionCriterion> interstitialActionCriterionProvider;

  // The name is kept as it stands; this provider supplies the GalleryViewEvents argument, the
  // seventh one passed to ShareController.
  private final Provider<GalleryViewEvents> feedTelvoLorControllerProvider;

  // Supplies the GalleryFeatureFlags argument, the eighth and last one passed to ShareController.
  private final Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider;

  // Only stores the providers and calls none of them, so no dependency is created until get()
  // runs.
  public ShareController_Factory(Provider<InnerAnalytic> analyticProvider,
      Provider<LinkShareDataProvider.Factory> linkShareDataProviderFactoryProvider,
      Provider<ContentShareDataProvider.Factory> contentShareDataProviderFactoryProvider,
      Provider<CommentShareDataProvider.Factory> commentShareDataProviderFactoryProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<GalleryViewEvents> feedTelvoLorControllerProvider,
      Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider) {
    this.analyticProvider = analyticProvider;
    this.linkShareDataProviderFactoryProvider = linkShareDataProviderFactoryProvider;
    this.contentShareDataProviderFactoryProvider = contentShareDataProviderFactoryProvider;
    this.commentShareDataProviderFactoryProvider = commentShareDataProviderFactoryProvider;
    this.interstitialActionClickControllerProvider = interstitialActionClickControllerProvider;
    this.interstitialActionCriterionProvider = interstitialActionCriterionProvider;
    this.feedTelvoLorControllerProvider = feedTelvoLorControllerProvider;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
  }

  @Override
  public ShareController get() {
    // Calls every provider once per invocation, in parameter order, then hands construction to
    // newInstance; the order here must match newInstance's parameter list.
    return newInstance(analyticProvider.get(), linkShareDataProviderFactoryProvider.get(), contentShareDataProviderFactoryProvider.get(), commentShareDataProviderFactoryProvider.get(), interstitialActionClickControllerProvider.get(), interstitialActionCriterionProvider.get(), feedTelvoLorControllerProvider.get(), feedFeaturedCriterionProvider.get());
  }

  // Static entry point equivalent to the constructor; each call makes a new factory object around
  // the given providers.
  public static ShareController_Factory create(Provider<InnerAnalytic> analyticProvider,
      Provider<LinkShareDataProvider.Factory> linkShareDataProviderFactoryProvider,
      Provider<ContentShareDataProvider.Factory> contentShareDataProviderFactoryProvider,
      Provider<CommentShareDataProvider.Factory> commentShareDataProviderFactoryProvider,
      Provider<InterstitialActionClickController> interstitialActionClickControllerProvider,
      Provider<InterstitialActionCriterion> interstitialActionCriterionProvider,
      Provider<GalleryViewEvents> feedTelvoLorControllerProvider,
      Provider<GalleryFeatureFlags> feedFeaturedCriterionProvider) {
    return new ShareController_Factory(analyticProvider, linkShareDataProviderFactoryProvider, contentShareDataProviderFactoryProvider, commentShareDataProviderFactoryProvider, interstitialActionClickControllerProvider, interstitialActionCriterionProvider, feedTelvoLorControllerProvider, feedFeaturedCriterionProvider);
  }

  // Builds a ShareController from values that are already resolved, passing them to its
  // constructor in the order received, with no provider involved.
  public static ShareController newInstance(InnerAnalytic analytic,
      LinkShareDataProvider.Factory linkShareDataProviderFactory,
      ContentShareDataProvider.Factory contentShareDataProviderFactory,
      CommentShareDataProvider.Factory commentShareDataProviderFactory,
      InterstitialActionClickController interstitialActionClickController,
      InterstitialActionCriterion interstitialActionCriterion,
      GalleryViewEvents feedTelvoLorController,
      GalleryFeatureFlags feedFeaturedCriterion) {
    return new ShareController(analytic, linkShareDataProviderFactory, contentShareDataProviderFactory, commentShareDataProviderFactory, interstitialActionClickController, interstitialActionCriterion, feedTelvoLorController, feedFeaturedCriterion);
  }
}
