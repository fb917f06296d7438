/*
 * Creates a ChatSettingsFreezeController from two providers, a ChatBackendFacade and a
 * ChatUpdatesProvider. get() resolves both, facade first, and newInstance passes them to the
 * controller's constructor in that order.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ChatUpdatesProvider;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@DaggerGenerated
public final class ChatSettingsFreezeController_Factory implements Factory<ChatSettingsFreezeController> {
  private final Provider<ChatBackendFacade> backendFacadeProvider;

  /**
   * Yields ChatUpdatesProvider objects despite the field's name; resolved once per get() call.
   */
  private final Provider<ChatUpdatesProvider> updatesProvider;

  public ChatSettingsFreezeController_Factory(Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatUpdatesProvider> updatesProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
    this.updatesProvider = updatesProvider;
  }

  @Override
  public ChatSettingsFreezeController get() {
    // Each call builds a new controller; the facade and updates provider may be shared with other
    // objects, depending on their bindings.
    return newInstance(backendFacadeProvider.get(), updatesProvider.get());
  }

  public static ChatSettingsFreezeController_Factory create(
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatUpdatesProvider> updatesProvider) {
    return new ChatSettingsFreezeController_Factory(backendFacadeProvider, updatesProvider);
  }

  public static ChatSettingsFreezeController newInstance(ChatBackendFacade backendFacade,
      ChatUpdatesProvider updatesProvider) {
    return new ChatSettingsFreezeController(backendFacade, updatesProvider);
  }
}
