/*
 * Creates ChatNotificationsHandler instances from six providers: Gson, the notification displayer
 * proxy, the auth session manager, two chat criteria and an FCM data parser. get resolves each
 * provider and passes the results to newInstance, which forwards them to the handler's constructor
 * in the same order. create wraps the public constructor for static use. Unlike
 * ChatInviteNotificationsHandler_Factory, it takes no application state controller.
 */
package mobi.garlavel.messenger2.notifications;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Records the Singleton scope as metadata; this factory itself does not cache, so one shared
 * handler requires the caller to wrap it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatNotificationsHandler_Factory implements Factory<ChatNotificationsHandler> {
  private final Provider<Gson> gson;

  private final Provider<NotificationDisplayerProxy> notificationDisplayerProxy;

  private final Provider<AuthSessionManager> authSessionManager;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterion;

  private final Provider<NewChatCriterion> newChatCriterion;

  private final Provider<FcmDataParser> fcmDataParser;

  @Override
  public ChatNotificationsHandler get() {
    // Each call constructs a separate handler. Every provider's get() runs first, left to right,
    // and a failure in any of them means no handler is created.
    return newInstance(gson.get(), notificationDisplayerProxy.get(), authSessionManager.get(), openChatEnabledCriterion.get(), newChatCriterion.get(), fcmDataParser.get());
  }

  public ChatNotificationsHandler_Factory(Provider<Gson> gson,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxy,
      Provider<AuthSessionManager> authSessionManager,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterion,
      Provider<NewChatCriterion> newChatCriterion, Provider<FcmDataParser> fcmDataParser) {
    this.gson = gson;
    this.notificationDisplayerProxy = notificationDisplayerProxy;
    this.authSessionManager = authSessionManager;
    this.openChatEnabledCriterion = openChatEnabledCriterion;
    this.newChatCriterion = newChatCriterion;
    this.fcmDataParser = fcmDataParser;
  }

  public static ChatNotificationsHandler_Factory create(Provider<Gson> gson,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxy,
      Provider<AuthSessionManager> authSessionManager,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterion,
      Provider<NewChatCriterion> newChatCriterion, Provider<FcmDataParser> fcmDataParser) {
    return new ChatNotificationsHandler_Factory(gson, notificationDisplayerProxy, authSessionManager, openChatEnabledCriterion, newChatCriterion, fcmDataParser);
  }

  /**
   * Static path for building a handler from existing objects without providers; it does no null
   * checking before calling the constructor.
   */
  public static ChatNotificationsHandler newInstance(Gson gson,
      NotificationDisplayerProxy notificationDisplayerProxy, AuthSessionManager authSessionManager,
      OpenChatEnabledCriterion openChatEnabledCriterion, NewChatCriterion newChatCriterion,
      FcmDataParser fcmDataParser) {
    return new ChatNotificationsHandler(gson, notificationDisplayerProxy, authSessionManager, openChatEnabledCriterion, newChatCriterion, fcmDataParser);
  }
}
