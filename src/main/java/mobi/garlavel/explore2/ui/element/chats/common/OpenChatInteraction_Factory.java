/*
 * Builds OpenChatInteraction objects from four dependencies: an AuthSessionManager, a
 * ChatScreenNavigator, an RxActivityResultManager and a NewMessengerNavigator. The constructor and
 * create() store one provider for each. get() resolves all four and passes them in constructor
 * order to newInstance. No scope is recorded and nothing is cached, so each get() asks every
 * provider again and returns a new interaction.
 */
package mobi.garlavel.explore2.ui.element.chats.common;

import co.milavia.bricks.rx.RxActivityResultManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.ChatScreenNavigator;
import mobi.garlavel.messenger2.NewMessengerNavigator;
import mobi.garlavel.social.auth.AuthSessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenChatInteraction_Factory implements Factory<OpenChatInteraction> {
  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<ChatScreenNavigator> chatScreenNavigatorProvider;

  private final Provider<RxActivityResultManager> rxActivityResultManagerProvider;

  private final Provider<NewMessengerNavigator> newMessengerNavigatorProvider;

  // Providers are stored without checks, so a null one only surfaces as a NullPointerException
  // when get() first dereferences it.
  public OpenChatInteraction_Factory(Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.newMessengerNavigatorProvider = newMessengerNavigatorProvider;
  }

  @Override
  public OpenChatInteraction get() {
    // Argument order must match newInstance's parameters. Because all four types differ, a
    // mismatch would not compile. The providers are called left to right.
    return newInstance(authSessionManagerProvider.get(), chatScreenNavigatorProvider.get(), rxActivityResultManagerProvider.get(), newMessengerNavigatorProvider.get());
  }

  public static OpenChatInteraction_Factory create(
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<ChatScreenNavigator> chatScreenNavigatorProvider,
      Provider<RxActivityResultManager> rxActivityResultManagerProvider,
      Provider<NewMessengerNavigator> newMessengerNavigatorProvider) {
    return new OpenChatInteraction_Factory(authSessionManagerProvider, chatScreenNavigatorProvider, rxActivityResultManagerProvider, newMessengerNavigatorProvider);
  }

  // Lets a caller that already holds the four values build an interaction without going through
  // providers.
  public static OpenChatInteraction newInstance(AuthSessionManager authSessionManager,
      ChatScreenNavigator chatScreenNavigator, RxActivityResultManager rxActivityResultManager,
      NewMessengerNavigator newMessengerNavigator) {
    return new OpenChatInteraction(authSessionManager, chatScreenNavigator, rxActivityResultManager, newMessengerNavigator);
  }
}
