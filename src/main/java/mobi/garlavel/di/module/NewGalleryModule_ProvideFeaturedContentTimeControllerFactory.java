/*
 * Supplies FeaturedContentTimeController by calling
 * NewGalleryModule.provideFeaturedContentTimeController with a FeedFeaturedCriterion and a
 * deferred FeaturedContentTimeControllerImpl. The criterion is resolved once per get(). The
 * implementation is wrapped with DoubleCheck.lazy, so it is constructed only if the module's
 * result calls Lazy.get(). With no scope recorded and no cache kept here, each get() runs the
 * module again.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery_new.telvoLorEvent.FeedFeaturedCriterion;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController;
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeControllerImpl;

/**
 * A {@link dagger.internal.Factory} for
 * {@link NewGalleryModule#provideFeaturedContentTimeController(FeedFeaturedCriterion,
 * Lazy<FeaturedContentTimeControllerImpl>)}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewGalleryModule_ProvideFeaturedContentTimeControllerFactory implements Factory<FeaturedContentTimeController> {
  private final NewGalleryModule module;

  /**
   * Fetched eagerly inside get(), once per call.
   */
  private final Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider;

  /**
   * Not called here; get() wraps it so that the implementation's construction is deferred.
   */
  private final Provider<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImplProvider;

  public NewGalleryModule_ProvideFeaturedContentTimeControllerFactory(NewGalleryModule module,
      Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider,
      Provider<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImplProvider) {
    this.module = module;
    this.feedFeaturedCriterionProvider = feedFeaturedCriterionProvider;
    this.featuredContentTimeControllerImplProvider = featuredContentTimeControllerImplProvider;
  }

  @Override
  public FeaturedContentTimeController get() {
    // After the first Lazy.get(), the wrapper holds the implementation and returns it on repeat
    // calls. The wrapper itself is new for each factory get().
    return provideFeaturedContentTimeController(module, feedFeaturedCriterionProvider.get(), DoubleCheck.lazy(featuredContentTimeControllerImplProvider));
  }

  public static NewGalleryModule_ProvideFeaturedContentTimeControllerFactory create(
      NewGalleryModule module, Provider<FeedFeaturedCriterion> feedFeaturedCriterionProvider,
      Provider<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImplProvider) {
    return new NewGalleryModule_ProvideFeaturedContentTimeControllerFactory(module, feedFeaturedCriterionProvider, featuredContentTimeControllerImplProvider);
  }

  public static FeaturedContentTimeController provideFeaturedContentTimeController(
      NewGalleryModule instance, FeedFeaturedCriterion feedFeaturedCriterion,
      Lazy<FeaturedContentTimeControllerImpl> featuredContentTimeControllerImpl) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturedContentTimeController(feedFeaturedCriterion, featuredContentTimeControllerImpl));
  }
}
