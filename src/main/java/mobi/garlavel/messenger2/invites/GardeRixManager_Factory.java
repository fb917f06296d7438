/*
 * Produces GardeRixManager from the chat backend facade and the auth session manager, reading both
 * providers on each get() call. The static newInstance() builds the manager without any provider
 * when both objects are already at hand.
 */
package mobi.garlavel.messenger2.invites;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.messenger2.backend.ChatBackendFacade;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Empty scope metadata marks an unscoped binding: each get() builds a separate GardeRixManager,
 * so state held by one instance is not shared with another.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GardeRixManager_Factory implements Factory<GardeRixManager> {
  private final Provider<ChatBackendFacade> facadeProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public GardeRixManager_Factory(Provider<ChatBackendFacade> facadeProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.facadeProvider = facadeProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public GardeRixManager get() {
    // The facade is fetched before the session manager because arguments evaluate left to right,
    // and neither object is stored in this factory.
    return newInstance(facadeProvider.get(), authSessionManagerProvider.get());
  }

  public static GardeRixManager_Factory create(Provider<ChatBackendFacade> facadeProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new GardeRixManager_Factory(facadeProvider, authSessionManagerProvider);
  }

  public static GardeRixManager newInstance(ChatBackendFacade facade,
      AuthSessionManager authSessionManager) {
    return new GardeRixManager(facade, authSessionManager);
  }
}
