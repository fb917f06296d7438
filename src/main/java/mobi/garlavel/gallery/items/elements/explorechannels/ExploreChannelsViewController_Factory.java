/*
 * Supplies ExploreChannelsViewController objects to Dagger from a Context, an
 * ElementExploreChannelsAdapterFactory and a FragmentViewStateHolder. get resolves the three
 * providers and passes them to the constructor through newInstance. create and the constructor
 * only store the providers.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStateHolder;

@DaggerGenerated
public final class ExploreChannelsViewController_Factory implements Factory<ExploreChannelsViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<ElementExploreChannelsAdapterFactory> adapterFactoryProvider;

  private final Provider<FragmentViewStateHolder> holderProvider;

  public ExploreChannelsViewController_Factory(Provider<Context> contextProvider,
      Provider<ElementExploreChannelsAdapterFactory> adapterFactoryProvider,
      Provider<FragmentViewStateHolder> holderProvider) {
    this.contextProvider = contextProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public ExploreChannelsViewController get() {
    // Each call builds a new view controller with freshly resolved dependencies. The Context is
    // requested first, then the adapter factory, then the state holder; a throwing provider stops
    // the later ones from being asked.
    return newInstance(contextProvider.get(), adapterFactoryProvider.get(), holderProvider.get());
  }

  public static ExploreChannelsViewController_Factory create(Provider<Context> contextProvider,
      Provider<ElementExploreChannelsAdapterFactory> adapterFactoryProvider,
      Provider<FragmentViewStateHolder> holderProvider) {
    return new ExploreChannelsViewController_Factory(contextProvider, adapterFactoryProvider, holderProvider);
  }

  public static ExploreChannelsViewController newInstance(Context context,
      ElementExploreChannelsAdapterFactory adapterFactory, FragmentViewStateHolder holder) {
    return new ExploreChannelsViewController(context, adapterFactory, holder);
  }
}
