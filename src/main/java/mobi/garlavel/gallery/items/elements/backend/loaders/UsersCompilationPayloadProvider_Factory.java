/*
 * Dagger factory that builds a UsersCompilationPayloadProvider around the
 * ElementsUISessionDataManager supplied by the stored provider.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.extraElements.session.ElementsUISessionDataManager;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UsersCompilationPayloadProvider_Factory implements Factory<UsersCompilationPayloadProvider> {
  // Stored unresolved so that the session data manager is only requested when a payload provider
  // is actually built.
  private final Provider<ElementsUISessionDataManager> sessionDataManagerProvider;

  public UsersCompilationPayloadProvider_Factory(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
  }

  @Override
  public UsersCompilationPayloadProvider get() {
    // Every get returns a new UsersCompilationPayloadProvider, and the manager is looked up again
    // each time, so with an unscoped binding each payload provider would receive its own manager.
    return newInstance(sessionDataManagerProvider.get());
  }

  public static UsersCompilationPayloadProvider_Factory create(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider) {
    return new UsersCompilationPayloadProvider_Factory(sessionDataManagerProvider);
  }

  public static UsersCompilationPayloadProvider newInstance(
      ElementsUISessionDataManager sessionDataManager) {
    return new UsersCompilationPayloadProvider(sessionDataManager);
  }
}
