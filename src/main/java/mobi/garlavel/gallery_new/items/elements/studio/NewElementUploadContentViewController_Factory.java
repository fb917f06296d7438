/*
 * Builds NewElementUploadContentViewController objects for Dagger by holding one Provider per
 * constructor dependency and resolving them only when an instance is requested. The constructor or
 * create stores the seven providers. get asks each provider for a value and passes all seven to
 * newInstance, which calls the controller's constructor directly. Nothing is cached here, so every
 * get call produces a new controller.
 */
package mobi.garlavel.gallery_new.items.elements.studio;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;
import mobi.garlavel.studio.StudioAnalyticsManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementUploadContentViewController_Factory implements Factory<NewElementUploadContentViewController> {
  /**
   * Providers are stored instead of values so that nothing is resolved when the factory is built.
   * A null provider surfaces only as a NullPointerException on the first get call.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<StudioAnalyticsManager> analyticsManagerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementUploadContentViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Calls every provider exactly once per invocation, left to right in the order of the
   * controller's constructor parameters. Whether repeated calls share dependency objects depends
   * on each provider, not on this factory.
   */
  @Override
  public NewElementUploadContentViewController get() {
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), analyticsManagerProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static NewElementUploadContentViewController_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<StudioAnalyticsManager> analyticsManagerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    return new NewElementUploadContentViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, analyticsManagerProvider, decoratorProvider, criterionProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds the seven objects can build a
   * controller directly. get also goes through here, so both paths share a single constructor
   * call.
   */
  public static NewElementUploadContentViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      InnerEventsTracker tracker, StudioAnalyticsManager analyticsManager,
      ElementItemDecorator decorator, VerticalFeedCriterion criterion) {
    return new NewElementUploadContentViewController(activity, listener, fragment, tracker, analyticsManager, decorator, criterion);
  }
}
