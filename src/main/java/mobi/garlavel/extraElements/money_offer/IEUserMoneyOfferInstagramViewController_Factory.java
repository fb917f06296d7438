/*
 * Builds IEUserMoneyOfferInstagramViewController objects for Dagger's dependency graph from seven
 * providers that are stored when the factory is constructed. Each get() call asks every provider
 * for a value and passes the results to newInstance, which calls the controller's constructor.
 * create is the static way to wrap a set of providers in a factory. newInstance also lets a caller
 * that already holds all seven dependencies build a controller without any providers.
 */
package mobi.garlavel.extraElements.money_offer;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.extraElements.criterions.IEMoneyOfferCriterion;
import mobi.garlavel.gallery.items.elements.ElementItemDecorator;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.NewGalleryFragment;
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener;

/**
 * The scope metadata is empty, so the binding is unscoped and nothing here keeps a controller
 * between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IEUserMoneyOfferInstagramViewController_Factory implements Factory<IEUserMoneyOfferInstagramViewController> {
  /**
   * Fields hold Providers, not values, so each dependency is fetched only when get() runs, and an
   * unscoped provider may hand back a fresh object every time.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<IEMoneyOfferCriterion> criterionProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> feedCriterionProvider;

  public IEUserMoneyOfferInstagramViewController_Factory(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<IEMoneyOfferCriterion> criterionProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> feedCriterionProvider) {
    this.listenerProvider = listenerProvider;
    this.fragmentProvider = fragmentProvider;
    this.activityProvider = activityProvider;
    this.criterionProvider = criterionProvider;
    this.trackerProvider = trackerProvider;
    this.decoratorProvider = decoratorProvider;
    this.feedCriterionProvider = feedCriterionProvider;
  }

  @Override
  public IEUserMoneyOfferInstagramViewController get() {
    // Java evaluates the arguments left to right, so the listener provider is asked first and the
    // feed-criterion provider last. If any provider throws, the later ones are not called and no
    // controller is built. Each successful call returns a new controller.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), criterionProvider.get(), trackerProvider.get(), decoratorProvider.get(), feedCriterionProvider.get());
  }

  public static IEUserMoneyOfferInstagramViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<IEMoneyOfferCriterion> criterionProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> feedCriterionProvider) {
    return new IEUserMoneyOfferInstagramViewController_Factory(listenerProvider, fragmentProvider, activityProvider, criterionProvider, trackerProvider, decoratorProvider, feedCriterionProvider);
  }

  public static IEUserMoneyOfferInstagramViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, IEMoneyOfferCriterion criterion, InnerEventsTracker tracker,
      ElementItemDecorator decorator, VerticalFeedCriterion feedCriterion) {
    // get() passes the provider values in this same order, so the parameter list must stay aligned
    // with the controller's constructor.
    return new IEUserMoneyOfferInstagramViewController(listener, fragment, activity, criterion, tracker, decorator, feedCriterion);
  }
}
