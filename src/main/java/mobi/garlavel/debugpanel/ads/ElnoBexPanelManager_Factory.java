/*
 * Supplies ElnoBexPanelManager objects built around the app's Prefs: get() resolves Prefs and
 * passes it to newInstance, and create only wraps the constructor.
 */
package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

/**
 * Unscoped binding: every get() builds a new ElnoBexPanelManager and asks the Prefs provider
 * again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ElnoBexPanelManager_Factory implements Factory<ElnoBexPanelManager> {
  private final Provider<Prefs> prefsProvider;

  public ElnoBexPanelManager_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ElnoBexPanelManager get() {
    // Prefs is resolved on every call, so whether managers share one Prefs object depends on how
    // that provider is scoped.
    return newInstance(prefsProvider.get());
  }

  public static ElnoBexPanelManager_Factory create(Provider<Prefs> prefsProvider) {
    return new ElnoBexPanelManager_Factory(prefsProvider);
  }

  public static ElnoBexPanelManager newInstance(Prefs prefs) {
    return new ElnoBexPanelManager(prefs);
  }
}
