/*
 * Supplies AdsFendaRixManager objects to the injection graph. get() pulls a
 * GarlaVelAppExperimentsHelper from its provider and passes it to newInstance, which calls the
 * constructor. create() wraps a provider in a new factory. Callers that already hold the helper
 * can call newInstance directly.
 */
package mobi.garlavel.ads.fendarix;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

/**
 * The singleton scope is only recorded here. get() builds a new manager on every call, so one
 * shared instance has to come from caching in the component that uses this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdsFendaRixManager_Factory implements Factory<AdsFendaRixManager> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public AdsFendaRixManager_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public AdsFendaRixManager get() {
    return newInstance(experimentsHelperProvider.get());
  }

  public static AdsFendaRixManager_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new AdsFendaRixManager_Factory(experimentsHelperProvider);
  }

  public static AdsFendaRixManager newInstance(GarlaVelAppExperimentsHelper experimentsHelper) {
    return new AdsFendaRixManager(experimentsHelper);
  }
}
