/*
 * Builds SearchChatUsersRepository objects from a ChatBackendFacade supplied by a provider,
 * through the same create(), get(), newInstance() chain as the other factories. The empty
 * ScopeMetadata records no scope for the repository.
 */
package mobi.garlavel.messenger2.ui.createchat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchChatUsersRepository_Factory implements Factory<SearchChatUsersRepository> {
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  public SearchChatUsersRepository_Factory(Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
  }

  @Override
  public SearchChatUsersRepository get() {
    // The facade is fetched on every call and a new repository is built each time, so this factory
    // keeps no instance between calls.
    return newInstance(chatBackendFacadeProvider.get());
  }

  public static SearchChatUsersRepository_Factory create(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    return new SearchChatUsersRepository_Factory(chatBackendFacadeProvider);
  }

  public static SearchChatUsersRepository newInstance(ChatBackendFacade chatBackendFacade) {
    return new SearchChatUsersRepository(chatBackendFacade);
  }
}
