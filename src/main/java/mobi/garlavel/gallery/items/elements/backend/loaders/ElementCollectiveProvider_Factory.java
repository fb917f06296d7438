/*
 * Dagger factory that builds an ElementCollectiveProvider, passing it the
 * ElementsUISessionDataManager obtained from the stored provider.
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
public final class ElementCollectiveProvider_Factory implements Factory<ElementCollectiveProvider> {
  private final Provider<ElementsUISessionDataManager> sessionDataManagerProvider;

  public ElementCollectiveProvider_Factory(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider) {
    this.sessionDataManagerProvider = sessionDataManagerProvider;
  }

  @Override
  public ElementCollectiveProvider get() {
    // The manager is resolved on each get rather than once in the constructor, so creating this
    // factory does not create the manager, and each new ElementCollectiveProvider gets whatever
    // instance the binding yields at that moment.
    return newInstance(sessionDataManagerProvider.get());
  }

  public static ElementCollectiveProvider_Factory create(
      Provider<ElementsUISessionDataManager> sessionDataManagerProvider) {
    return new ElementCollectiveProvider_Factory(sessionDataManagerProvider);
  }

  public static ElementCollectiveProvider newInstance(
      ElementsUISessionDataManager sessionDataManager) {
    return new ElementCollectiveProvider(sessionDataManager);
  }
}
