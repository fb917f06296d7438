/*
 * Assembles RealInAppInviteNotificationsController from nine collaborators: the invite
 * notification source, the inner notification controller, the chat backend, the progress dialog,
 * chat updates, chat navigation, the auth session, an open-chat criterion and the invite dialog
 * creator. Each one arrives as a Provider held in a final field. get() reads all nine and forwards
 * them to newInstance, which calls the constructor in the same order.
 * InAppInvitesNotificationsProvider and ChatInviteDialogCreator also have factories in this
 * package, so when those factories are handed in as the providers, one get() here runs theirs as
 * well.
 */
package mobi.garlavel.messenger2.notifications.inapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger.ui.common.ProgressDialogController;
import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.criterion.OpenChatEnabledCriterion;
import mobi.garlavel.notifications.InnerNotificationController;
import mobi.garlavel.social.auth.AuthSessionManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class RealInAppInviteNotificationsController_Factory implements Factory<RealInAppInviteNotificationsController> {
  private final Provider<InAppInvitesNotificationsProvider> inAppInvitesNotificationsProvider;

  private final Provider<InnerNotificationController> innerNotificationControllerProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ProgressDialogController> progressDialogControllerProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider;

  private final Provider<ChatInviteDialogCreator> chatInviteDialogCreatorProvider;

  public RealInAppInviteNotificationsController_Factory(
      Provider<InAppInvitesNotificationsProvider> inAppInvitesNotificationsProvider,
      Provider<InnerNotificationController> innerNotificationControllerProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ProgressDialogController> progressDialogControllerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      Provider<ChatInviteDialogCreator> chatInviteDialogCreatorProvider) {
    // Only the providers are kept and no dependency is resolved until get(). Constructing the
    // factory therefore resolves nothing and cannot fail because of a dependency.
    this.inAppInvitesNotificationsProvider = inAppInvitesNotificationsProvider;
    this.innerNotificationControllerProvider = innerNotificationControllerProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.progressDialogControllerProvider = progressDialogControllerProvider;
    this.chatUpdatesProvider = chatUpdatesProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.openChatEnabledCriterionProvider = openChatEnabledCriterionProvider;
    this.chatInviteDialogCreatorProvider = chatInviteDialogCreatorProvider;
  }

  @Override
  public RealInAppInviteNotificationsController get() {
    // Each provider is read once per call, in parameter order from left to right. An exception
    // from any provider aborts construction before the later providers are touched.
    return newInstance(inAppInvitesNotificationsProvider.get(), innerNotificationControllerProvider.get(), chatBackendFacadeProvider.get(), progressDialogControllerProvider.get(), chatUpdatesProvider.get(), chatScreenNavigatorProvider.get(), authSessionManagerProvider.get(), openChatEnabledCriterionProvider.get(), chatInviteDialogCreatorProvider.get());
  }

  // create takes the same javax.inject.Provider type as the constructor. It is only a static entry
  // point that forwards all nine providers unchanged, with no null checks or wrapping.
  public static RealInAppInviteNotificationsController_Factory create(
      javax.inject.Provider<InAppInvitesNotificationsProvider> inAppInvitesNotificationsProvider,
      javax.inject.Provider<InnerNotificationController> innerNotificationControllerProvider,
      javax.inject.Provider<ChatBackendFacade> chatBackendFacadeProvider,
      javax.inject.Provider<ProgressDialogController> progressDialogControllerProvider,
      javax.inject.Provider<ChatUpdatesProvider> chatUpdatesProvider,
      javax.inject.Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      javax.inject.Provider<AuthSessionManager> authSessionManagerProvider,
      javax.inject.Provider<OpenChatEnabledCriterion> openChatEnabledCriterionProvider,
      javax.inject.Provider<ChatInviteDialogCreator> chatInviteDialogCreatorProvider) {
    return new RealInAppInviteNotificationsController_Factory(inAppInvitesNotificationsProvider, innerNotificationControllerProvider, chatBackendFacadeProvider, progressDialogControllerProvider, chatUpdatesProvider, chatScreenNavigatorProvider, authSessionManagerProvider, openChatEnabledCriterionProvider, chatInviteDialogCreatorProvider);
  }

  public static RealInAppInviteNotificationsController newInstance(
      InAppInvitesNotificationsProvider inAppInvitesNotificationsProvider,
      InnerNotificationController innerNotificationController,
      ChatBackendFacade chatBackendFacade, ProgressDialogController progressDialogController,
      ChatUpdatesProvider chatUpdatesProvider, ChatScreenNavigator chatScreenNavigator,
      AuthSessionManager authSessionManager,
      OpenChatEnabledCriterion openChatEnabledCriterion,
      ChatInviteDialogCreator chatInviteDialogCreator) {
    // newInstance passes its arguments straight to the constructor and adds nothing, so any
    // validation or wiring between the nine collaborators happens in
    // RealInAppInviteNotificationsController itself.
    return new RealInAppInviteNotificationsController(inAppInvitesNotificationsProvider, innerNotificationController, chatBackendFacade, progressDialogController, chatUpdatesProvider, chatScreenNavigator, authSessionManager, openChatEnabledCriterion, chatInviteDialogCreator);
  }
}
