/*
 * Assembles NewCollectiveAnnounceViewController instances from five dependencies: the hosting
 * activity, the gallery item event listener, the gallery fragment, a CollectiveAnnouncePresenter
 * and an InnerEventsTracker. The constructor takes the providers and keeps them. get resolves
 * every provider afresh and forwards the values to newInstance, the only method that calls the
 * controller's constructor. Callers that already hold the values can call newInstance directly and
 * skip the providers.
 */
package mobi.garlavel.gallery_new.items.elements.announce;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.announce.CollectiveAnnouncePresenter;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewCollectiveAnnounceViewController_Factory implements Factory<NewCollectiveAnnounceViewController> {
  /**
   * The fields keep the providers, not their values, so each get hands back whatever its binding
   * supplies at that moment.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<CollectiveAnnouncePresenter> presenterProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  public NewCollectiveAnnounceViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<CollectiveAnnouncePresenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NewCollectiveAnnounceViewController get() {
    // Resolution order is activity, listener, fragment, presenter, tracker, the same order the
    // constructor expects. If a provider throws, construction stops before any controller exists.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), presenterProvider.get(), trackerProvider.get());
  }

  public static NewCollectiveAnnounceViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider,
      Provider<CollectiveAnnouncePresenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider) {
    return new NewCollectiveAnnounceViewController_Factory(activityProvider, listenerProvider, fragmentProvider, presenterProvider, trackerProvider);
  }

  /**
   * Creates one new controller per call with no caching, and passes the presenter and tracker
   * through unchanged.
   */
  public static NewCollectiveAnnounceViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      CollectiveAnnouncePresenter presenter, InnerEventsTracker tracker) {
    return new NewCollectiveAnnounceViewController(activity, listener, fragment, presenter, tracker);
  }
}
