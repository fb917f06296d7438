package mobi.garlavel.gallery_new.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for NewGarlaVelViewHolderFactory. No instance is held here, so the gallery scope
 * comes from the component around it.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NewGarlaVelViewHolderFactory_Factory implements Factory<NewGarlaVelViewHolderFactory> {
  private final Provider<NewViewHolderFactory> newViewHolderFactoryProvider;

  private final Provider<NewExoPlayerVideoHolderFactory> newExoPlayerVideoHolderFactoryProvider;

  // Only stores the two providers; nothing is resolved at this point.
  public NewGarlaVelViewHolderFactory_Factory(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider,
      Provider<NewExoPlayerVideoHolderFactory> newExoPlayerVideoHolderFactoryProvider) {
    this.newViewHolderFactoryProvider = newViewHolderFactoryProvider;
    this.newExoPlayerVideoHolderFactoryProvider = newExoPlayerVideoHolderFactoryProvider;
  }

  // Both providers are resolved on every call, so two calls give two holder factories unless the
  // component caches the result.
  @Override
  public NewGarlaVelViewHolderFactory get() {
    return newInstance(newViewHolderFactoryProvider.get(), newExoPlayerVideoHolderFactoryProvider.get());
  }

  public static NewGarlaVelViewHolderFactory_Factory create(
      Provider<NewViewHolderFactory> newViewHolderFactoryProvider,
      Provider<NewExoPlayerVideoHolderFactory> newExoPlayerVideoHolderFactoryProvider) {
    return new NewGarlaVelViewHolderFactory_Factory(newViewHolderFactoryProvider, newExoPlayerVideoHolderFactoryProvider);
  }

  // Builds the type directly from ready instances; parameter order matches the
  // NewGarlaVelViewHolderFactory constructor, and the two types differ, so a swap fails to compile.
  public static NewGarlaVelViewHolderFactory newInstance(NewViewHolderFactory newViewHolderFactory,
      NewExoPlayerVideoHolderFactory newExoPlayerVideoHolderFactory) {
    return new NewGarlaVelViewHolderFactory(newViewHolderFactory, newExoPlayerVideoHolderFactory);
  }
}
