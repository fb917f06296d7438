/*
 * Creates SinglePlayerHolder instances by resolving four providers on each get(): the adapter
 * items delegate, the content data, the pager scroll notifier and the ExoPlayerFactory. The
 * results are passed positionally to the holder's constructor.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.adapter.GalleryAdapterItemsDelegate;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory;
import mobi.garlavel.gallery.scroll.PagerScrollNotifier;

@DaggerGenerated
public final class SinglePlayerHolder_Factory implements Factory<SinglePlayerHolder> {
  private final Provider<GalleryAdapterItemsDelegate> adapterItemsDelegateProvider;

  private final Provider<GalleryContentData> contentDataProvider;

  private final Provider<PagerScrollNotifier> pagerScrollNotifierProvider;

  private final Provider<ExoPlayerFactory> exoPlayerFactoryProvider;

  /**
   * The providers are stored but not touched until get(), so building this factory costs nothing
   * and cannot fail because of a dependency.
   */
  public SinglePlayerHolder_Factory(
      Provider<GalleryAdapterItemsDelegate> adapterItemsDelegateProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    this.adapterItemsDelegateProvider = adapterItemsDelegateProvider;
    this.contentDataProvider = contentDataProvider;
    this.pagerScrollNotifierProvider = pagerScrollNotifierProvider;
    this.exoPlayerFactoryProvider = exoPlayerFactoryProvider;
  }

  @Override
  public SinglePlayerHolder get() {
    // Every call constructs a new SinglePlayerHolder. If several presenters must share one holder,
    // that sharing has to come from a caching provider, since neither this factory nor
    // SingleExoPlayerPresenter_Factory caches it.
    return newInstance(adapterItemsDelegateProvider.get(), contentDataProvider.get(), pagerScrollNotifierProvider.get(), exoPlayerFactoryProvider.get());
  }

  public static SinglePlayerHolder_Factory create(
      Provider<GalleryAdapterItemsDelegate> adapterItemsDelegateProvider,
      Provider<GalleryContentData> contentDataProvider,
      Provider<PagerScrollNotifier> pagerScrollNotifierProvider,
      Provider<ExoPlayerFactory> exoPlayerFactoryProvider) {
    return new SinglePlayerHolder_Factory(adapterItemsDelegateProvider, contentDataProvider, pagerScrollNotifierProvider, exoPlayerFactoryProvider);
  }

  /**
   * Bypasses the providers so a holder can be built from ready instances. The argument order must
   * match the holder's constructor.
   */
  public static SinglePlayerHolder newInstance(GalleryAdapterItemsDelegate adapterItemsDelegate,
      GalleryContentData contentData, PagerScrollNotifier pagerScrollNotifier,
      ExoPlayerFactory exoPlayerFactory) {
    return new SinglePlayerHolder(adapterItemsDelegate, contentData, pagerScrollNotifier, exoPlayerFactory);
  }
}
