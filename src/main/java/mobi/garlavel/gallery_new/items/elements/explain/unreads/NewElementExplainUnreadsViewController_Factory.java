/*
 * Creates NewElementExplainUnreadsViewController objects from seven collaborators: the item event
 * listener, the gallery fragment, the hosting activity, an InnerEventsTracker, an IUnreadsManager,
 * an ElementItemDecorator and a VerticalFeedCriterion. The providers are captured once through the
 * constructor or create. Each get resolves all seven and passes them to newInstance in the
 * controller constructor's order. No controller is cached, so each get returns a distinct object.
 */
package mobi.garlavel.gallery_new.items.elements.explain.unreads;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.unreadprogress.IUnreadsManager;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewElementExplainUnreadsViewController_Factory implements Factory<NewElementExplainUnreadsViewController> {
  /**
   * Each of the seven fields holds a Provider, so values are fetched per request instead of when
   * the factory is built. The order of the fields has no effect; only the argument order in get
   * matters.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<IUnreadsManager> unreadsManagerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementExplainUnreadsViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.unreadsManagerProvider = unreadsManagerProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewElementExplainUnreadsViewController get() {
    // All seven providers are queried on every call, in declaration order from listener to
    // criterion. If any get throws, the earlier values have already been resolved but no
    // controller is built.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), trackerProvider.get(), unreadsManagerProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  public static NewElementExplainUnreadsViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<IUnreadsManager> unreadsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewElementExplainUnreadsViewController_Factory(listenerProvider, fragmentProvider, activityProvider, trackerProvider, unreadsManagerProvider, decoratorProvider, criterionProvider);
  }

  /**
   * A static entry point that bypasses the providers, usable when the unreads manager, decorator
   * and criterion are already at hand; it adds no checks of its own.
   */
  public static NewElementExplainUnreadsViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, InnerEventsTracker tracker, IUnreadsManager unreadsManager,
      ElementItemDecorator decorator, VerticalFeedCriterion criterion) {
    return new NewElementExplainUnreadsViewController(listener, fragment, activity, tracker, unreadsManager, decorator, criterion);
  }
}
