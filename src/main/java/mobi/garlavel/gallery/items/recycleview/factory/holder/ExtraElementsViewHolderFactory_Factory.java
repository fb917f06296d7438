/*
 * Supplies ExtraElementsViewHolderFactory to Dagger from one ViewHolderFactory provider. The
 * constructor and create() only store it, and get() resolves it and builds the object through
 * newInstance().
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ExtraElementsViewHolderFactory_Factory implements Factory<ExtraElementsViewHolderFactory> {
  private final Provider<ViewHolderFactory> viewHolderFactoryProvider;

  public ExtraElementsViewHolderFactory_Factory(
      Provider<ViewHolderFactory> viewHolderFactoryProvider) {
    this.viewHolderFactoryProvider = viewHolderFactoryProvider;
  }

  @Override
  public ExtraElementsViewHolderFactory get() {
    // Each call resolves ViewHolderFactory and builds a new ExtraElementsViewHolderFactory, so any
    // sharing comes from how the component wraps this factory.
    return newInstance(viewHolderFactoryProvider.get());
  }

  public static ExtraElementsViewHolderFactory_Factory create(
      Provider<ViewHolderFactory> viewHolderFactoryProvider) {
    return new ExtraElementsViewHolderFactory_Factory(viewHolderFactoryProvider);
  }

  public static ExtraElementsViewHolderFactory newInstance(ViewHolderFactory viewHolderFactory) {
    return new ExtraElementsViewHolderFactory(viewHolderFactory);
  }
}
