/*
 * Dagger provider for NewExoPlayerVideoHolderFactory, the class that maps view types 100, 101 and
 * 102 to ExoPlayer holders and throws for any other type. It keeps a single NewViewHolderFactory
 * provider. Each get resolves that provider and passes the result to newInstance, which calls the
 * constructor, so a new object comes back on every call unless the component caches it for the
 * gallery scope.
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
public final class NewExoPlayerVideoHolderFactory_Factory implements Factory<NewExoPlayerVideoHolderFactory> {
  private final Provider<NewViewHolderFactory> newViewHolderFactoryProvider;

  public NewExoPlayerVideoHolderFactory_Factory(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider) {
    this.newViewHolderFactoryProvider = newViewHolderFactoryProvider;
  }

  @Override
  public NewExoPlayerVideoHolderFactory get() {
    return newInstance(newViewHolderFactoryProvider.get());
  }

  public static NewExoPlayerVideoHolderFactory_Factory create(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider) {
    return new NewExoPlayerVideoHolderFactory_Factory(newViewHolderFactoryProvider);
  }

  public static NewExoPlayerVideoHolderFactory newInstance(
      NewViewHolderFactory newViewHolderFactory) {
    return new NewExoPlayerVideoHolderFactory(newViewHolderFactory);
  }
}
