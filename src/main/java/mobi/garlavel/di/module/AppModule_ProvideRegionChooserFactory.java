/*
 * Supplies an IRegionChooser by giving the held AppModule a Lazy RegionChooser rather than a built
 * one. The module therefore decides whether and when the concrete chooser is obtained.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.chooser.IRegionChooser;
import mobi.garlavel.international.chooser.RegionChooser;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppModule_ProvideRegionChooserFactory implements Factory<IRegionChooser> {
  private final AppModule module;

  private final Provider<RegionChooser> regionChooserProvider;

  public AppModule_ProvideRegionChooserFactory(AppModule module,
      Provider<RegionChooser> regionChooserProvider) {
    this.module = module;
    this.regionChooserProvider = regionChooserProvider;
  }

  @Override
  public IRegionChooser get() {
    // With DoubleCheck.lazy, regionChooserProvider is not asked for a RegionChooser until the
    // module calls get() on the Lazy. After that, the wrapper returns the same value on every
    // later call.
    return provideRegionChooser(module, DoubleCheck.lazy(regionChooserProvider));
  }

  public static AppModule_ProvideRegionChooserFactory create(AppModule module,
      Provider<RegionChooser> regionChooserProvider) {
    return new AppModule_ProvideRegionChooserFactory(module, regionChooserProvider);
  }

  public static IRegionChooser provideRegionChooser(AppModule instance,
      Lazy<RegionChooser> regionChooser) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRegionChooser(regionChooser));
  }
}
