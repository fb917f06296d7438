/*
 * Builds ElementExploreChannelsAdapterFactory objects for Dagger. Only the Lifecycle is resolved
 * when get runs. The three item view binder providers are handed on as Provider objects, so the
 * adapter factory itself decides when to obtain binder instances.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder;
import mobi.garlavel.messenger2.ui.openchats.ExploreOpenChatsItemViewBinder;
import mobi.garlavel.search.explore.ExploreChannelsItemViewBinder;

@DaggerGenerated
public final class ElementExploreChannelsAdapterFactory_Factory implements Factory<ElementExploreChannelsAdapterFactory> {
  /**
   * This is the only one of the four providers that get actually calls.
   */
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<ExploreChannelsItemViewBinder> exploreChannelsItemViewBinderProvider;

  private final Provider<SimpleTextViewBinder> simpleTextViewBinderProvider;

  private final Provider<ExploreOpenChatsItemViewBinder> exploreOpenChatsItemViewBinderProvider;

  public ElementExploreChannelsAdapterFactory_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<ExploreChannelsItemViewBinder> exploreChannelsItemViewBinderProvider,
      Provider<SimpleTextViewBinder> simpleTextViewBinderProvider,
      Provider<ExploreOpenChatsItemViewBinder> exploreOpenChatsItemViewBinderProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.exploreChannelsItemViewBinderProvider = exploreChannelsItemViewBinderProvider;
    this.simpleTextViewBinderProvider = simpleTextViewBinderProvider;
    this.exploreOpenChatsItemViewBinderProvider = exploreOpenChatsItemViewBinderProvider;
  }

  @Override
  public ElementExploreChannelsAdapterFactory get() {
    // No binder is created by this call. Any cost or failure of building a binder moves to
    // whenever the adapter factory calls get on the matching provider.
    return newInstance(lifecycleProvider.get(), exploreChannelsItemViewBinderProvider, simpleTextViewBinderProvider, exploreOpenChatsItemViewBinderProvider);
  }

  public static ElementExploreChannelsAdapterFactory_Factory create(
      Provider<Lifecycle> lifecycleProvider,
      Provider<ExploreChannelsItemViewBinder> exploreChannelsItemViewBinderProvider,
      Provider<SimpleTextViewBinder> simpleTextViewBinderProvider,
      Provider<ExploreOpenChatsItemViewBinder> exploreOpenChatsItemViewBinderProvider) {
    return new ElementExploreChannelsAdapterFactory_Factory(lifecycleProvider, exploreChannelsItemViewBinderProvider, simpleTextViewBinderProvider, exploreOpenChatsItemViewBinderProvider);
  }

  /**
   * Takes a resolved Lifecycle but unresolved Providers for the three binders, matching what get
   * passes in.
   */
  public static ElementExploreChannelsAdapterFactory newInstance(Lifecycle lifecycle,
      Provider<ExploreChannelsItemViewBinder> exploreChannelsItemViewBinderProvider,
      Provider<SimpleTextViewBinder> simpleTextViewBinderProvider,
      Provider<ExploreOpenChatsItemViewBinder> exploreOpenChatsItemViewBinderProvider) {
    return new ElementExploreChannelsAdapterFactory(lifecycle, exploreChannelsItemViewBinderProvider, simpleTextViewBinderProvider, exploreOpenChatsItemViewBinderProvider);
  }
}
