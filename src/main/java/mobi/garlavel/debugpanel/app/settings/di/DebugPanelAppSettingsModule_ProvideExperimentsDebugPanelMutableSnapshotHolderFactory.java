/*
 * Produces the Experiments-qualified DebugPanelMutableSnapshotHolder, which the ads and app
 * settings module factories in this package take as input. get() resolves the Application, the
 * app's Prefs and a Gson instance. It passes them, with the stored module, to the static provide
 * method, which calls the module and rejects a null result.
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
 * The Singleton scope is recorded only as metadata and get() calls the module on every invocation.
 * There is one shared holder only if the component caches this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("mobi.garlavel.app.settings.di.annotations.Experiments")
@DaggerGenerated
public final class DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelMutableSnapshotHolderFactory implements Factory<DebugPanelMutableSnapshotHolder> {
  private final DebugPanelAppSettingsModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<Gson> gsonProvider;

  public DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelMutableSnapshotHolderFactory(
      DebugPanelAppSettingsModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.prefsProvider = prefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DebugPanelMutableSnapshotHolder get() {
    // Application, Prefs and Gson are resolved in that order, matching the module method's
    // parameter list.
    return provideExperimentsDebugPanelMutableSnapshotHolder(module, applicationProvider.get(), prefsProvider.get(), gsonProvider.get());
  }

  public static DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelMutableSnapshotHolderFactory create(
      DebugPanelAppSettingsModule module, Provider<Application> applicationProvider,
      Provider<Prefs> prefsProvider, Provider<Gson> gsonProvider) {
    return new DebugPanelAppSettingsModule_ProvideExperimentsDebugPanelMutableSnapshotHolderFactory(module, applicationProvider, prefsProvider, gsonProvider);
  }

  public static DebugPanelMutableSnapshotHolder provideExperimentsDebugPanelMutableSnapshotHolder(
      DebugPanelAppSettingsModule instance, Application application, Prefs prefs, Gson gson) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideExperimentsDebugPanelMutableSnapshotHolder(application, prefs, gson));
  }
}
