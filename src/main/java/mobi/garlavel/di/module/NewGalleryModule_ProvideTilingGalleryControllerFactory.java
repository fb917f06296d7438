/*
 * Supplies a TilingGalleryController by handing the module a TilingManager plus Lazy wrappers for
 * both a fake and a real controller. The manager is obtained on each get(). Neither controller is
 * built until get() is called on its Lazy, so producing this result need not create both. A null
 * return from provideTilingGalleryController raises NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.poster.tiling.FakeTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.RealTilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingGalleryController;
import mobi.garlavel.gallery.items.controllers.poster.tiling.TilingManager;

@DaggerGenerated
public final class NewGalleryModule_ProvideTilingGalleryControllerFactory implements Factory<TilingGalleryController> {
  private final NewGalleryModule module;

  private final Provider<TilingManager> managerProvider;

  private final Provider<FakeTilingGalleryController> fakeControllerProvider;

  private final Provider<RealTilingGalleryController> realControllerProvider;

  public NewGalleryModule_ProvideTilingGalleryControllerFactory(NewGalleryModule module,
      Provider<TilingManager> managerProvider,
      Provider<FakeTilingGalleryController> fakeControllerProvider,
      Provider<RealTilingGalleryController> realControllerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.fakeControllerProvider = fakeControllerProvider;
    this.realControllerProvider = realControllerProvider;
  }

  @Override
  public TilingGalleryController get() {
    // Each call wraps the fake and real providers in new DoubleCheck instances. Within one wrapper
    // the first resolved controller is cached and returned on later get() calls, but the wrapper
    // itself shares nothing across calls to this method.
    return Preconditions.checkNotNullFromProvides(
        module.provideTilingGalleryController(
            managerProvider.get(),
            DoubleCheck.lazy(fakeControllerProvider),
            DoubleCheck.lazy(realControllerProvider)));
  }

  public static NewGalleryModule_ProvideTilingGalleryControllerFactory create(
      NewGalleryModule module, Provider<TilingManager> managerProvider,
      Provider<FakeTilingGalleryController> fakeControllerProvider,
      Provider<RealTilingGalleryController> realControllerProvider) {
    return new NewGalleryModule_ProvideTilingGalleryControllerFactory(module, managerProvider, fakeControllerProvider, realControllerProvider);
  }

  /**
   * Static entry point for direct callers, with the same non-null rule on the module's result.
   */
  public static TilingGalleryController provideTilingGalleryController(NewGalleryModule instance,
      TilingManager manager, Lazy<FakeTilingGalleryController> fakeController,
      Lazy<RealTilingGalleryController> realController) {
    return Preconditions.checkNotNullFromProvides(instance.provideTilingGalleryController(manager, fakeController, realController));
  }
}
