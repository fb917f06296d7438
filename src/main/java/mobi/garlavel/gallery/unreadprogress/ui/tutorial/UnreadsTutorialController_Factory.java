/*
 * Builds UnreadsTutorialController instances for Dagger from seven providers. create stores the
 * providers, and get pulls one value from each in constructor order and passes them to
 * newInstance, which calls the controller constructor directly. Nothing is cached here, so every
 * get call builds a new controller and asks each provider again.
 */
package mobi.garlavel.gallery.unreadprogress.ui.tutorial;

import android.content.Context;

import co.milavia.bricks.art.bitmap.recycle.BitmapPool;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import mobi.garlavel.gallery.tutorials.highlight.HighlightTutorialController;
import mobi.garlavel.gallery.unreadprogress.ui.counter.IUnreadContentCounterViewController;
import mobi.garlavel.gallery.ux.GalleryUXStateController;

/**
 * The gallery scope is recorded only as metadata for the component; this factory keeps no instance
 * between get calls.
 */
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class UnreadsTutorialController_Factory implements Factory<UnreadsTutorialController> {
  private final Provider<Context> contextProvider;

  private final Provider<GalleryUXStateController> galleryUXStateControllerProvider;

  /**
   * Positions and sizes share the type List<Integer> and carry no qualifier here. They are told
   * apart only by their place in the constructor, create and newInstance argument lists, so
   * swapping them still compiles.
   */
  private final Provider<List<Integer>> highlightPositionsProvider;

  private final Provider<List<Integer>> highlightSizesProvider;

  private final Provider<HighlightTutorialController.TutorialPassedListener> tutorialPassedListenerProvider;

  private final Provider<BitmapPool> bitmapPoolProvider;

  private final Provider<IUnreadContentCounterViewController> counterViewControllerProvider;

  public UnreadsTutorialController_Factory(Provider<Context> contextProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider,
      Provider<List<Integer>> highlightPositionsProvider,
      Provider<List<Integer>> highlightSizesProvider,
      Provider<HighlightTutorialController.TutorialPassedListener> tutorialPassedListenerProvider,
      Provider<BitmapPool> bitmapPoolProvider,
      Provider<IUnreadContentCounterViewController> counterViewControllerProvider) {
    this.contextProvider = contextProvider;
    this.galleryUXStateControllerProvider = galleryUXStateControllerProvider;
    this.highlightPositionsProvider = highlightPositionsProvider;
    this.highlightSizesProvider = highlightSizesProvider;
    this.tutorialPassedListenerProvider = tutorialPassedListenerProvider;
    this.bitmapPoolProvider = bitmapPoolProvider;
    this.counterViewControllerProvider = counterViewControllerProvider;
  }

  @Override
  public UnreadsTutorialController get() {
    // Providers are queried in the same order as the controller constructor parameters.
    return newInstance(contextProvider.get(), galleryUXStateControllerProvider.get(), highlightPositionsProvider.get(), highlightSizesProvider.get(), tutorialPassedListenerProvider.get(), bitmapPoolProvider.get(), counterViewControllerProvider.get());
  }

  public static UnreadsTutorialController_Factory create(Provider<Context> contextProvider,
      Provider<GalleryUXStateController> galleryUXStateControllerProvider,
      Provider<List<Integer>> highlightPositionsProvider,
      Provider<List<Integer>> highlightSizesProvider,
      Provider<HighlightTutorialController.TutorialPassedListener> tutorialPassedListenerProvider,
      Provider<BitmapPool> bitmapPoolProvider,
      Provider<IUnreadContentCounterViewController> counterViewControllerProvider) {
    return new UnreadsTutorialController_Factory(contextProvider, galleryUXStateControllerProvider, highlightPositionsProvider, highlightSizesProvider, tutorialPassedListenerProvider, bitmapPoolProvider, counterViewControllerProvider);
  }

  /**
   * Used when the dependencies are already resolved: it bypasses the providers and forwards all
   * seven arguments unchanged to the constructor.
   */
  public static UnreadsTutorialController newInstance(Context context,
      GalleryUXStateController galleryUXStateController, List<Integer> highlightPositions,
      List<Integer> highlightSizes,
      HighlightTutorialController.TutorialPassedListener tutorialPassedListener,
      BitmapPool bitmapPool, IUnreadContentCounterViewController counterViewController) {
    return new UnreadsTutorialController(context, galleryUXStateController, highlightPositions, highlightSizes, tutorialPassedListener, bitmapPool, counterViewController);
  }
}
