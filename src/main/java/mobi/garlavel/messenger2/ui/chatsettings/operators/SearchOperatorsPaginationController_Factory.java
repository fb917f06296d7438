/*
 * Supplies SearchOperatorsPaginationController instances for the dependency graph. get pulls a
 * ChatBackendFacade from the stored provider and hands it to newInstance, so each call yields a
 * new controller. create is the static entry point that wraps a provider in this factory.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators;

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
public final class SearchOperatorsPaginationController_Factory implements Factory<SearchOperatorsPaginationController> {
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  public SearchOperatorsPaginationController_Factory(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
  }

  @Override
  public SearchOperatorsPaginationController get() {
    // The provider is queried on each call, so whether controllers share a facade depends on that
    // provider's scoping.
    return newInstance(chatBackendFacadeProvider.get());
  }

  public static SearchOperatorsPaginationController_Factory create(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    return new SearchOperatorsPaginationController_Factory(chatBackendFacadeProvider);
  }

  public static SearchOperatorsPaginationController newInstance(ChatBackendFacade chatBackendFacade) {
    return new SearchOperatorsPaginationController(chatBackendFacade);
  }
}
