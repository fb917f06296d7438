/*
 * Creates TopUsersPayloadProvider instances for Dagger from an ExtraElementsController and an
 * AuthSessionManager. get() resolves both providers, controller first, and forwards them to
 * newInstance, which calls the constructor with the same parameter order.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons;

import app.feed.extras.ExtraElementsController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The metadata names the Singleton scope, but get() below still constructs a new object on each
 * call, so this class itself does not hold a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopUsersPayloadProvider_Factory implements Factory<TopUsersPayloadProvider> {
  // Despite the field name, this provider yields an ExtraElementsController, which becomes the
  // constructor's first argument.
  private final Provider<ExtraElementsController> sessionDataManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  @Override
  public TopUsersPayloadProvider get() {
    return newInstance(sessionDataManagerProvider.get(), authSessionManagerProvider.get());
  }

  public TopUsersPayloadProvider_Factory(
      Provider<ExtraElementsController> sessionDataManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  public static TopUsersPayloadProvider_Factory create(
      Provider<ExtraElementsController> sessionDataManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new TopUsersPayloadProvider_Factory(sessionDataManagerProvider, authSessionManagerProvider);
  }

  public static TopUsersPayloadProvider newInstance(
      ExtraElementsController sessionDataManager, AuthSessionManager authSessionManager) {
    return new TopUsersPayloadProvider(sessionDataManager, authSessionManager);
  }
}
