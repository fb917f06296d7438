/*
 * Creates SingleExoPlayerPresenter instances from five providers. Four of them are resolved
 * eagerly on each get(), while the subtitles presenter is handed over as a Lazy, so it is only
 * built when the presenter first asks for it.
 */
package mobi.garlavel.gallery.items.controllers.exo.presenter.single;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.system.player.PlayerWatcher;
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter;
import mobi.garlavel.gallery.items.controllers.exo.view.provider.MultipleExoPlayerViewProvider;
import mobi.garlavel.gallery.items.exoplayer.MergeMediaSourceFactory;

@DaggerGenerated
public final class SingleExoPlayerPresenter_Factory implements Factory<SingleExoPlayerPresenter> {
  private final Provider<MergeMediaSourceFactory> mergeMediaSourceFactoryProvider;

  private final Provider<PlayerWatcher> playerWatcherProvider;

  /**
   * Never called directly in this class; get() wraps it in a Lazy instead of resolving it.
   */
  private final Provider<SubtitlesExoPlayerPresenter> subtitlesPresenterProvider;

  private final Provider<SinglePlayerHolder> singlePlayerHolderProvider;

  private final Provider<MultipleExoPlayerViewProvider> exoPlayerViewProviderProvider;

  public SingleExoPlayerPresenter_Factory(
      Provider<MergeMediaSourceFactory> mergeMediaSourceFactoryProvider,
      Provider<PlayerWatcher> playerWatcherProvider,
      Provider<SubtitlesExoPlayerPresenter> subtitlesPresenterProvider,
      Provider<SinglePlayerHolder> singlePlayerHolderProvider,
      Provider<MultipleExoPlayerViewProvider> exoPlayerViewProviderProvider) {
    this.mergeMediaSourceFactoryProvider = mergeMediaSourceFactoryProvider;
    this.playerWatcherProvider = playerWatcherProvider;
    this.subtitlesPresenterProvider = subtitlesPresenterProvider;
    this.singlePlayerHolderProvider = singlePlayerHolderProvider;
    this.exoPlayerViewProviderProvider = exoPlayerViewProviderProvider;
  }

  @Override
  public SingleExoPlayerPresenter get() {
    // DoubleCheck.lazy makes a new Lazy on every call. Its first get() invokes
    // subtitlesPresenterProvider and caches the result, and later get() calls return that same
    // instance, so one presenter always sees one subtitles presenter. Two presenters built by two
    // calls hold separate Lazy objects, and whether they end up with the same subtitles presenter
    // depends on the provider. If the presenter never calls get(), no subtitles presenter is
    // created at all.
    return newInstance(mergeMediaSourceFactoryProvider.get(), playerWatcherProvider.get(), DoubleCheck.lazy(subtitlesPresenterProvider), singlePlayerHolderProvider.get(), exoPlayerViewProviderProvider.get());
  }

  public static SingleExoPlayerPresenter_Factory create(
      Provider<MergeMediaSourceFactory> mergeMediaSourceFactoryProvider,
      Provider<PlayerWatcher> playerWatcherProvider,
      Provider<SubtitlesExoPlayerPresenter> subtitlesPresenterProvider,
      Provider<SinglePlayerHolder> singlePlayerHolderProvider,
      Provider<MultipleExoPlayerViewProvider> exoPlayerViewProviderProvider) {
    return new SingleExoPlayerPresenter_Factory(mergeMediaSourceFactoryProvider, playerWatcherProvider, subtitlesPresenterProvider, singlePlayerHolderProvider, exoPlayerViewProviderProvider);
  }

  /**
   * Direct callers must supply the Lazy themselves, which lets them decide whether the subtitles
   * presenter is built up front or deferred.
   */
  public static SingleExoPlayerPresenter newInstance(MergeMediaSourceFactory mergeMediaSourceFactory,
      PlayerWatcher playerWatcher, Lazy<SubtitlesExoPlayerPresenter> subtitlesExoPlayerPresenterLazy,
      SinglePlayerHolder singlePlayerHolder, MultipleExoPlayerViewProvider exoPlayerViewProvider) {
    return new SingleExoPlayerPresenter(mergeMediaSourceFactory, playerWatcher, subtitlesExoPlayerPresenterLazy, singlePlayerHolder, exoPlayerViewProvider);
  }
}
