/*
 * Builds the IDigestsNotificationHandler through AppModule.provideIDigestsNotificationHandler from
 * a DigestsMainCriterion and a deferred NotificationDisplayer. get() resolves the criterion right
 * away and wraps the displayer provider in DoubleCheck.lazy. The displayer is therefore created on
 * first use and then reused by that handler. The static method forwards both inputs and rejects a
 * null handler.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestsMainCriterion;
import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.digest.IDigestsNotificationHandler;

public final class AppModule_ProvideIDigestsNotificationHandlerFactory implements Factory<IDigestsNotificationHandler> {
	public final AppModule module;

	public final Provider<DigestsMainCriterion> criterionProvider;

	public final Provider<NotificationDisplayer> notificationDisplayerProvider;

	public AppModule_ProvideIDigestsNotificationHandlerFactory(AppModule module, Provider<DigestsMainCriterion> criterionProvider, Provider<NotificationDisplayer> notificationDisplayerProvider) {
		this.module = module;
		this.criterionProvider = criterionProvider;
		this.notificationDisplayerProvider = notificationDisplayerProvider;
	}

	@Override
	public IDigestsNotificationHandler get() {
		// The criterion is fetched on every call, before the module method runs, and no handler is
		// kept between calls.
		return provideIDigestsNotificationHandler(module, criterionProvider.get(), DoubleCheck.lazy(notificationDisplayerProvider));
	}

	public static AppModule_ProvideIDigestsNotificationHandlerFactory create(AppModule module, Provider<DigestsMainCriterion> criterionProvider, Provider<NotificationDisplayer> notificationDisplayerProvider) {
		return new AppModule_ProvideIDigestsNotificationHandlerFactory(module, criterionProvider, notificationDisplayerProvider);
	}

	public static IDigestsNotificationHandler provideIDigestsNotificationHandler(AppModule module, DigestsMainCriterion criterion, Lazy<NotificationDisplayer> notificationDisplayer) {
		// Returning null from the module surfaces as a NullPointerException.
		return Preconditions.checkNotNull(module.provideIDigestsNotificationHandler(criterion, notificationDisplayer), "Cannot return null from a non-@Nullable @Provides method");
	}
}
