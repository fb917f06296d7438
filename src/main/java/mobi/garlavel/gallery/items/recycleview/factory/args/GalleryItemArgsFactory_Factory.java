/*
 * Supplies GalleryItemArgsFactory to Dagger from two providers. The constructor and create() only
 * store the providers. get() resolves the GarlaVel args factory and then the adapter item
 * delegate, and hands both to newInstance(), which calls the GalleryItemArgsFactory constructor in
 * that order. Every get() builds a new object, and nothing is cached here.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;

@DaggerGenerated
public final class GalleryItemArgsFactory_Factory implements Factory<GalleryItemArgsFactory> {
  private final Provider<GarlaVelViewArgsFactory> garlaVelViewArgsFactoryProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  public GalleryItemArgsFactory_Factory(
      Provider<GarlaVelViewArgsFactory> garlaVelViewArgsFactoryProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    this.garlaVelViewArgsFactoryProvider = garlaVelViewArgsFactoryProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
  }

  @Override
  public GalleryItemArgsFactory get() {
    // The providers are called in argument order, so a failure while building the args factory
    // surfaces before the delegate is ever requested.
    return newInstance(garlaVelViewArgsFactoryProvider.get(), adapterItemDelegateProvider.get());
  }

  public static GalleryItemArgsFactory_Factory create(
      Provider<GarlaVelViewArgsFactory> garlaVelViewArgsFactoryProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    return new GalleryItemArgsFactory_Factory(garlaVelViewArgsFactoryProvider, adapterItemDelegateProvider);
  }

  public static GalleryItemArgsFactory newInstance(GarlaVelViewArgsFactory garlaVelViewArgsFactory,
      AdapterItemDelegate adapterItemDelegate) {
    return new GalleryItemArgsFactory(garlaVelViewArgsFactory, adapterItemDelegate);
  }
}
