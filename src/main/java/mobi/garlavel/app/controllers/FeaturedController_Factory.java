/*
 * Creates FeaturedController from a CountersDao, a DeepLinkingProcessor, a Lifecycle, a
 * TimeMillisProvider and a FeedRetryCriterion. Unlike the Singleton-tagged factories in this
 * package, its ScopeMetadata records an activity scope. Each get() resolves all five providers and
 * returns a new controller, and the factory itself keeps none.
 */
package mobi.garlavel.app.controllers;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.experiments.FeedRetryCriterion;
import mobi.garlavel.orm.dao.CountersDao;
import mobi.garlavel.util.TimeMillisProvider;
import mobi.garlavel.util.deeplink.DeepLinkingProcessor;

/**
 * A Named qualifier is recorded for one input without appearing on any parameter here, so the
 * binding name cannot be read from this class.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FeaturedController_Factory implements Factory<FeaturedController> {
  private final Provider<CountersDao> countersDaoProvider;

  private final Provider<DeepLinkingProcessor> deepLinkingProcessorProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Time comes through an injected TimeMillisProvider rather than a direct clock call, so
   * whichever implementation is bound decides the time the controller sees.
   */
  private final Provider<TimeMillisProvider> timeMillisProviderProvider;

  private final Provider<FeedRetryCriterion> feedRetryCriterionProvider;

  public FeaturedController_Factory(Provider<CountersDao> countersDaoProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<TimeMillisProvider> timeMillisProviderProvider,
      Provider<FeedRetryCriterion> feedRetryCriterionProvider) {
    this.countersDaoProvider = countersDaoProvider;
    this.deepLinkingProcessorProvider = deepLinkingProcessorProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.timeMillisProviderProvider = timeMillisProviderProvider;
    this.feedRetryCriterionProvider = feedRetryCriterionProvider;
  }

  @Override
  public FeaturedController get() {
    // Providers resolve in the order countersDao, deepLinkingProcessor, lifecycle,
    // timeMillisProvider, feedRetryCriterion, which is the constructor's parameter order.
    return newInstance(countersDaoProvider.get(), deepLinkingProcessorProvider.get(), lifecycleProvider.get(), timeMillisProviderProvider.get(), feedRetryCriterionProvider.get());
  }

  public static FeaturedController_Factory create(Provider<CountersDao> countersDaoProvider,
      Provider<DeepLinkingProcessor> deepLinkingProcessorProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<TimeMillisProvider> timeMillisProviderProvider,
      Provider<FeedRetryCriterion> feedRetryCriterionProvider) {
    return new FeaturedController_Factory(countersDaoProvider, deepLinkingProcessorProvider, lifecycleProvider, timeMillisProviderProvider, feedRetryCriterionProvider);
  }

  /**
   * Ready-made instances go straight to the constructor in the same five-argument order, without
   * touching the provider fields.
   */
  public static FeaturedController newInstance(CountersDao countersDao,
      DeepLinkingProcessor deepLinkingProcessor, Lifecycle lifecycle,
      TimeMillisProvider timeMillisProvider, FeedRetryCriterion feedRetryCriterion) {
    return new FeaturedController(countersDao, deepLinkingProcessor, lifecycle, timeMillisProvider, feedRetryCriterion);
  }
}
