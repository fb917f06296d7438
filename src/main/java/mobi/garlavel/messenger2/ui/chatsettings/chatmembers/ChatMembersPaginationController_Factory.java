/*
 * Creates ChatMembersPaginationController objects from a ChatBackendFacade provider. `get` asks
 * the provider for a facade on every call and passes it to `newInstance`, which calls the
 * constructor. Nothing is cached here, so each `get` returns a new controller.
 */
package mobi.garlavel.messenger2.ui.chatsettings.chatmembers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatMembersPaginationController_Factory implements Factory<ChatMembersPaginationController> {
  private final Provider<ChatBackendFacade> backendFacadeProvider;

  public ChatMembersPaginationController_Factory(Provider<ChatBackendFacade> backendFacadeProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
  }

  @Override
  public ChatMembersPaginationController get() {
    return newInstance(backendFacadeProvider.get());
  }

  public static ChatMembersPaginationController_Factory create(
      Provider<ChatBackendFacade> backendFacadeProvider) {
    return new ChatMembersPaginationController_Factory(backendFacadeProvider);
  }

  // Callers that already hold a facade can use this without a provider; no null check is made on
  // `backendFacade`.
  public static ChatMembersPaginationController newInstance(ChatBackendFacade backendFacade) {
    return new ChatMembersPaginationController(backendFacade);
  }
}
