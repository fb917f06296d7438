/*
 * Builds a RealFeedTelvoLorController from an events tracker, a CoroutinesDispatchersProvider, a
 * FeedFeaturedCriterion and a FeedFeaturedDao. The four are held as Providers and only resolved in
 * get. get passes them in that order to newInstance, and from there to the controller's
 * constructor.
 */
package mobi.garlavel.gallery_new.telvoLorEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider;
import app.cache5.FeedFeaturedDao;

/**
 * The empty scope metadata means the binding is unscoped, so each request for the controller runs
 * get and builds a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealFeedTelvoLorController_Factory implements Factory<RealFeedTelvoLorController> {
  private final Provider<InnerEventsTracker> trackerProvider;

  private final Provider<CoroutinesDispatchersProvider> dispatchersProvider;

  /**
   * FeedFeaturedCriterion is bound as Reusable, so the criterion handed in here may be shared with
   * other users or may be a fresh one.
   */
  private final Provider<FeedFeaturedCriterion> criterionProvider;

  private final Provider<FeedFeaturedDao> daoProvider;

  public RealFeedTelvoLorController_Factory(Provider<InnerEventsTracker> trackerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<FeedFeaturedCriterion> criterionProvider,
      Provider<FeedFeaturedDao> daoProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.criterionProvider = criterionProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public RealFeedTelvoLorController get() {
    // The four dependencies are resolved left to right. The factory does not check them, so a null
    // from any provider is passed on unchanged.
    return newInstance(trackerProvider.get(), dispatchersProvider.get(), criterionProvider.get(), daoProvider.get());
  }

  public static RealFeedTelvoLorController_Factory create(
      Provider<InnerEventsTracker> trackerProvider,
      Provider<CoroutinesDispatchersProvider> dispatchersProvider,
      Provider<FeedFeaturedCriterion> criterionProvider,
      Provider<FeedFeaturedDao> daoProvider) {
    return new RealFeedTelvoLorController_Factory(trackerProvider, dispatchersProvider, criterionProvider, daoProvider);
  }

  public static RealFeedTelvoLorController newInstance(InnerEventsTracker tracker,
      CoroutinesDispatchersProvider dispatchers, FeedFeaturedCriterion criterion,
      FeedFeaturedDao dao) {
    return new RealFeedTelvoLorController(tracker, dispatchers, criterion, dao);
  }
}
