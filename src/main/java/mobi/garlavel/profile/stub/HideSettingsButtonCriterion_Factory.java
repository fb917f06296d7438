/*
 * Creates HideSettingsButtonCriterion objects for Dagger from an IRegionChooser provider. get()
 * resolves the chooser on each call and passes it to newInstance, which builds a new criterion
 * every time.
 */
package mobi.garlavel.profile.stub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.chooser.IRegionChooser;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HideSettingsButtonCriterion_Factory implements Factory<HideSettingsButtonCriterion> {
  private final Provider<IRegionChooser> regionChooserProvider;

  public HideSettingsButtonCriterion_Factory(Provider<IRegionChooser> regionChooserProvider) {
    this.regionChooserProvider = regionChooserProvider;
  }

  @Override
  public HideSettingsButtonCriterion get() {
    // The region chooser is fetched only here, so the factory can be constructed before any
    // IRegionChooser has been requested.
    return newInstance(regionChooserProvider.get());
  }

  public static HideSettingsButtonCriterion_Factory create(
      Provider<IRegionChooser> regionChooserProvider) {
    return new HideSettingsButtonCriterion_Factory(regionChooserProvider);
  }

  public static HideSettingsButtonCriterion newInstance(IRegionChooser regionChooser) {
    return new HideSettingsButtonCriterion(regionChooser);
  }
}
