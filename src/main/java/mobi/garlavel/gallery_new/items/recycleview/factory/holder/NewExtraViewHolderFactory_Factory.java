/*
 * Dagger provider for NewExtraViewHolderFactory, which has a single NewViewHolderFactory
 * dependency. The provider is only stored at construction and is resolved when get is called, so
 * nothing is built before then. create is the static entry point for the component, and
 * newInstance is the plain constructor call that get also ends in.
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
public final class NewExtraViewHolderFactory_Factory implements Factory<NewExtraViewHolderFactory> {
  private final Provider<NewViewHolderFactory> newViewHolderFactoryProvider;

  public NewExtraViewHolderFactory_Factory(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider) {
    this.newViewHolderFactoryProvider = newViewHolderFactoryProvider;
  }

  @Override
  public NewExtraViewHolderFactory get() {
    return newInstance(newViewHolderFactoryProvider.get());
  }

  public static NewExtraViewHolderFactory_Factory create(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider) {
    return new NewExtraViewHolderFactory_Factory(newViewHolderFactoryProvider);
  }

  public static NewExtraViewHolderFactory newInstance(NewViewHolderFactory newViewHolderFactory) {
    return new NewExtraViewHolderFactory(newViewHolderFactory);
  }
}
