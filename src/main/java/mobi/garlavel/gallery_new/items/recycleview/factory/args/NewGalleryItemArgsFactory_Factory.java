/*
 * Dagger provider that builds a NewGalleryItemArgsFactory from a GarlaVelViewArgsFactory and an
 * AdapterItemDelegate. The component obtains it through create with the two providers. Each later
 * get asks both providers for a value and hands the results to newInstance, which calls the
 * constructor. So every get returns a new object, and any reuse within the gallery scope has to
 * come from the component, since this class holds no instance.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.args;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate;
import mobi.garlavel.gallery.items.recycleview.factory.args.GarlaVelViewArgsFactory;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewGalleryItemArgsFactory_Factory implements Factory<NewGalleryItemArgsFactory> {
  private final Provider<GarlaVelViewArgsFactory> viewArgsFactoryProvider;

  private final Provider<AdapterItemDelegate> adapterItemDelegateProvider;

  public NewGalleryItemArgsFactory_Factory(Provider<GarlaVelViewArgsFactory> viewArgsFactoryProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    this.viewArgsFactoryProvider = viewArgsFactoryProvider;
    this.adapterItemDelegateProvider = adapterItemDelegateProvider;
  }

  @Override
  public NewGalleryItemArgsFactory get() {
    // Java evaluates the arguments left to right, so the view args factory is requested before the
    // delegate; if the first provider throws, the second is never asked and no object is built.
    return newInstance(viewArgsFactoryProvider.get(), adapterItemDelegateProvider.get());
  }

  public static NewGalleryItemArgsFactory_Factory create(
      Provider<GarlaVelViewArgsFactory> viewArgsFactoryProvider,
      Provider<AdapterItemDelegate> adapterItemDelegateProvider) {
    return new NewGalleryItemArgsFactory_Factory(viewArgsFactoryProvider, adapterItemDelegateProvider);
  }

  public static NewGalleryItemArgsFactory newInstance(GarlaVelViewArgsFactory viewArgsFactory,
      AdapterItemDelegate adapterItemDelegate) {
    return new NewGalleryItemArgsFactory(viewArgsFactory, adapterItemDelegate);
  }
}
