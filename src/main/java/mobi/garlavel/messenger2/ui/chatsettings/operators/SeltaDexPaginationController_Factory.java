/*
 * Does for SeltaDexPaginationController what SearchOperatorsPaginationController_Factory does for
 * its controller. create stores a facade provider, get resolves it and passes the facade to
 * newInstance, and newInstance is a direct constructor call.
 */
package mobi.garlavel.messenger2.ui.chatsettings.operators;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;

/**
 * Creates a new SeltaDexPaginationController on every get(). Each one receives whatever
 * facade the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeltaDexPaginationController_Factory implements Factory<SeltaDexPaginationController> {
  private final Provider<ChatBackendFacade> chatBackendFacadeProvider;

  public SeltaDexPaginationController_Factory(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    this.chatBackendFacadeProvider = chatBackendFacadeProvider;
  }

  @Override
  public SeltaDexPaginationController get() {
    return newInstance(chatBackendFacadeProvider.get());
  }

  public static SeltaDexPaginationController_Factory create(
      Provider<ChatBackendFacade> chatBackendFacadeProvider) {
    return new SeltaDexPaginationController_Factory(chatBackendFacadeProvider);
  }

  public static SeltaDexPaginationController newInstance(
      ChatBackendFacade chatBackendFacade) {
    // DaggerSeltaDexComponent does not use this factory; it calls the same constructor itself in
    // seltaDexPaginationController, so a change to the constructor signature must be mirrored
    // there.
    return new SeltaDexPaginationController(chatBackendFacade);
  }
}
