/*
 * Builds NewTiledPosterImagePresenter objects from a tiling manager, a scroll notifier for the new
 * pager and a tiling gallery controller. get() resolves the three providers in that order, and
 * newInstance calls the presenter's constructor. create() is the static alternative to the public
 * constructor.
 */
package mobi.garlavel.gallery_new.items.controllers.poster.tiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;

@DaggerGenerated
public final class NewTiledPosterImagePresenter_Factory implements Factory<NewTiledPosterImagePresenter> {
  /**
   * The tiling manager and controller types come from the gallery package, while the scroll
   * notifier comes from gallery_new, so this presenter ties classes from both packages together.
   */
  private final Provider<TilingManager> tilingManagerProvider;

  private final Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider;

  private final Provider<TilingGalleryController> tilingGalleryControllerProvider;

  public NewTiledPosterImagePresenter_Factory(Provider<TilingManager> tilingManagerProvider,
      Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider) {
    this.tilingManagerProvider = tilingManagerProvider;
    this.newPagerScrollNotifierProvider = newPagerScrollNotifierProvider;
    this.tilingGalleryControllerProvider = tilingGalleryControllerProvider;
  }

  @Override
  public NewTiledPosterImagePresenter get() {
    // No instance is cached, so every call yields a new presenter holding whatever instances the
    // three providers hand out at that moment.
    return newInstance(tilingManagerProvider.get(), newPagerScrollNotifierProvider.get(), tilingGalleryControllerProvider.get());
  }

  public static NewTiledPosterImagePresenter_Factory create(
      Provider<TilingManager> tilingManagerProvider,
      Provider<NewPagerScrollNotifier> newPagerScrollNotifierProvider,
      Provider<TilingGalleryController> tilingGalleryControllerProvider) {
    return new NewTiledPosterImagePresenter_Factory(tilingManagerProvider, newPagerScrollNotifierProvider, tilingGalleryControllerProvider);
  }

  public static NewTiledPosterImagePresenter newInstance(TilingManager tilingManager,
      NewPagerScrollNotifier newPagerScrollNotifier,
      TilingGalleryController tilingGalleryController) {
    return new NewTiledPosterImagePresenter(tilingManager, newPagerScrollNotifier, tilingGalleryController);
  }
}
