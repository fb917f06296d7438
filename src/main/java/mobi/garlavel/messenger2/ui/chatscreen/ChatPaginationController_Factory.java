/*
 * Builds ChatPaginationController objects from a ChatMessagesLoader provider. When the loader
 * binding is served by ChatMessagesLoader_Factory, each controller is tied to a loader made from
 * the backend facade and the message repository.
 */
package mobi.garlavel.messenger2.ui.chatscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatPaginationController_Factory implements Factory<ChatPaginationController> {
  private final Provider<ChatMessagesLoader> loaderProvider;

  public ChatPaginationController_Factory(Provider<ChatMessagesLoader> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  @Override
  public ChatPaginationController get() {
    // A loader is requested on each call, so two controllers from this factory share a loader only
    // if the loader binding is cached elsewhere.
    return newInstance(loaderProvider.get());
  }

  public static ChatPaginationController_Factory create(
      Provider<ChatMessagesLoader> loaderProvider) {
    return new ChatPaginationController_Factory(loaderProvider);
  }

  public static ChatPaginationController newInstance(ChatMessagesLoader loader) {
    return new ChatPaginationController(loader);
  }
}
