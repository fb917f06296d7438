/*
 * Supplies ExtraViewHolderFactory to Dagger. It stores one ViewHolderFactory provider, resolves it
 * in get() and passes it to newInstance().
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtraViewHolderFactory_Factory implements Factory<ExtraViewHolderFactory> {
  private final Provider<ViewHolderFactory> viewHolderFactoryProvider;

  public ExtraViewHolderFactory_Factory(Provider<ViewHolderFactory> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  @Override
  public ExtraViewHolderFactory get() {
    // Each call builds a new ExtraViewHolderFactory, and reuse depends only on how the component
    // wraps this binding.
    return newInstance(viewHolderFactoryProvider.get());
  }

  public static ExtraViewHolderFactory_Factory create(
      Provider<ViewHolderFactory> viewHolderFactoryProvider) {
    return new ExtraViewHolderFactory_Factory(viewHolderFactoryProvider);
  }

  public static ExtraViewHolderFactory newInstance(ViewHolderFactory viewHolderFactory) {
    return new ExtraViewHolderFactory(viewHolderFactory);
  }
}
