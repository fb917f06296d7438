/*
 * Dagger factory that builds a MultipleExoPlayerViewProvider from an injected
 * ExoPlayerViewFactory. The graph calls create once with a provider and then get for each request.
 * get pulls a fresh value from that provider and hands it to newInstance. newInstance can also
 * build the class directly without any provider.
 */
package mobi.garlavel.gallery.items.controllers.exo.view.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.controllers.exo.view.ExoPlayerViewFactory;

@DaggerGenerated
public final class MultipleExoPlayerViewProvider_Factory implements Factory<MultipleExoPlayerViewProvider> {
  private final Provider<ExoPlayerViewFactory> viewFactoryProvider;

  public MultipleExoPlayerViewProvider_Factory(Provider<ExoPlayerViewFactory> viewFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
  }

  @Override
  public MultipleExoPlayerViewProvider get() {
    return newInstance(viewFactoryProvider.get());
  }

  public static MultipleExoPlayerViewProvider_Factory create(
      Provider<ExoPlayerViewFactory> viewFactoryProvider) {
    return new MultipleExoPlayerViewProvider_Factory(viewFactoryProvider);
  }

  public static MultipleExoPlayerViewProvider newInstance(ExoPlayerViewFactory viewFactory) {
    return new MultipleExoPlayerViewProvider(viewFactory);
  }
}
