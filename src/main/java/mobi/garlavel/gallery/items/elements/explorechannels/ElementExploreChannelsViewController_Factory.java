/*
 * Builds ElementExploreChannelsViewController instances for Dagger in two stages. First, get calls
 * the constructor through newInstance with the listener, gallery fragment, activity, decorator and
 * criterion. It then sets three fields on the new object: the inner ExploreChannelsViewController,
 * the events tracker and the gallery items provider. These fields are set through the static
 * methods of ElementExploreChannelsViewController_MembersInjector. Calling newInstance alone
 * yields an object whose three fields have not been assigned by this factory.
 */
package mobi.garlavel.gallery.items.elements.explorechannels;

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
public final class ElementExploreChannelsViewController_Factory implements Factory<ElementExploreChannelsViewController> {
  private final Provider<GalleryViewItemEventListener> listenerProvider;

  private final Provider<GalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<TapInsteadSwipeCriterion> criterionProvider;

  /**
   * This provider and the next two feed field injection, not the constructor.
   */
  private final Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<GalleryItemsProvider> itemsProviderProvider;

  public ElementExploreChannelsViewController_Factory(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
    this.exploreChannelsViewControllerProvider = exploreChannelsViewControllerProvider;
    this.trackerProvider = trackerProvider;
    this.itemsProviderProvider = itemsProviderProvider;
  }

  @Override
  public ElementExploreChannelsViewController get() {
    // The object is fully constructed before any field value is requested. Code run inside the
    // constructor therefore cannot rely on the three fields, because this factory has not assigned
    // them yet.
    ElementExploreChannelsViewController instance = newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), decoratorProvider.get(), criterionProvider.get());
    // Fields are assigned in this order: inner view controller, tracker, items provider. If one
    // provider throws, the later fields stay unassigned and no instance is returned.
    ElementExploreChannelsViewController_MembersInjector.injectExploreChannelsViewController(instance, exploreChannelsViewControllerProvider.get());
    ElementExploreChannelsViewController_MembersInjector.injectInnerEventsTracker(instance, trackerProvider.get());
    ElementExploreChannelsViewController_MembersInjector.injectGalleryItemsProvider(instance, itemsProviderProvider.get());
    return instance;
  }

  public static ElementExploreChannelsViewController_Factory create(
      Provider<GalleryViewItemEventListener> listenerProvider,
      Provider<GalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<TapInsteadSwipeCriterion> criterionProvider,
      Provider<ExploreChannelsViewController> exploreChannelsViewControllerProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<GalleryItemsProvider> itemsProviderProvider) {
    return new ElementExploreChannelsViewController_Factory(listenerProvider, fragmentProvider, activityProvider, decoratorProvider, criterionProvider, exploreChannelsViewControllerProvider, trackerProvider, itemsProviderProvider);
  }

  /**
   * Performs only constructor injection. Use get, or the members injector, to also fill the three
   * fields.
   */
  public static ElementExploreChannelsViewController newInstance(
      GalleryViewItemEventListener listener, GalleryFragment fragment, FragmentActivity activity,
      ElementItemDecorator decorator, TapInsteadSwipeCriterion criterion) {
    return new ElementExploreChannelsViewController(listener, fragment, activity, decorator, criterion);
  }
}
