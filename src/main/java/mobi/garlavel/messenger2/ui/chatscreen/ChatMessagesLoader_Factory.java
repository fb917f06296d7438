/*
 * Builds ChatMessagesLoader objects for Dagger from two providers, one for ChatBackendFacade and
 * one for ChatMessagesRepository. When the graph calls get(), it takes one value from each
 * provider and passes both to newInstance, which calls the loader constructor. The static create
 * and newInstance methods let component code build the factory, or the loader itself, without an
 * existing factory instance.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMessagesLoader_Factory implements Factory<ChatMessagesLoader> {
  private final Provider<ChatBackendFacade> backendFacadeProvider;

  private final Provider<ChatMessagesRepository> repositoryProvider;

  public ChatMessagesLoader_Factory(Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatMessagesRepository> repositoryProvider) {
    this.backendFacadeProvider = backendFacadeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatMessagesLoader get() {
    // Both providers are asked again on every call, so this factory caches no loader. The backend
    // facade is resolved before the repository.
    return newInstance(backendFacadeProvider.get(), repositoryProvider.get());
  }

  public static ChatMessagesLoader_Factory create(
      Provider<ChatBackendFacade> backendFacadeProvider,
      Provider<ChatMessagesRepository> repositoryProvider) {
    return new ChatMessagesLoader_Factory(backendFacadeProvider, repositoryProvider);
  }

  public static ChatMessagesLoader newInstance(ChatBackendFacade backendFacade,
      ChatMessagesRepository repository) {
    return new ChatMessagesLoader(backendFacade, repository);
  }
}
