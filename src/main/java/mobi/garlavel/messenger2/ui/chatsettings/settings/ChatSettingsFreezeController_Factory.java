/*
 * Builds ChatSettingsFreezeController objects from two providers, one for the chat backend facade
 * and one for chat updates. get resolves both providers on every call and passes the results to
 * newInstance in constructor order. create wraps a pair of providers in a new factory for a
 * component to hold.
 */
package mobi.garlavel.messenger2.ui.chatsettings.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatSettingsFreezeController_Factory implements Factory<ChatSettingsFreezeController> {
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  private final Provider<ChatUpdatesProvider> chatUpdatesProvider;

  public ChatSettingsFreezeController_Factory(
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider) {
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
    this.chatUpdatesProvider = chatUpdatesProvider;
  }

  @Override
  public ChatSettingsFreezeController get() {
    // Both providers are resolved on each call, backend first, so every call yields a new
    // controller. Its collaborators are shared or fresh only as far as the providers make them.
    return newInstance(chatBackendFacadeProvider.get(), chatUpdatesProvider.get());
  }

  public static ChatSettingsFreezeController_Factory create(
      Provider<ChatBackendFacade> chatBackendFacadeProvider,
      Provider<ChatUpdatesProvider> chatUpdatesProvider) {
    return new ChatSettingsFreezeController_Factory(chatBackendFacadeProvider, chatUpdatesProvider);
  }

  public static ChatSettingsFreezeController newInstance(ChatBackendFacade chatBackendFacade,
      ChatUpdatesProvider chatUpdatesProvider) {
    return new ChatSettingsFreezeController(chatBackendFacade, chatUpdatesProvider);
  }
}
