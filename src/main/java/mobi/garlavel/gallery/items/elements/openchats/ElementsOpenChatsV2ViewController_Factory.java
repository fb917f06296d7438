/*
 * Creates ElementsOpenChatsV2ViewController instances from eight providers: an event listener, the
 * gallery fragment, the hosting activity, an ElementOpenChatsV2Presenter, an InnerEventsTracker, a
 * GalleryItemsProvider, an ElementItemDecorator and a TapInsteadSwipeCriterion. create stores the
 * providers without calling them. get() resolves each one on every call and passes the results by
 * position to newInstance, which runs the controller's constructor, so each call yields a separate
 * controller.
 */
package mobi.garlavel.gallery.items.elements.openchats;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.GalleryFragment;
import mobi.garlavel.gallery.GalleryViewItemEventListener;
import mobi.garlavel.gallery.content.GalleryItemsProvider;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion;

@DaggerGenerated
public final class ElementsOpenChatsV2ViewController_Factory implements Factory<ElementsOpenChatsV2ViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  /**
   * This value enters the controller through the parameter named context, while keeping the
   * FragmentActivity type.
   */
  private final Provider<FragmentActivity> activityProvider;

  /**
   * The presenter is fetched again on every get(); whether two controllers share one presenter
   * depends only on how this provider is scoped.
   */
  private final Provider<ElementOpenChatsV2Presenter> presenterProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * Supplies the GalleryItemsProvider that the controller receives as itemsProvider.
   */
  private final Provider<GalleryItemsProvider> itemsProviderProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  public ElementsOpenChatsV2ViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
    this.itemsProviderProvider = itemsProviderProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  /**
   * Providers are queried left to right in field order, so the presenter is resolved after the
   * activity and before the tracker; an exception from any of them stops construction and
   * propagates out of get().
   */
  @Override
  public ElementsOpenChatsV2ViewController get() {
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), presenterProvider.get(), trackerProvider.get(), itemsProviderProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  /**
   * Building the factory this way resolves nothing, so no dependency is constructed until get() is
   * called.
   */
  public static ElementsOpenChatsV2ViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<ElementOpenChatsV2Presenter> presenterProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider) {
    return new ElementsOpenChatsV2ViewController_Factory(listenerProvider, fragmentProvider, activityProvider, presenterProvider, trackerProvider, itemsProviderProvider, decoratorProvider, criterionProvider);
  }

  /**
   * The argument order must match the constructor's: the presenter arrives fourth as
   * elementOpenChatsPresenter, and the items provider sixth, before the decorator and criterion.
   */
  public static ElementsOpenChatsV2ViewController newInstance(GalleryViewItemEventListener listener,
      GalleryFragment fragment, FragmentActivity context,
      ElementOpenChatsV2Presenter elementOpenChatsPresenter, InnerEventsTracker tracker,
      GalleryItemsProvider itemsProvider, ElementItemDecorator itemDecorator,
      TapInsteadSwipeCriterion tapCriterion) {
    return new ElementsOpenChatsV2ViewController(listener, fragment, context, elementOpenChatsPresenter, tracker, itemsProvider, itemDecorator, tapCriterion);
  }
}
