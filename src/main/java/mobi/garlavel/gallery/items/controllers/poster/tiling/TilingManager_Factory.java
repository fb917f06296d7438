/*
 * Builds TilingManager objects for Dagger from a TilingDebugManager provider and a
 * GarlaVelAppExperimentsHelper provider. create() only captures the providers. Each get() call
 * resolves both and builds a new manager through newInstance(), which also serves callers that
 * already hold the two dependencies.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;
import mobi.garlavel.gallery.items.controllers.poster.tiling.debug.TilingDebugManager;

@DaggerGenerated
public final class TilingManager_Factory implements Factory<TilingManager> {
  private final Provider<TilingDebugManager> debugManagerProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public TilingManager_Factory(Provider<TilingDebugManager> debugManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.debugManagerProvider = debugManagerProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public TilingManager get() {
    // The debug manager goes first and the experiments helper second, matching the TilingManager
    // constructor; an exception thrown by either provider leaves get() without building a manager.
    return newInstance(debugManagerProvider.get(), experimentsHelperProvider.get());
  }

  public static TilingManager_Factory create(Provider<TilingDebugManager> debugManagerProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new TilingManager_Factory(debugManagerProvider, experimentsHelperProvider);
  }

  public static TilingManager newInstance(TilingDebugManager debugManager,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new TilingManager(debugManager, experimentsHelper);
  }
}
