/*
 * Builds SocialShareActionsProvider objects from a ShareTargetIconLoader, a
 * SocialShareActionFilter and a SharingPopupCriterion. The constructor or create() stores the
 * Providers, and get() resolves them in that order. get() then passes the results through
 * newInstance() to the constructor.
 */
package mobi.garlavel.social.share.actions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;
import app.sharing.ShareTargetIconLoader;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SocialShareActionsProvider_Factory implements Factory<SocialShareActionsProvider> {
  // Named imageDecoratorProvider but typed as a Provider of ShareTargetIconLoader from the
  // app.sharing package; it supplies the first constructor argument.
  private final Provider<ShareTargetIconLoader> imageDecoratorProvider;

  // The filter type has its own factory in this package taking three dependencies, one of them the
  // same SharingPopupCriterion type that the next field requests.
  private final Provider<SocialShareActionFilter> shareActionFilterProvider;

  private final Provider<SharingPopupCriterion> sharingPopupCriterionProvider;

  public SocialShareActionsProvider_Factory(
      Provider<ShareTargetIconLoader> imageDecoratorProvider,
      Provider<SocialShareActionFilter> shareActionFilterProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    this.imageDecoratorProvider = imageDecoratorProvider;
    this.shareActionFilterProvider = shareActionFilterProvider;
    this.sharingPopupCriterionProvider = sharingPopupCriterionProvider;
  }

  @Override
  public SocialShareActionsProvider get() {
    // Each call builds a new provider. The icon loader is asked first, so a failure there leaves
    // the filter and the criterion unrequested.
    return newInstance(imageDecoratorProvider.get(), shareActionFilterProvider.get(), sharingPopupCriterionProvider.get());
  }

  public static SocialShareActionsProvider_Factory create(
      Provider<ShareTargetIconLoader> imageDecoratorProvider,
      Provider<SocialShareActionFilter> shareActionFilterProvider,
      Provider<SharingPopupCriterion> sharingPopupCriterionProvider) {
    return new SocialShareActionsProvider_Factory(imageDecoratorProvider, shareActionFilterProvider, sharingPopupCriterionProvider);
  }

  public static SocialShareActionsProvider newInstance(
      ShareTargetIconLoader imageDecorator, SocialShareActionFilter shareActionFilter,
      SharingPopupCriterion sharingPopupCriterion) {
    return new SocialShareActionsProvider(imageDecorator, shareActionFilter, sharingPopupCriterion);
  }
}
