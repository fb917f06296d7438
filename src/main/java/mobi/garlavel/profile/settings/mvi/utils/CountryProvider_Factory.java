/*
 * Provides CountryProvider instances for Dagger by combining an Android Context, a RegionManager
 * and an IRegionChooser. The three providers are stored at construction; each get() resolves all
 * three in constructor order and passes them to newInstance, which calls the CountryProvider
 * constructor. create is a static shortcut for the constructor, and newInstance can be used
 * directly when the dependencies are already at hand.
 */
package mobi.garlavel.profile.settings.mvi.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.manager.RegionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryProvider_Factory implements Factory<CountryProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<IRegionChooser> regionChooserProvider;

  public CountryProvider_Factory(Provider<Context> contextProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<IRegionChooser> regionChooserProvider) {
    this.contextProvider = contextProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.regionChooserProvider = regionChooserProvider;
  }

  @Override
  public CountryProvider get() {
    // All three providers are asked on every call, so each CountryProvider receives whatever
    // instances their scoping yields at that moment rather than values held by this factory.
    return newInstance(contextProvider.get(), regionManagerProvider.get(), regionChooserProvider.get());
  }

  public static CountryProvider_Factory create(Provider<Context> contextProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<IRegionChooser> regionChooserProvider) {
    return new CountryProvider_Factory(contextProvider, regionManagerProvider, regionChooserProvider);
  }

  public static CountryProvider newInstance(Context context, RegionManager regionManager,
      IRegionChooser regionChooser) {
    return new CountryProvider(context, regionManager, regionChooser);
  }
}
