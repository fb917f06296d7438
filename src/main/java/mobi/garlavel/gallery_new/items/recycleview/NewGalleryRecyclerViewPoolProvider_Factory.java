/*
 * Supplies NewGalleryRecyclerViewPoolProvider to Dagger from providers of the holder factory and
 * the app features helper. get() resolves both and constructs a new pool provider, which reads the
 * feature parameters and sets its pool limits during construction. The metadata names
 * GalleryScope, but this factory does not cache, so one instance per scope depends on whoever
 * wraps it.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.gallery_new.items.recycleview.factory.holder.NewGalleryItemHolderFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryRecyclerViewPoolProvider_Factory implements Factory<NewGalleryRecyclerViewPoolProvider> {
  private final Provider<NewGalleryItemHolderFactory> holderFactoryProvider;

  private final Provider<GarlaVelAppFeaturesHelper> helperProvider;

  public NewGalleryRecyclerViewPoolProvider_Factory(
      Provider<NewGalleryItemHolderFactory> holderFactoryProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    this.holderFactoryProvider = holderFactoryProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call creates a new, already configured pool provider with its own empty pool.
   */
  @Override
  public NewGalleryRecyclerViewPoolProvider get() {
    return newInstance(holderFactoryProvider.get(), helperProvider.get());
  }

  public static NewGalleryRecyclerViewPoolProvider_Factory create(
      Provider<NewGalleryItemHolderFactory> holderFactoryProvider,
      Provider<GarlaVelAppFeaturesHelper> helperProvider) {
    return new NewGalleryRecyclerViewPoolProvider_Factory(holderFactoryProvider, helperProvider);
  }

  /**
   * The constructor called here reads the recycler pool parameters from the helper at once, so the
   * helper must be ready to answer when this runs.
   */
  public static NewGalleryRecyclerViewPoolProvider newInstance(
      NewGalleryItemHolderFactory holderFactory, GarlaVelAppFeaturesHelper featuresHelper) {
    return new NewGalleryRecyclerViewPoolProvider(holderFactory, featuresHelper);
  }
}
