/*
 * Supplies a SubtitlesButtonPresenter through GalleryModule.provideSubtitlesButtonPresenter. Each
 * get() resolves the SubtitlesController immediately. It passes the SubtitleLoadedIndicator and
 * SideTapController as DoubleCheck lazies, so those two are created only when get() is first
 * called on them, and then once per Lazy. The module's return value is null-checked before it
 * leaves the factory.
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
public final class GalleryModule_ProvideSubtitlesButtonPresenterFactory implements Factory<SubtitlesButtonPresenter> {
	private final GalleryModule module;

	private final Provider<SubtitleLoadedIndicator> subtitleLoadedIndicatorProvider;

	private final Provider<SubtitlesController> subtitlesControllerProvider;

	private final Provider<SideTapController> sideTapControllerProvider;

	public GalleryModule_ProvideSubtitlesButtonPresenterFactory(GalleryModule module,
			Provider<SubtitleLoadedIndicator> subtitleLoadedIndicatorProvider,
			Provider<SubtitlesController> subtitlesControllerProvider,
			Provider<SideTapController> sideTapControllerProvider) {
		this.module = module;
		this.subtitleLoadedIndicatorProvider = subtitleLoadedIndicatorProvider;
		this.subtitlesControllerProvider = subtitlesControllerProvider;
		this.sideTapControllerProvider = sideTapControllerProvider;
	}

	@Override
	public SubtitlesButtonPresenter get() {
		// The order lazy, eager, lazy follows the module method's parameters. SubtitlesController
		// is the only dependency fetched on every get().
		return provideSubtitlesButtonPresenter(module, DoubleCheck.lazy(subtitleLoadedIndicatorProvider), subtitlesControllerProvider.get(), DoubleCheck.lazy(sideTapControllerProvider));
	}

	/**
	 * Stores the three providers without calling any of them.
	 */
	public static GalleryModule_ProvideSubtitlesButtonPresenterFactory create(GalleryModule module,
			Provider<SubtitleLoadedIndicator> subtitleLoadedIndicatorProvider,
			Provider<SubtitlesController> subtitlesControllerProvider,
			Provider<SideTapController> sideTapControllerProvider) {
		return new GalleryModule_ProvideSubtitlesButtonPresenterFactory(module, subtitleLoadedIndicatorProvider, subtitlesControllerProvider, sideTapControllerProvider);
	}

	/**
	 * Usable with already-resolved arguments; the lazies passed in keep their own memoization.
	 */
	public static SubtitlesButtonPresenter provideSubtitlesButtonPresenter(GalleryModule instance,
			Lazy<SubtitleLoadedIndicator> subtitleLoadedIndicatorLazy,
			SubtitlesController subtitlesController, Lazy<SideTapController> sideTapControllerLazy) {
		// A NullPointerException here means the module returned null.
		return Preconditions.checkNotNullFromProvides(instance.provideSubtitlesButtonPresenter(subtitleLoadedIndicatorLazy, subtitlesController, sideTapControllerLazy));
	}
}
