/*
 * Builds NewElementsMapViewController objects for dependency injection by keeping one Provider for
 * each of the controller's six constructor arguments. The static create method wraps the six
 * providers into a factory. get() then pulls one value from each provider and passes them to
 * newInstance, which calls the controller constructor directly. Code that already holds the six
 * objects can call newInstance and skip the providers entirely.
 */
package mobi.garlavel.gallery_new.items.elements.map;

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

/**
 * Acts as a Provider of the controller through the Factory interface. Its only state is the six
 * final provider references, set once in the constructor and never changed.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementsMapViewController_Factory implements Factory<NewElementsMapViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementsMapViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // resolved until get() runs.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.trackerProvider = trackerProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewElementsMapViewController get() {
    // Each call asks all six providers again and returns a new controller. Whether two controllers
    // share a listener, fragment, activity or tracker depends only on what those providers return.
    // Java evaluates arguments left to right, so the providers are queried in parameter order.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), trackerProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  public static NewElementsMapViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<InnerEventsTracker> trackerProvider, Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // Gives the same result as the public constructor with the same providers in the same order.
    return new NewElementsMapViewController_Factory(listenerProvider, fragmentProvider, activityProvider, trackerProvider, decoratorProvider, criterionProvider);
  }

  public static NewElementsMapViewController newInstance(NewGalleryViewItemEventListener listener,
      NewGalleryFragment fragment, FragmentActivity activity, InnerEventsTracker tracker,
      ElementItemDecorator decorator, VerticalFeedCriterion criterion) {
    // The arguments follow the controller constructor's order, and all six parameter types differ,
    // so a reordered call would fail to compile rather than swap values.
    return new NewElementsMapViewController(listener, fragment, activity, tracker, decorator, criterion);
  }
}
