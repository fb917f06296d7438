/*
 * Builds IEUserMoneyOfferViewController objects from the same seven kinds of dependency as the
 * Instagram variant of the money-offer controller, in the same order. The constructor keeps the
 * providers, and get() resolves all seven and forwards them through newInstance to the
 * controller's constructor. create wraps providers in a new factory. newInstance builds a
 * controller directly from values that have already been resolved.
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
 * With no scope given, every get() produces a separate controller, and no instance is cached in
 * this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IEUserMoneyOfferViewController_Factory implements Factory<IEUserMoneyOfferViewController> {
  /**
   * Keeping Providers instead of instances defers each lookup until get() and allows each call to
   * receive new dependency objects when those bindings are unscoped.
   */
  private final Provider<NewGalleryViewItemEventListener> listenerProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<IEMoneyOfferCriterion> criterionProvider;

  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<ElementItemDecorator> decoratorProvider;

  private final Provider<VerticalFeedCriterion> feedCriterionProvider;

  public IEUserMoneyOfferViewController_Factory(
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
  public IEUserMoneyOfferViewController get() {
    // The providers are queried in parameter order, from listener to feed criterion. An exception
    // from one stops the remaining lookups before the constructor runs.
    return newInstance(listenerProvider.get(), fragmentProvider.get(), activityProvider.get(), criterionProvider.get(), trackerProvider.get(), decoratorProvider.get(), feedCriterionProvider.get());
  }

  public static IEUserMoneyOfferViewController_Factory create(
      Provider<NewGalleryViewItemEventListener> listenerProvider,
      Provider<NewGalleryFragment> fragmentProvider, Provider<FragmentActivity> activityProvider,
      Provider<IEMoneyOfferCriterion> criterionProvider,
      Provider<InnerEventsTracker> trackerProvider,
      Provider<ElementItemDecorator> decoratorProvider,
      Provider<VerticalFeedCriterion> feedCriterionProvider) {
    return new IEUserMoneyOfferViewController_Factory(listenerProvider, fragmentProvider, activityProvider, criterionProvider, trackerProvider, decoratorProvider, feedCriterionProvider);
  }

  public static IEUserMoneyOfferViewController newInstance(
      NewGalleryViewItemEventListener listener, NewGalleryFragment fragment,
      FragmentActivity activity, IEMoneyOfferCriterion criterion, InnerEventsTracker tracker,
      ElementItemDecorator decorator, VerticalFeedCriterion feedCriterion) {
    // The constructor arguments follow the exact order get() resolves them in, so reordering
    // either side must be mirrored in the other.
    return new IEUserMoneyOfferViewController(listener, fragment, activity, criterion, tracker, decorator, feedCriterion);
  }
}
