/*
 * Supplies the Features-qualified DebugPanelMutableSnapshotHolder from the Application, Prefs and
 * Gson. Its output type is the snapshot-holder input of the ads and app settings factories.
 */
package mobi.garlavel.debugpanel.app.settings.di;

import android.app.Application;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.prefs.Prefs;
import mobi.garlavel.debugpanel.app.settings.DebugPanelMutableSnapshotHolder;

/**
 * The Singleton scope is recorded only as metadata. This factory's get() still calls the module
 * method each time, and any single-instance behaviour comes from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Features")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory implements Factory<DebugPanelMutableSnapshotHolder> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory(
      DebugPanelAppSettingsModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DebugPanelMutableSnapshotHolder get() {
    // Resolves the application, then prefs, then gson, on every call, and passes them to the
    // module in that order.
    return provideFeaturesDebugPanelMutableSnapshotHolder(module, applicationProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory create(
      DebugPanelAppSettingsModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    // Behaves like the constructor with the same three providers.
    return new DebugPanelAppSettingsModule_ProvideFeaturesDebugPanelMutableSnapshotHolderFactory(module, applicationProvider, prefsProvider, gsonProvider);
  }

  public static DebugPanelMutableSnapshotHolder provideFeaturesDebugPanelMutableSnapshotHolder(
      DebugPanelAppSettingsModule instance, Application application, Prefs prefs, Gson gson) {
    // Fails with a NullPointerException if the module returns null instead of a holder.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturesDebugPanelMutableSnapshotHolder(application, prefs, gson));
  }
}
