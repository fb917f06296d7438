/*
 * Builds WampClientMessageFactory objects from a RegionManager provider. get reads the provider on
 * every call and creates a new object, so two gets give two WampClientMessageFactory instances,
 * which share a RegionManager only if the provider returns the same one. newInstance takes the
 * RegionManager directly; the share-to-chat component calls the constructor itself instead of
 * using this class.
 */
package mobi.garlavel.messenger2.wamp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.international.manager.RegionManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WampClientMessageFactory_Factory implements Factory<WampClientMessageFactory> {
  private final Provider<RegionManager> regionManagerProvider;

  @Override
  public WampClientMessageFactory get() {
    return newInstance(regionManagerProvider.get());
  }

  public WampClientMessageFactory_Factory(Provider<RegionManager> regionManagerProvider) {
    this.regionManagerProvider = regionManagerProvider;
  }

  public static WampClientMessageFactory_Factory create(
      Provider<RegionManager> regionManagerProvider) {
    return new WampClientMessageFactory_Factory(regionManagerProvider);
  }

  public static WampClientMessageFactory newInstance(RegionManager regionManager) {
    return new WampClientMessageFactory(regionManager);
  }
}
