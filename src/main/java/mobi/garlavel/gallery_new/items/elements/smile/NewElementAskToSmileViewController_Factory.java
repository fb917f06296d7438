/*
 * Builds NewElementAskToSmileViewController objects for dependency injection from seven providers,
 * one for each constructor argument. create wraps the providers into a factory. get() resolves
 * each provider and passes the values to newInstance, which calls the controller constructor. The
 * argument order matches the profile factory without the menu presenter: activity, listener,
 * fragment, tracker, smile resources, decorator, criterion.
 */
package mobi.garlavel.gallery_new.items.elements.smile;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.smile.SmileResourcesProvider;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * Serves as the controller's Provider through the Factory interface. The seven final provider
 * references are its only state.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewElementAskToSmileViewController_Factory implements Factory<NewElementAskToSmileViewController> {
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  /**
   * Holds a Provider whose get() yields a SmileResourcesProvider, and that object is what the
   * controller receives.
   */
  private final Provider<SmileResourcesProvider> smileResourcesProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> criterionProvider;

  public NewElementAskToSmileViewController_Factory(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // Storing the providers resolves nothing. Each dependency is first fetched inside get().
    this.activityProvider = activityProvider;
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.trackerProvider = trackerProvider;
    this.smileResourcesProvider = smileResourcesProvider;
    this.decoratorProvider = decoratorProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public NewElementAskToSmileViewController get() {
    // Every call fetches all seven dependencies again and returns a new controller. Two
    // controllers share an activity, listener or smile resources only if the corresponding
    // provider returns the same object. Providers are queried left to right in parameter order.
    return newInstance(activityProvider.get(), listenerProvider.get(), fragmentProvider.get(), trackerProvider.get(), smileResourcesProvider.get(), decoratorProvider.get(), criterionProvider.get());
  }

  public static NewElementAskToSmileViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<InnerEventsTracker> trackerProvider,
      Provider<SmileResourcesProvider> smileResourcesProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> criterionProvider) {
    // Produces the same factory as the public constructor given the same seven providers.
    return new NewElementAskToSmileViewController_Factory(activityProvider, listenerProvider, fragmentProvider, trackerProvider, smileResourcesProvider, decoratorProvider, criterionProvider);
  }

  public static NewElementAskToSmileViewController newInstance(FragmentActivity activity,
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      InnerEventsTracker tracker, SmileResourcesProvider smileResourcesProvider,
      ElementItemDecorator decorator, VerticalFeedCriterion criterion) {
    // The seven parameter types are all distinct, so any reordering of the arguments is rejected
    // by the compiler instead of silently swapping values.
    return new NewElementAskToSmileViewController(activity, listener, fragment, tracker, smileResourcesProvider, decorator, criterion);
  }
}
