/*
 * Builds ChatSettingsMuteController objects from four providers: a dialogs creator, the chat
 * backend facade, the analytics manager and the chat updates provider. get resolves all four on
 * every call and forwards them to newInstance, which calls the controller constructor in that same
 * fixed order. create is the static entry that stores the providers in a new factory.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.ui.createchat.ChatDialogsCreator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsMuteController_Factory implements Factory<ChatSettingsMuteController> {
  private final Provider<ChatDialogsCreator> chatDialogsCreatorProvider;

  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProvider;

  public ChatSettingsMuteController_Factory(Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider) {
    this.chatDialogsCreatorProvider = chatDialogsCreatorProvider;
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatAnalyticsManagerProvider = chatAnalyticsManagerProvider;
    this.chatUpdatesProvider = chatUpdatesProvider;
  }

  @Override
  public ChatSettingsMuteController get() {
    // Providers are resolved left to right, so if an earlier one throws, the later ones are never
    // asked. A new controller is returned on each call.
    return newInstance(chatDialogsCreatorProvider.get(), chatBackendFacadeProvider.get(), chatAnalyticsManagerProvider.get(), chatUpdatesProvider.get());
  }

  public static ChatSettingsMuteController_Factory create(
      Provider<ChatDialogsCreator> chatDialogsCreatorProvider,
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatAnalyticsManager> chatAnalyticsManagerProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider) {
    return new ChatSettingsMuteController_Factory(chatDialogsCreatorProvider, chatBackendFacadeProvider, chatAnalyticsManagerProvider, chatUpdatesProvider);
  }

  public static ChatSettingsMuteController newInstance(ChatDialogsCreator chatDialogsCreator,
      ChatBackendFacade chatBackendFacade, ChatAnalyticsManager chatAnalyticsManager,
      ChatUpdatesProvider chatUpdatesProvider) {
    // Static, so a caller can build the controller from instances it already holds and skip the
    // providers. Any change to the constructor's parameter list has to be made here, in get and in
    // create as well.
    return new ChatSettingsMuteController(chatDialogsCreator, chatBackendFacade, chatAnalyticsManager, chatUpdatesProvider);
  }
}
