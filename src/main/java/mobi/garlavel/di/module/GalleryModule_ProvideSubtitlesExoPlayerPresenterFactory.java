/*
 * Supplies a SubtitlesExoPlayerPresenter by resolving a SubtitlesController and passing it to
 * GalleryModule.provideSubtitlesExoPlayerPresenter. get() and the static method follow the same
 * path, so a caller that already has a SubtitlesController can skip the Provider. Either way, a
 * null from the module raises a NullPointerException.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.app.controllers.SubtitlesController;
import mobi.garlavel.gallery.items.controllers.exo.presenter.subtitles.SubtitlesExoPlayerPresenter;

@DaggerGenerated
public final class GalleryModule_ProvideSubtitlesExoPlayerPresenterFactory implements Factory<SubtitlesExoPlayerPresenter> {
	private final GalleryModule module;

	private final Provider<SubtitlesController> subtitlesControllerProvider;

	public GalleryModule_ProvideSubtitlesExoPlayerPresenterFactory(GalleryModule module,
			Provider<SubtitlesController> subtitlesControllerProvider) {
		this.module = module;
		this.subtitlesControllerProvider = subtitlesControllerProvider;
	}

	@Override
	public SubtitlesExoPlayerPresenter get() {
		// The controller is fetched from its Provider on every call; whether it is the same
		// instance each time depends on how that Provider is bound.
		return provideSubtitlesExoPlayerPresenter(module, subtitlesControllerProvider.get());
	}

	public static GalleryModule_ProvideSubtitlesExoPlayerPresenterFactory create(GalleryModule module,
			Provider<SubtitlesController> subtitlesControllerProvider) {
		return new GalleryModule_ProvideSubtitlesExoPlayerPresenterFactory(module, subtitlesControllerProvider);
	}

	public static SubtitlesExoPlayerPresenter provideSubtitlesExoPlayerPresenter(GalleryModule instance,
			SubtitlesController subtitlesController) {
		return Preconditions.checkNotNullFromProvides(instance.provideSubtitlesExoPlayerPresenter(subtitlesController));
	}
}
