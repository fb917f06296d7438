/*
 * Creates an IScreenRecorder via AppModule.provideScreenRecorder from a Context, an
 * AppSettingsManagerFacade and a ScreenRecordingCriterion. get() resolves all three eagerly, in
 * that order, and passes them to the static provide method. That method can also be called
 * directly and throws NullPointerException if the module returns null.
 */
package mobi.garlavel.di.module;

import android.content.Context;

import co.milavia.screen.recorder.IScreenRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.analytics.screen.recorder.ScreenRecordingCriterion;
import mobi.garlavel.app.settings.facade.AppSettingsManagerFacade;

public final class AppModule_ProvideScreenRecorderFactory implements Factory<IScreenRecorder> {
	public final AppModule module;

	public final Provider<Context> contextProvider;

	public final Provider<AppSettingsManagerFacade> facadeProvider;

	public final Provider<ScreenRecordingCriterion> criterionProvider;

	public AppModule_ProvideScreenRecorderFactory(AppModule module, Provider<Context> contextProvider, Provider<AppSettingsManagerFacade> facadeProvider, Provider<ScreenRecordingCriterion> criterionProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
		this.facadeProvider = facadeProvider;
		this.criterionProvider = criterionProvider;
	}

	@Override
	public IScreenRecorder get() {
		// Nothing is deferred or cached: each call fetches all three dependencies and runs the
		// module method again. An exception from any provider stops the recorder from being built.
		return provideScreenRecorder(module, contextProvider.get(), facadeProvider.get(), criterionProvider.get());
	}

	public static AppModule_ProvideScreenRecorderFactory create(AppModule module, Provider<Context> contextProvider, Provider<AppSettingsManagerFacade> facadeProvider, Provider<ScreenRecordingCriterion> criterionProvider) {
		return new AppModule_ProvideScreenRecorderFactory(module, contextProvider, facadeProvider, criterionProvider);
	}

	public static IScreenRecorder provideScreenRecorder(AppModule module, Context context, AppSettingsManagerFacade appSettingsManagerFacade, ScreenRecordingCriterion criterion) {
		// A null from the module fails here with this message instead of reaching the injection
		// site.
		return Preconditions.checkNotNull(module.provideScreenRecorder(context, appSettingsManagerFacade, criterion), "Cannot return null from a non-@Nullable @Provides method");
	}
}
