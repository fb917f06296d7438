/*
 * Dagger factory for the GalleryScope IntroViewController, which NewGalleryModule produces from an
 * IntroManager, vertical and horizontal feed criteria, a StaticSwipeToSmileCriterion and four
 * intro view controllers. The manager and the three criteria are resolved eagerly on each get().
 * The four controllers, SwipeIntroViewController, StaticSwipeIntroViewController,
 * VerticalSwipeIntroViewController and StaticVerticalSwipeIntroViewController, arrive as Lazy
 * wrappers, so any controller whose Lazy is never read is never constructed. The constructor,
 * create, get() and the static method all take the nine dependencies in the same fixed order.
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

import mobi.garlavel.gallery.tutorials.intro.IntroManager;
import mobi.garlavel.gallery.tutorials.intro.IntroViewController;
import mobi.garlavel.gallery.tutorials.intro.StaticSwipeToSmileCriterion;
import mobi.garlavel.gallery.tutorials.intro.horizontal.StaticSwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.SwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.StaticVerticalSwipeIntroViewController;
import mobi.garlavel.gallery.tutorials.intro.vertical.VerticalSwipeIntroViewController;
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion;
import mobi.garlavel.gallery_new.ab.HorizontalFeedCriterion;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryModule_ProvideIntroViewControllerFactory implements Factory<IntroViewController> {
  private final NewGalleryModule module;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<VerticalFeedCriterion> verticalCriterionProvider;

  private final Provider<HorizontalFeedCriterion> horizontalCriterionProvider;

  /**
   * This and the next three controller providers are never called directly; get() wraps each one
   * in DoubleCheck.lazy.
   */
  private final Provider<SwipeIntroViewController> swipeIntroProvider;

  private final Provider<StaticSwipeIntroViewController> staticSwipeIntroProvider;

  private final Provider<VerticalSwipeIntroViewController> verticalSwipeIntroProvider;

  private final Provider<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntroProvider;

  /**
   * Resolved eagerly like the criteria, even though it is the last argument passed to the module.
   */
  private final Provider<StaticSwipeToSmileCriterion> staticSwipeToSmileCriterionProvider;

  public NewGalleryModule_ProvideIntroViewControllerFactory(NewGalleryModule module,
      Provider<IntroManager> introManagerProvider,
      Provider<VerticalFeedCriterion> verticalCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalCriterionProvider,
      Provider<SwipeIntroViewController> swipeIntroProvider,
      Provider<StaticSwipeIntroViewController> staticSwipeIntroProvider,
      Provider<VerticalSwipeIntroViewController> verticalSwipeIntroProvider,
      Provider<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntroProvider,
      Provider<StaticSwipeToSmileCriterion> staticSwipeToSmileCriterionProvider) {
    this.module = module;
    this.introManagerProvider = introManagerProvider;
    this.verticalCriterionProvider = verticalCriterionProvider;
    this.horizontalCriterionProvider = horizontalCriterionProvider;
    this.swipeIntroProvider = swipeIntroProvider;
    this.staticSwipeIntroProvider = staticSwipeIntroProvider;
    this.verticalSwipeIntroProvider = verticalSwipeIntroProvider;
    this.staticVerticalSwipeIntroProvider = staticVerticalSwipeIntroProvider;
    this.staticSwipeToSmileCriterionProvider = staticSwipeToSmileCriterionProvider;
  }

  @Override
  public IntroViewController get() {
    // Java evaluates these arguments left to right, all before the module method runs.
    // introManagerProvider, verticalCriterionProvider and horizontalCriterionProvider are queried
    // first. Next the four Lazy wrappers are created without touching their providers, and
    // staticSwipeToSmileCriterionProvider is queried last. A provider that throws stops the call
    // before any later argument is resolved. Each get() makes four new Lazy objects, so caching
    // applies per IntroViewController produced and not across calls.
    return provideIntroViewController(module, introManagerProvider.get(), verticalCriterionProvider.get(), horizontalCriterionProvider.get(), DoubleCheck.lazy(swipeIntroProvider), DoubleCheck.lazy(staticSwipeIntroProvider), DoubleCheck.lazy(verticalSwipeIntroProvider), DoubleCheck.lazy(staticVerticalSwipeIntroProvider), staticSwipeToSmileCriterionProvider.get());
  }

  /**
   * Static creation entry equivalent to the constructor; it stores the nine providers without
   * calling any of them.
   */
  public static NewGalleryModule_ProvideIntroViewControllerFactory create(NewGalleryModule module,
      Provider<IntroManager> introManagerProvider,
      Provider<VerticalFeedCriterion> verticalCriterionProvider,
      Provider<HorizontalFeedCriterion> horizontalCriterionProvider,
      Provider<SwipeIntroViewController> swipeIntroProvider,
      Provider<StaticSwipeIntroViewController> staticSwipeIntroProvider,
      Provider<VerticalSwipeIntroViewController> verticalSwipeIntroProvider,
      Provider<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntroProvider,
      Provider<StaticSwipeToSmileCriterion> staticSwipeToSmileCriterionProvider) {
    return new NewGalleryModule_ProvideIntroViewControllerFactory(module, introManagerProvider, verticalCriterionProvider, horizontalCriterionProvider, swipeIntroProvider, staticSwipeIntroProvider, verticalSwipeIntroProvider, staticVerticalSwipeIntroProvider, staticSwipeToSmileCriterionProvider);
  }

  public static IntroViewController provideIntroViewController(NewGalleryModule instance,
      IntroManager introManager, VerticalFeedCriterion verticalCriterion,
      HorizontalFeedCriterion horizontalCriterion, Lazy<SwipeIntroViewController> swipeIntro,
      Lazy<StaticSwipeIntroViewController> staticSwipeIntro,
      Lazy<VerticalSwipeIntroViewController> verticalSwipeIntro,
      Lazy<StaticVerticalSwipeIntroViewController> staticVerticalSwipeIntro,
      StaticSwipeToSmileCriterion staticSwipeToSmileCriterion) {
    // The static form takes an already resolved manager and criteria plus Lazy controllers, so a
    // caller can pass its own Lazy values; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIntroViewController(introManager, verticalCriterion, horizontalCriterion, swipeIntro, staticSwipeIntro, verticalSwipeIntro, staticVerticalSwipeIntro, staticSwipeToSmileCriterion));
  }
}
