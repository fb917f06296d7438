/*
 * Creates a ChatMembersPaginationController from a single ChatBackendFacade provider: get()
 * resolves the provider and newInstance passes the facade to the controller's constructor.
 */
package mobi.garlavel.messenger2.ui.chatsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@DaggerGenerated
public final class ChatMembersPaginationController_Factory implements Factory<ChatMembersPaginationController> {
  private final Provider<ChatBackendFacade> backendFacadeProvider;

  public ChatMembersPaginationController_Factory(Provider<ChatBackendFacade> backendFacadeProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
  }

  @Override
  public ChatMembersPaginationController get() {
    // Each call yields a new controller object; the facade inside it comes from the provider and
    // may be shared, depending on its binding.
    return newInstance(backendFacadeProvider.get());
  }

  public static ChatMembersPaginationController_Factory create(
      Provider<ChatBackendFacade> backendFacadeProvider) {
    return new ChatMembersPaginationController_Factory(backendFacadeProvider);
  }

  public static ChatMembersPaginationController newInstance(ChatBackendFacade backendFacade) {
    return new ChatMembersPaginationController(backendFacade);
  }
}
