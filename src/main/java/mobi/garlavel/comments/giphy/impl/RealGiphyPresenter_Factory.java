/*
 * Builds RealGiphyPresenter objects from providers of a FragmentManager, a CommentsManager and
 * GiphyCommentsAnalytics. Each get() reads all three providers in that order and passes the values
 * to newInstance, which runs the constructor. Nothing is cached here, so whether two presenters
 * share a FragmentManager or CommentsManager depends only on what those providers return.
 */
package mobi.garlavel.comments.giphy.impl;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.comments.giphy.analytics.GiphyCommentsAnalytics;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@DaggerGenerated
public final class RealGiphyPresenter_Factory implements Factory<RealGiphyPresenter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<GiphyCommentsAnalytics> analyticsProvider;

  public RealGiphyPresenter_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<GiphyCommentsAnalytics> analyticsProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.commentsManagerProvider = commentsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RealGiphyPresenter get() {
    // A provider that throws stops get() before the later providers are read and before any
    // presenter is made.
    return newInstance(fragmentManagerProvider.get(), commentsManagerProvider.get(), analyticsProvider.get());
  }

  public static RealGiphyPresenter_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<GiphyCommentsAnalytics> analyticsProvider) {
    return new RealGiphyPresenter_Factory(fragmentManagerProvider, commentsManagerProvider, analyticsProvider);
  }

  public static RealGiphyPresenter newInstance(FragmentManager fragmentManager,
      CommentsManager commentsManager, GiphyCommentsAnalytics analytics) {
    return new RealGiphyPresenter(fragmentManager, commentsManager, analytics);
  }
}
