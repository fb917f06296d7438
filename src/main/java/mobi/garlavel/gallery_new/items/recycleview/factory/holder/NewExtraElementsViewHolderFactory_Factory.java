/*
 * Dagger provider for NewExtraElementsViewHolderFactory, whose only dependency is
 * NewViewHolderFactory. Each get pulls that dependency from the stored provider and passes it to
 * newInstance, which runs the constructor. This factory keeps no instance of its own, so every
 * call yields a new object unless the component wraps it for the gallery scope. Code that wires
 * the type by hand can call newInstance directly with a ready NewViewHolderFactory.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewExtraElementsViewHolderFactory_Factory implements Factory<NewExtraElementsViewHolderFactory> {
  private final Provider<NewViewHolderFactory> newViewHolderFactoryProvider;

  public NewExtraElementsViewHolderFactory_Factory(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider) {
    this.newViewHolderFactoryProvider = newViewHolderFactoryProvider;
  }

  @Override
  public NewExtraElementsViewHolderFactory get() {
    return newInstance(newViewHolderFactoryProvider.get());
  }

  public static NewExtraElementsViewHolderFactory_Factory create(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider) {
    return new NewExtraElementsViewHolderFactory_Factory(newViewHolderFactoryProvider);
  }

  public static NewExtraElementsViewHolderFactory newInstance(
      NewViewHolderFactory newViewHolderFactory) {
    return new NewExtraElementsViewHolderFactory(newViewHolderFactory);
  }
}
