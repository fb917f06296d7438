/*
 * Supplies the IBoostMemeNotificationHandler built by
 * AppModule.provideIBoostMemeNotificationHandler, whose only input is a deferred
 * NotificationDisplayer. get() never calls the displayer provider itself; it hands the module a
 * Lazy that resolves the displayer on first use.
 */
package mobi.garlavel.di.module;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.notifications.displayers.NotificationDisplayer;
import mobi.garlavel.notifications.handlers.inapp.IBoostMemeNotificationHandler;

public final class AppModule_ProvideIBoostMemeNotificationHandlerFactory implements Factory<IBoostMemeNotificationHandler> {
	public final AppModule module;

	public final Provider<NotificationDisplayer> notificationDisplayerProvider;

	public AppModule_ProvideIBoostMemeNotificationHandlerFactory(
			AppModule module, Provider<NotificationDisplayer> notificationDisplayerProvider) {
		this.module = module;
		this.notificationDisplayerProvider = notificationDisplayerProvider;
	}

	@Override
	public IBoostMemeNotificationHandler get() {
		// A new DoubleCheck.lazy is made per call, so handlers from separate get() calls each
		// cache their own displayer after first use.
		return provideIBoostMemeNotificationHandler(module, DoubleCheck.lazy(notificationDisplayerProvider));
	}

	public static AppModule_ProvideIBoostMemeNotificationHandlerFactory create(
			AppModule module, Provider<NotificationDisplayer> notificationDisplayerProvider) {
		return new AppModule_ProvideIBoostMemeNotificationHandlerFactory(module, notificationDisplayerProvider);
	}

	public static IBoostMemeNotificationHandler provideIBoostMemeNotificationHandler(
			AppModule module, Lazy<NotificationDisplayer> notificationDisplayer) {
		// A null handler raises NullPointerException with this message.
		return Preconditions.checkNotNull(module.provideIBoostMemeNotificationHandler(notificationDisplayer), "Cannot return null from a non-@Nullable @Provides method");
	}
}
