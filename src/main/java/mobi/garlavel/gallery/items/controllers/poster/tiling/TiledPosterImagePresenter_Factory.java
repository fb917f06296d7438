/*
 * Builds TiledPosterImagePresenter objects for Dagger from providers for a TilingManager, a
 * PagerScrollNotifier and a TilingGalleryController. The presenter takes its controller as the
 * TilingGalleryController type, so whatever the graph binds to that type is what it receives.
 * create() stores the providers without resolving them. Each get() resolves all three and passes
 * them to newInstance().
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

@DaggerGenerated
public final class TiledPosterImagePresenter_Factory implements Factory<TiledPosterImagePresenter> {
  private final Provider<TilingManager> managerProvider;

  private final Provider<PagerScrollNotifier> notifierProvider;

  private final Provider<TilingGalleryController> controllerProvider;

  public TiledPosterImagePresenter_Factory(Provider<TilingManager> managerProvider,
      Provider<PagerScrollNotifier> notifierProvider,
      Provider<TilingGalleryController> controllerProvider) {
    this.managerProvider = managerProvider;
    this.notifierProvider = notifierProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public TiledPosterImagePresenter get() {
    // Dependencies are pulled in constructor order: manager, then notifier, then controller, so a
    // new presenter comes out of every call.
    return newInstance(managerProvider.get(), notifierProvider.get(), controllerProvider.get());
  }

  public static TiledPosterImagePresenter_Factory create(Provider<TilingManager> managerProvider,
      Provider<PagerScrollNotifier> notifierProvider,
      Provider<TilingGalleryController> controllerProvider) {
    return new TiledPosterImagePresenter_Factory(managerProvider, notifierProvider, controllerProvider);
  }

  public static TiledPosterImagePresenter newInstance(TilingManager manager,
      PagerScrollNotifier notifier, TilingGalleryController controller) {
    return new TiledPosterImagePresenter(manager, notifier, controller);
  }
}
