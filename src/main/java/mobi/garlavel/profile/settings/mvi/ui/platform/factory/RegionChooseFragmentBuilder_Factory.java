/*
 * Creates RegionChooseFragmentBuilder objects by resolving a provider of region codes on each
 * get() call and passing the list to the builder's constructor.
 */
package mobi.garlavel.profile.settings.mvi.ui.platform.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import mobi.garlavel.international.domain.RegionCode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionChooseFragmentBuilder_Factory implements Factory<RegionChooseFragmentBuilder> {
  // The list type uses a RegionCode wildcard, so the provider may supply a list of any RegionCode
  // subtype.
  private final Provider<List<? extends RegionCode>> regionsProvider;

  public RegionChooseFragmentBuilder_Factory(
      Provider<List<? extends RegionCode>> regionsProvider) {
    this.regionsProvider = regionsProvider;
  }

  @Override
  public RegionChooseFragmentBuilder get() {
    // Each call asks the provider again, so the builder gets whatever list the provider returns at
    // that moment.
    return newInstance(regionsProvider.get());
  }

  public static RegionChooseFragmentBuilder_Factory create(
      Provider<List<? extends RegionCode>> regionsProvider) {
    return new RegionChooseFragmentBuilder_Factory(regionsProvider);
  }

  public static RegionChooseFragmentBuilder newInstance(List<? extends RegionCode> regions) {
    return new RegionChooseFragmentBuilder(regions);
  }
}
