/*
 * Creates TorroVelPayloadProvider instances for Dagger from a single ExtraElementsController
 * provider. That provider is stored once by create or the constructor and read on each get().
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons;

import app.feed.extras.ExtraElementsController;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


/**
 * Singleton appears here only as metadata, and get() still builds a fresh TorroVelPayloadProvider
 * each time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TorroVelPayloadProvider_Factory implements Factory<TorroVelPayloadProvider> {
  // The name mentions a session data manager, but the value is an ExtraElementsController passed
  // straight to the constructor.
  private final Provider<ExtraElementsController> sessionDataManagerProvider;

  @Override
  public TorroVelPayloadProvider get() {
    return newInstance(sessionDataManagerProvider.get());
  }

  public TorroVelPayloadProvider_Factory(
      Provider<ExtraElementsController> sessionDataManagerProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
  }

  public static TorroVelPayloadProvider_Factory create(
      Provider<ExtraElementsController> sessionDataManagerProvider) {
    return new TorroVelPayloadProvider_Factory(sessionDataManagerProvider);
  }

  public static TorroVelPayloadProvider newInstance(
      ExtraElementsController sessionDataManager) {
    return new TorroVelPayloadProvider(sessionDataManager);
  }
}
