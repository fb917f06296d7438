/*
 * Dagger Factory for DebugPanelMutableSnapshotHolder: it holds providers for the Application,
 * Prefs and Gson. Each get() resolves all three and builds a new holder, with no caching of the
 * result.
 */
package mobi.garlavel.debugpanel.app.features;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;

@SuppressWarnings("unchecked")
public final class DebugPanelMutableSnapshotHolder_Factory implements Factory<DebugPanelMutableSnapshotHolder> {
  public final Provider<Application> applicationProvider;

  public final Provider<Prefs> prefsProvider;

  public final Provider<Gson> gsonProvider;

  public DebugPanelMutableSnapshotHolder_Factory(Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DebugPanelMutableSnapshotHolder get() {
    // Resolves application, prefs and Gson in that order on each call.
    return newInstance(applicationProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  public static DebugPanelMutableSnapshotHolder_Factory create(
      Provider<Application> applicationProvider, Provider<Prefs> prefsProvider,
      Provider<Gson> gsonProvider) {
    return new DebugPanelMutableSnapshotHolder_Factory(applicationProvider, prefsProvider, gsonProvider);
  }

  /**
   * Direct construction from ready values, for callers that bypass the providers.
   */
  public static DebugPanelMutableSnapshotHolder newInstance(Application application, Prefs prefs, Gson gson) {
    return new DebugPanelMutableSnapshotHolder(application, prefs, gson);
  }
}
