/*
 * Supplies ExoPlayerVideoHolderFactory to Dagger from one ViewHolderFactory provider. The
 * constructor and create() only store that provider, and get() resolves it and passes it to
 * newInstance(). Because the built class carries @GalleryScope, the component caches the result
 * rather than building a fresh one for every request.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExoPlayerVideoHolderFactory_Factory implements Factory<ExoPlayerVideoHolderFactory> {
  private final Provider<ViewHolderFactory> viewHolderFactoryProvider;

  public ExoPlayerVideoHolderFactory_Factory(
      Provider<ViewHolderFactory> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  @Override
  public ExoPlayerVideoHolderFactory get() {
    return newInstance(viewHolderFactoryProvider.get());
  }

  public static ExoPlayerVideoHolderFactory_Factory create(
      Provider<ViewHolderFactory> viewHolderFactoryProvider) {
    return new ExoPlayerVideoHolderFactory_Factory(viewHolderFactoryProvider);
  }

  public static ExoPlayerVideoHolderFactory newInstance(ViewHolderFactory viewHolderFactory) {
    return new ExoPlayerVideoHolderFactory(viewHolderFactory);
  }
}
