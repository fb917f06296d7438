/*
 * Dagger Factory for TapOverlayManager. Each get() reads Prefs from the provider and builds a new
 * manager with it, while create wraps a provider and newInstance constructs directly from a Prefs
 * value.
 */
package mobi.garlavel.gallery.sideTapController.tapoverlay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@DaggerGenerated
public final class TapOverlayManager_Factory implements Factory<TapOverlayManager> {
  private final Provider<Prefs> prefsProvider;

  public TapOverlayManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TapOverlayManager get() {
    return newInstance(prefsProvider.get());
  }

  public static TapOverlayManager_Factory create(Provider<Prefs> prefsProvider) {
    return new TapOverlayManager_Factory(prefsProvider);
  }

  public static TapOverlayManager newInstance(Prefs prefs) {
    return new TapOverlayManager(prefs);
  }
}
