/*
 * Produces a SubtitlesButtonPresenter from the module's provideSubtitlesButtonPresenter. It passes
 * a SubtitlesController fetched eagerly, plus Lazy wrappers around the subtitle-loaded indicator
 * and the side-tap controller. Only the controller is obtained on each get(); the other two are
 * deferred until first use and then reused by their wrapper. A null presenter from the module ends
 * in NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SubtitlesController;
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesButtonPresenter;
import mobi.garlavel.gallery.items.exoplayer.subtitles.SubtitleLoadedIndicator;
import mobi.garlavel.gallery.sideTapController.SideTapController;

@DaggerGenerated
public final class NewGalleryModule_ProvideSubtitlesButtonPresenterFactory implements Factory<SubtitlesButtonPresenter> {
  private final NewGalleryModule module;

  private final Provider<SubtitleLoadedIndicator> loadedIndicatorProvider;

  private final Provider<SubtitlesController> controllerProvider;

  private final Provider<SideTapController> sideTapControllerProvider;

  public NewGalleryModule_ProvideSubtitlesButtonPresenterFactory(NewGalleryModule module,
      Provider<SubtitleLoadedIndicator> loadedIndicatorProvider,
      Provider<SubtitlesController> controllerProvider,
      Provider<SideTapController> sideTapControllerProvider) {
    this.module = module;
    this.loadedIndicatorProvider = loadedIndicatorProvider;
    this.controllerProvider = controllerProvider;
    this.sideTapControllerProvider = sideTapControllerProvider;
  }

  @Override
  public SubtitlesButtonPresenter get() {
    // Arguments are evaluated left to right, but the indicator and side-tap wrappers do not call
    // their providers. That leaves controllerProvider.get() as the only lookup done here, and an
    // exception from it propagates before the module method runs.
    return Preconditions.checkNotNullFromProvides(
        module.provideSubtitlesButtonPresenter(
            DoubleCheck.lazy(loadedIndicatorProvider),
            controllerProvider.get(),
            DoubleCheck.lazy(sideTapControllerProvider)));
  }

  public static NewGalleryModule_ProvideSubtitlesButtonPresenterFactory create(
      NewGalleryModule module,
      Provider<SubtitleLoadedIndicator> loadedIndicatorProvider,
      Provider<SubtitlesController> controllerProvider,
      Provider<SideTapController> sideTapControllerProvider) {
    return new NewGalleryModule_ProvideSubtitlesButtonPresenterFactory(module, loadedIndicatorProvider, controllerProvider, sideTapControllerProvider);
  }

  /**
   * Static variant that takes ready values. The Lazy arguments are passed through unchanged, so
   * their caching is whatever the caller built.
   */
  public static SubtitlesButtonPresenter provideSubtitlesButtonPresenter(NewGalleryModule instance,
      Lazy<SubtitleLoadedIndicator> loadedIndicator, SubtitlesController controller,
      Lazy<SideTapController> sideTapController) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubtitlesButtonPresenter(loadedIndicator, controller, sideTapController));
  }
}
