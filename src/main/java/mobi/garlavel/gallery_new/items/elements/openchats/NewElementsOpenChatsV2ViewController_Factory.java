/*
 * Builds NewElementsOpenChatsV2ViewController objects for dependency injection from eight
 * providers, one for each constructor argument, including a presenter and a GalleryItemsProvider.
 * create wraps the providers into a factory. Each get() resolves all eight providers and forwards
 * the values to newInstance, which invokes the controller constructor. The argument order is
 * listener, fragment, activity, presenter, tracker, gallery items, decorator, criterion. Every
 * method and the constructor keep this order, and it must match the controller's constructor.
 */
package mobi.garlavel.gallery_new.items.elements.openchats;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.items.elements.openchats.ElementOpenChatsV2Presenter;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * Implements Factory so the injection graph can ask it for controllers. The only shared state is
 * the eight final provider references.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementsOpenChatsV2ViewController_Factory implements Factory<NewElementsOpenChatsV2ViewController> {
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ElementOpenChatsV2Presenter> presenterProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * This field is a Provider of a GalleryItemsProvider, so calling get() on it yields the
   * GalleryItemsProvider object itself, and that object is passed on to the controller.
   */
  private final Provider<GalleryItemsProvider> galleryItemsProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementsOpenChatsV2ViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // Assigning the fields resolves nothing. Providers for the fragment, activity or presenter are
    // first called when get() runs.
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.galleryItemsProvider = galleryItemsProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewElementsOpenChatsV2ViewController get() {
    // A fresh ElementOpenChatsV2Presenter, tracker and other arguments are requested on every
    // call. Whether each controller gets its own presenter or shares one depends on what
    // presenterProvider returns. Calling get() twice builds two controllers that may share those
    // objects. Arguments are evaluated left to right, so the providers run in parameter order.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), presenterProvider.get(), trackerProvider.get(), galleryItemsProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  public static NewElementsOpenChatsV2ViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> galleryItemsProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // Equivalent to the public constructor, with the providers in the same eight-slot order.
    return new NewElementsOpenChatsV2ViewController_Factory(listenerProvider, fragmentProvider, activityProvider, presenterProvider, trackerProvider, galleryItemsProvider, decoratorProvider, criterionProvider);
  }

  public static NewElementsOpenChatsV2ViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, ElementOpenChatsV2Presenter presenter,
      InnerEventsTracker tracker, GalleryItemsProvider galleryItemsProvider,
      ElementItemDecorator decorator, VerticalFeedCriterion criterion) {
    // All eight parameter types are distinct, so an argument passed out of order is caught at
    // compile time.
    return new NewElementsOpenChatsV2ViewController(listener, fragment, activity, presenter, tracker, galleryItemsProvider, decorator, criterion);
  }
}
