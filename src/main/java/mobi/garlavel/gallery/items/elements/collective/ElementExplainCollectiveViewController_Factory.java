/*
 * Dagger factory that builds an ElementExplainCollectiveViewController from a FragmentActivity,
 * the gallery item event listener, the GalleryFragment, an InnerEventsTracker and an
 * ElementItemDecorator. The five providers are stored by the constructor or by create and are
 * resolved only when get runs. newInstance then passes the resulting values positionally to the
 * controller's constructor.
 */
package mobi.garlavel.gallery.items.elements.collective;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ElementExplainCollectiveViewController_Factory implements Factory<ElementExplainCollectiveViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  // Supplies the InnerEventsTracker; compared with the ElementCollectiveViewController factory,
  // this controller takes the tracker and no view-state holder, view model or binders.
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  public ElementExplainCollectiveViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.decoratorProvider = decoratorProvider;
  }

  @Override
  public ElementExplainCollectiveViewController get() {
    // Each call resolves all five providers in argument order and yields a new controller, so any
    // sharing of the activity, fragment or tracker between controllers comes from their bindings'
    // scopes, not from this factory.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), decoratorProvider.get());
  }

  public static ElementExplainCollectiveViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider) {
    return new ElementExplainCollectiveViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, decoratorProvider);
  }

  // Usable without a factory instance when all five values are already at hand, and the argument
  // order follows the controller constructor.
  public static ElementExplainCollectiveViewController newInstance(FragmentActivity activity,
      GalleryViewItemEventListener listener, GalleryFragment fragment, InnerEventsTracker tracker,
      ElementItemDecorator decorator) {
    return new ElementExplainCollectiveViewController(activity, listener, fragment, tracker, decorator);
  }
}
