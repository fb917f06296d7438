/*
 * Creates a SubtitlesExoPlayerPresenter by fetching a SubtitlesController from its provider and
 * passing it to the module's provideSubtitlesExoPlayerPresenter, rejecting a null result with
 * NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SubtitlesController;
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter;

@DaggerGenerated
public final class NewGalleryModule_ProvideSubtitlesExoPlayerPresenterFactory implements Factory<SubtitlesExoPlayerPresenter> {
  private final NewGalleryModule module;

  private final Provider<SubtitlesController> controllerProvider;

  public NewGalleryModule_ProvideSubtitlesExoPlayerPresenterFactory(NewGalleryModule module,
      Provider<SubtitlesController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SubtitlesExoPlayerPresenter get() {
    // The controller is requested on every call, so each presenter gets whatever instance the
    // provider yields at that moment. It is shared across presenters only if that provider is
    // scoped.
    return Preconditions.checkNotNullFromProvides(
        module.provideSubtitlesExoPlayerPresenter(controllerProvider.get()));
  }

  public static NewGalleryModule_ProvideSubtitlesExoPlayerPresenterFactory create(
      NewGalleryModule module, Provider<SubtitlesController> controllerProvider) {
    return new NewGalleryModule_ProvideSubtitlesExoPlayerPresenterFactory(module, controllerProvider);
  }

  /**
   * Same module call and null check, for callers that already hold the controller.
   */
  public static SubtitlesExoPlayerPresenter provideSubtitlesExoPlayerPresenter(
      NewGalleryModule instance, SubtitlesController controller) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSubtitlesExoPlayerPresenter(controller));
  }
}
