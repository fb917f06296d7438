/*
 * Supplies BidResponseController: get() resolves an IBidResponseManagersProvider and passes it to
 * ActivityAdModule.provideBidResponseController, and checkNotNullFromProvides turns a null return
 * into a NullPointerException.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.cache.BidResponseController;
import co.milavia.bricks.ads.brarero.cache.IBidResponseManagersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ActivityAdModule_ProvideBidResponseControllerFactory implements Factory<BidResponseController> {
  private final ActivityAdModule module;

  private final Provider<IBidResponseManagersProvider> managersProviderProvider;

  public ActivityAdModule_ProvideBidResponseControllerFactory(ActivityAdModule module,
      Provider<IBidResponseManagersProvider> managersProviderProvider) {
    this.module = module;
    this.managersProviderProvider = managersProviderProvider;
  }

  @Override
  public BidResponseController get() {
    // The managers provider is requested from its Provider on each call and nothing is cached
    // here, so any sharing of the controller between callers comes from the module method or from
    // scoping in the component graph.
    return provideBidResponseController(module, managersProviderProvider.get());
  }

  public static ActivityAdModule_ProvideBidResponseControllerFactory create(
      ActivityAdModule module, Provider<IBidResponseManagersProvider> managersProviderProvider) {
    return new ActivityAdModule_ProvideBidResponseControllerFactory(module, managersProviderProvider);
  }

  public static BidResponseController provideBidResponseController(ActivityAdModule instance,
      IBidResponseManagersProvider managersProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBidResponseController(managersProvider));
  }
}
