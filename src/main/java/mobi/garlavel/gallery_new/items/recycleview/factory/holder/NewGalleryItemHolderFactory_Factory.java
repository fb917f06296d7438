/*
 * Dagger provider that assembles NewGalleryItemHolderFactory from five collaborators: the GarlaVel
 * view holder factory, NewViewHolderFactory, the two extra holder factories and
 * AdsFendaRixManager. create and the constructor store the five providers. get resolves all of
 * them at once, and newInstance passes the results to the constructor in the same order. Unlike
 * NewViewHolderFactory_Factory, this class hands no provider through unresolved, so building one
 * holder factory builds or fetches all of its dependencies immediately.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.fendarix.AdsFendaRixManager;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewGalleryItemHolderFactory_Factory implements Factory<NewGalleryItemHolderFactory> {
  private final Provider<NewGarlaVelViewHolderFactory> garlaVelViewHolderFactoryProvider;

  private final Provider<NewViewHolderFactory> newViewHolderFactoryProvider;

  private final Provider<NewExtraViewHolderFactory> newExtraViewHolderFactoryProvider;

  private final Provider<NewExtraElementsViewHolderFactory> newExtraElementsViewHolderFactoryProvider;

  private final Provider<AdsFendaRixManager> adsFendaRixManagerProvider;

  public NewGalleryItemHolderFactory_Factory(
      Provider<NewGarlaVelViewHolderFactory> garlaVelViewHolderFactoryProvider,
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider,
      Provider<NewExtraViewHolderFactory> newExtraViewHolderFactoryProvider,
      Provider<NewExtraElementsViewHolderFactory> newExtraElementsViewHolderFactoryProvider,
      Provider<AdsFendaRixManager> adsFendaRixManagerProvider) {
    this.garlaVelViewHolderFactoryProvider = garlaVelViewHolderFactoryProvider;
    this.newViewHolderFactoryProvider = newViewHolderFactoryProvider;
    this.newExtraViewHolderFactoryProvider = newExtraViewHolderFactoryProvider;
    this.newExtraElementsViewHolderFactoryProvider = newExtraElementsViewHolderFactoryProvider;
    this.adsFendaRixManagerProvider = adsFendaRixManagerProvider;
  }

  @Override
  public NewGalleryItemHolderFactory get() {
    // NewViewHolderFactory is requested here directly and again, as a dependency, inside
    // NewGarlaVelViewHolderFactory and both extra holder factories. Whether all of these are one
    // object depends on how the component scopes it, because this class caches nothing. Resolution
    // runs left to right, so if an earlier provider throws, the later ones are not asked.
    return newInstance(garlaVelViewHolderFactoryProvider.get(), newViewHolderFactoryProvider.get(), newExtraViewHolderFactoryProvider.get(), newExtraElementsViewHolderFactoryProvider.get(), adsFendaRixManagerProvider.get());
  }

  public static NewGalleryItemHolderFactory_Factory create(
      Provider<NewGarlaVelViewHolderFactory> garlaVelViewHolderFactoryProvider,
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider,
      Provider<NewExtraViewHolderFactory> newExtraViewHolderFactoryProvider,
      Provider<NewExtraElementsViewHolderFactory> newExtraElementsViewHolderFactoryProvider,
      Provider<AdsFendaRixManager> adsFendaRixManagerProvider) {
    return new NewGalleryItemHolderFactory_Factory(garlaVelViewHolderFactoryProvider, newViewHolderFactoryProvider, newExtraViewHolderFactoryProvider, newExtraElementsViewHolderFactoryProvider, adsFendaRixManagerProvider);
  }

  public static NewGalleryItemHolderFactory newInstance(
      NewGarlaVelViewHolderFactory garlaVelViewHolderFactory, NewViewHolderFactory newViewHolderFactory,
      NewExtraViewHolderFactory newExtraViewHolderFactory,
      NewExtraElementsViewHolderFactory newExtraElementsViewHolderFactory,
      AdsFendaRixManager adsFendaRixManager) {
    // Each parameter has a different type, so reordering the arguments here or in the constructor
    // stops compilation instead of wiring the wrong collaborator.
    return new NewGalleryItemHolderFactory(garlaVelViewHolderFactory, newViewHolderFactory, newExtraViewHolderFactory, newExtraElementsViewHolderFactory, adsFendaRixManager);
  }
}
