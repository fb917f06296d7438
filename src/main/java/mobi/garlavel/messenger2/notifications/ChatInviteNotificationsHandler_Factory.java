/*
 * Creates ChatInviteNotificationsHandler instances from seven providers: Gson, the application
 * state controller, the notification displayer proxy, the auth session manager, two chat criteria
 * and an FCM data parser. get resolves each provider and hands the results to newInstance, which
 * calls the handler's constructor with the arguments in the same order. create is a static
 * alternative to the public constructor and stores the same seven providers.
 */
package mobi.garlavel.messenger2.notifications;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.ApplicationStateController;
import mobi.garlavel.messenger2.NewChatCriterion;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Metadata only. This class keeps no instance, so single-instance behaviour under the Singleton
 * scope depends on whoever wraps this factory, for example a DoubleCheck provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChatInviteNotificationsHandler_Factory implements Factory<ChatInviteNotificationsHandler> {
  /**
   * Compared with ChatNotificationsHandler_Factory, the only extra input here is the
   * applicationStateController provider.
   */
  private final Provider<Gson> gson;

  private final Provider<ApplicationStateController> applicationStateController;

  private final Provider<NotificationDisplayerProxy> notificationDisplayerProxy;

  private final Provider<AuthSessionManager> authSessionManager;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterion;

  private final Provider<NewChatCriterion> newChatCriterion;

  private final Provider<FcmDataParser> fcmDataParser;

  @Override
  public ChatInviteNotificationsHandler get() {
    return newInstance(gson.get(), applicationStateController.get(), notificationDisplayerProxy.get(), authSessionManager.get(), openChatEnabledCriterion.get(), newChatCriterion.get(), fcmDataParser.get());
  }

  public ChatInviteNotificationsHandler_Factory(Provider<Gson> gson,
      Provider<ApplicationStateController> applicationStateController,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxy,
      Provider<AuthSessionManager> authSessionManager,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterion,
      Provider<NewChatCriterion> newChatCriterion, Provider<FcmDataParser> fcmDataParser) {
    this.gson = gson;
    this.applicationStateController = applicationStateController;
    this.notificationDisplayerProxy = notificationDisplayerProxy;
    this.authSessionManager = authSessionManager;
    this.openChatEnabledCriterion = openChatEnabledCriterion;
    this.newChatCriterion = newChatCriterion;
    this.fcmDataParser = fcmDataParser;
  }

  public static ChatInviteNotificationsHandler_Factory create(Provider<Gson> gson,
      Provider<ApplicationStateController> applicationStateController,
      Provider<NotificationDisplayerProxy> notificationDisplayerProxy,
      Provider<AuthSessionManager> authSessionManager,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterion,
      Provider<NewChatCriterion> newChatCriterion, Provider<FcmDataParser> fcmDataParser) {
    return new ChatInviteNotificationsHandler_Factory(gson, applicationStateController, notificationDisplayerProxy, authSessionManager, openChatEnabledCriterion, newChatCriterion, fcmDataParser);
  }

  /**
   * Lets code outside the graph construct a handler from ready objects; the values go straight to
   * the constructor with no null checks here.
   */
  public static ChatInviteNotificationsHandler newInstance(Gson gson,
      ApplicationStateController applicationStateController,
      NotificationDisplayerProxy notificationDisplayerProxy, AuthSessionManager authSessionManager,
      OpenChatEnabledCriterion openChatEnabledCriterion, NewChatCriterion newChatCriterion,
      FcmDataParser fcmDataParser) {
    return new ChatInviteNotificationsHandler(gson, applicationStateController, notificationDisplayerProxy, authSessionManager, openChatEnabledCriterion, newChatCriterion, fcmDataParser);
  }
}
