/*
 * Builds TilingDebugManager objects for Dagger, passing in a Prefs instance that get() obtains
 * from its provider at the moment it is called.
 */
package mobi.garlavel.gallery.items.controllers.poster.tiling.debug;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class TilingDebugManager_Factory implements Factory<TilingDebugManager> {
  private final Provider<Prefs> prefsProvider;

  public TilingDebugManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TilingDebugManager get() {
    return newInstance(prefsProvider.get());
  }

  public static TilingDebugManager_Factory create(Provider<Prefs> prefsProvider) {
    return new TilingDebugManager_Factory(prefsProvider);
  }

  /**
   * get() uses this, and it can be called directly when a Prefs instance is already at hand; each
   * call builds a fresh manager.
   */
  public static TilingDebugManager newInstance(Prefs prefs) {
    return new TilingDebugManager(prefs);
  }
}
