/*
 * Creates ChatsSharingListCreator instances from three providers: get() asks each provider for its
 * current value and passes the values to the constructor through newInstance, in repository,
 * context, chat list manager order.
 */
package mobi.garlavel.messenger2.ui.sharing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ChatListManager;
import mobi.garlavel.messenger2.ui.createchat.SearchChatUsersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatsSharingListCreator_Factory implements Factory<ChatsSharingListCreator> {
  private final Provider<SearchChatUsersRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ChatListManager> chatListManagerProvider;

  public ChatsSharingListCreator_Factory(Provider<SearchChatUsersRepository> repositoryProvider,
      Provider<Context> contextProvider, Provider<ChatListManager> chatListManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.chatListManagerProvider = chatListManagerProvider;
  }

  /**
   * Nothing is cached here, so every get() builds a new creator and calls each provider again; any
   * sharing of instances has to come from the providers passed in.
   */
  @Override
  public ChatsSharingListCreator get() {
    return newInstance(repositoryProvider.get(), contextProvider.get(), chatListManagerProvider.get());
  }

  public static ChatsSharingListCreator_Factory create(
      Provider<SearchChatUsersRepository> repositoryProvider, Provider<Context> contextProvider,
      Provider<ChatListManager> chatListManagerProvider) {
    return new ChatsSharingListCreator_Factory(repositoryProvider, contextProvider, chatListManagerProvider);
  }

  /**
   * Static, so code that already holds plain values rather than providers can build a creator with
   * the same argument order.
   */
  public static ChatsSharingListCreator newInstance(SearchChatUsersRepository repository,
      Context context, ChatListManager chatListManager) {
    return new ChatsSharingListCreator(repository, context, chatListManager);
  }
}
