/*
 * Dagger factory for ChatListManager, which needs four dependencies: the chats repository, the
 * analytics manager, the auth session manager and the backend facade. get() resolves each provider
 * in that order and passes the results to newInstance by position. create and the constructor take
 * the providers in the same order. Instances are never cached here; the Singleton marking leaves
 * that to the component.
 */
package mobi.garlavel.messenger2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager;
import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.messenger2.ui.chatlist.ChatsRepository;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChatListManager_Factory implements Factory<ChatListManager> {
  private final Provider<ChatsRepository> repositoryProvider;

  private final Provider<ChatAnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthSessionManager> sessionManagerProvider;

  private final Provider<ChatBackendFacade> backendFacadeProvider;

  public ChatListManager_Factory(Provider<ChatsRepository> repositoryProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.backendFacadeProvider = backendFacadeProvider;
  }

  @Override
  public ChatListManager get() {
    // Every call resolves all four providers, so each dependency's own binding decides whether it
    // is shared between managers.
    return newInstance(repositoryProvider.get(), analyticsManagerProvider.get(), sessionManagerProvider.get(), backendFacadeProvider.get());
  }

  public static ChatListManager_Factory create(Provider<ChatsRepository> repositoryProvider,
      Provider<ChatAnalyticsManager> analyticsManagerProvider,
      Provider<AuthSessionManager> sessionManagerProvider,
      Provider<ChatBackendFacade> backendFacadeProvider) {
    return new ChatListManager_Factory(repositoryProvider, analyticsManagerProvider, sessionManagerProvider, backendFacadeProvider);
  }

  public static ChatListManager newInstance(ChatsRepository repository,
      ChatAnalyticsManager analyticsManager, AuthSessionManager sessionManager,
      ChatBackendFacade backendFacade) {
    // The argument order must match the ChatListManager constructor.
    return new ChatListManager(repository, analyticsManager, sessionManager, backendFacade);
  }
}
