/*
 * Supplies an IChatNotificationsHandler by resolving a ChatNotificationsHandler and passing it to
 * the held AppModule's provideIChatNotificationHandler. That method receives the concrete
 * ChatNotificationsHandler type and returns the IChatNotificationsHandler interface type. Each get
 * call resolves the concrete handler again before calling the module method.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.messenger2.notifications.ChatNotificationsHandler;
import mobi.garlavel.messenger2.notifications.IChatNotificationsHandler;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideIChatNotificationHandlerFactory implements Factory<IChatNotificationsHandler> {
  private final AppModule module;

  private final Provider<ChatNotificationsHandler> chatNotificationsHandlerProvider;

  public AppModule_ProvideIChatNotificationHandlerFactory(AppModule module,
      Provider<ChatNotificationsHandler> chatNotificationsHandlerProvider) {
    this.module = module;
    this.chatNotificationsHandlerProvider = chatNotificationsHandlerProvider;
  }

  @Override
  public IChatNotificationsHandler get() {
    return provideIChatNotificationHandler(module, chatNotificationsHandlerProvider.get());
  }

  public static AppModule_ProvideIChatNotificationHandlerFactory create(AppModule module,
      Provider<ChatNotificationsHandler> chatNotificationsHandlerProvider) {
    return new AppModule_ProvideIChatNotificationHandlerFactory(module, chatNotificationsHandlerProvider);
  }

  // If the module method returns null, checkNotNullFromProvides throws a NullPointerException, so
  // injection targets never get a null handler.
  public static IChatNotificationsHandler provideIChatNotificationHandler(AppModule instance,
      ChatNotificationsHandler chatNotificationsHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideIChatNotificationHandler(chatNotificationsHandler));
  }
}
