/*
 * Supplies IBidResponseManagersProvider by calling
 * ActivityAdModule.provideBidResponseManagersProvider with no other dependencies, and rejects a
 * null return with a NullPointerException.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.brarero.cache.IBidResponseManagersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ActivityAdModule_ProvideBidResponseManagersProviderFactory implements Factory<IBidResponseManagersProvider> {
  private final ActivityAdModule module;

  public ActivityAdModule_ProvideBidResponseManagersProviderFactory(ActivityAdModule module) {
    this.module = module;
  }

  @Override
  public IBidResponseManagersProvider get() {
    // With no providers to resolve, each get() is just the module call, so it can be invoked as
    // often as needed; the static method gives the same result from a bare module instance.
    return provideBidResponseManagersProvider(module);
  }

  public static ActivityAdModule_ProvideBidResponseManagersProviderFactory create(
      ActivityAdModule module) {
    return new ActivityAdModule_ProvideBidResponseManagersProviderFactory(module);
  }

  public static IBidResponseManagersProvider provideBidResponseManagersProvider(
      ActivityAdModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBidResponseManagersProvider());
  }
}
