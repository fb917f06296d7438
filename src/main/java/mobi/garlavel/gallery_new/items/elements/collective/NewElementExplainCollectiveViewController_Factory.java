/*
 * Produces NewElementExplainCollectiveViewController objects from the activity, the item event
 * listener, NewGalleryFragment, an InnerEventsTracker and an ElementItemDecorator. Unlike the
 * collective controller's factory, this one resolves every dependency in get(). As a result, no
 * provider reaches the controller, and all five values are fixed when it is built. create() and
 * the public constructor store the providers, and newInstance calls the controller's constructor.
 */
package mobi.garlavel.gallery_new.items.elements.collective;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

@DaggerGenerated
public final class NewElementExplainCollectiveViewController_Factory implements Factory<NewElementExplainCollectiveViewController> {
  private final Provider<FragmentActivity> fragmentActivityProvider;

  private final Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider;

  private final Provider<NewGalleryFragment> newGalleryFragmentProvider;

  /**
   * The tracker is the only dependency not shared with the collective controller's factory; the
   * activity, listener, fragment and decorator are the same types there.
   */
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<ElementItemDecorator> elementItemDecoratorProvider;

  public NewElementExplainCollectiveViewController_Factory(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.newGalleryViewItemEventListenerProvider = newGalleryViewItemEventListenerProvider;
    this.newGalleryFragmentProvider = newGalleryFragmentProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.elementItemDecoratorProvider = elementItemDecoratorProvider;
  }

  @Override
  public NewElementExplainCollectiveViewController get() {
    // Providers are called once each, left to right, and a new controller is returned every time,
    // with nothing cached between calls.
    return newInstance(fragmentActivityProvider.get(), newGalleryViewItemEventListenerProvider.get(), newGalleryFragmentProvider.get(), innerEventsTrackerProvider.get(), elementItemDecoratorProvider.get());
  }

  public static NewElementExplainCollectiveViewController_Factory create(
      Provider<FragmentActivity> fragmentActivityProvider,
      Provider<NewGalleryViewItemEventListener> newGalleryViewItemEventListenerProvider,
      Provider<NewGalleryFragment> newGalleryFragmentProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<ElementItemDecorator> elementItemDecoratorProvider) {
    return new NewElementExplainCollectiveViewController_Factory(fragmentActivityProvider, newGalleryViewItemEventListenerProvider, newGalleryFragmentProvider, innerEventsTrackerProvider, elementItemDecoratorProvider);
  }

  /**
   * Parameter order matches the controller's constructor and must stay aligned with get() and
   * create().
   */
  public static NewElementExplainCollectiveViewController newInstance(
      FragmentActivity fragmentActivity,
      NewGalleryViewItemEventListener newGalleryViewItemEventListener,
      NewGalleryFragment newGalleryFragment, InnerEventsTracker innerEventsTracker,
      ElementItemDecorator elementItemDecorator) {
    return new NewElementExplainCollectiveViewController(fragmentActivity, newGalleryViewItemEventListener, newGalleryFragment, innerEventsTracker, elementItemDecorator);
  }
}
