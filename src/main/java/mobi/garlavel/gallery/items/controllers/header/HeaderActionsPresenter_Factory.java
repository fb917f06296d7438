/*
 * Dagger factory for HeaderActionsPresenter that holds one provider per constructor dependency:
 * the sharing-popup criterion, the gallery fragment and the share popup controller. create wraps
 * the three providers. Each get call asks every provider for a value and passes the values to
 * newInstance in the constructor's order.
 */
package mobi.garlavel.gallery.items.controllers.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.social.share.SharePopupViewController;
import mobi.garlavel.social.share.actions.ab.SharingPopupCriterion;

@DaggerGenerated
public final class HeaderActionsPresenter_Factory implements Factory<HeaderActionsPresenter> {
  private final Provider<SharingPopupCriterion> criterionProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<SharePopupViewController> controllerProvider;

  public HeaderActionsPresenter_Factory(Provider<SharingPopupCriterion> criterionProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<SharePopupViewController> controllerProvider) {
    this.criterionProvider = criterionProvider;
    this.fragmentProvider = fragmentProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public HeaderActionsPresenter get() {
    // Each provider is queried on every call, so whether presenters share the fragment or
    // controller depends on how those providers are scoped.
    return newInstance(criterionProvider.get(), fragmentProvider.get(), controllerProvider.get());
  }

  public static HeaderActionsPresenter_Factory create(
      Provider<SharingPopupCriterion> criterionProvider,
      Provider<GalleryFragment> fragmentProvider,
      Provider<SharePopupViewController> controllerProvider) {
    return new HeaderActionsPresenter_Factory(criterionProvider, fragmentProvider, controllerProvider);
  }

  /**
   * Static, so callers that already hold plain instances can build a presenter without any
   * providers.
   */
  public static HeaderActionsPresenter newInstance(SharingPopupCriterion criterion,
      GalleryFragment fragment, SharePopupViewController controller) {
    return new HeaderActionsPresenter(criterion, fragment, controller);
  }
}
