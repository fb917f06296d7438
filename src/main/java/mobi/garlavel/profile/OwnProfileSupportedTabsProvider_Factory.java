/*
 * Builds an OwnProfileSupportedTabsProvider from a GarlaVelAppExperimentsHelper. get() asks the
 * stored provider for the helper each time and passes it to the constructor, so every call yields
 * a new object. newInstance skips the provider for callers that already hold a helper.
 */
package mobi.garlavel.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class OwnProfileSupportedTabsProvider_Factory implements Factory<OwnProfileSupportedTabsProvider> {
  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelper;

  @Override
  public OwnProfileSupportedTabsProvider get() {
    return newInstance(experimentsHelper.get());
  }

  public OwnProfileSupportedTabsProvider_Factory(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelper) {
    this.experimentsHelper = experimentsHelper;
  }

  public static OwnProfileSupportedTabsProvider_Factory create(
      Provider<GarlaVelAppExperimentsHelper> experimentsHelper) {
    return new OwnProfileSupportedTabsProvider_Factory(experimentsHelper);
  }

  public static OwnProfileSupportedTabsProvider newInstance(
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new OwnProfileSupportedTabsProvider(experimentsHelper);
  }
}
