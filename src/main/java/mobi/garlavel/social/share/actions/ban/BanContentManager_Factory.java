/*
 * Creates BanContentManager objects whose single dependency is a navigation controller proxy.
 * get() resolves the proxy from its provider on each call and passes it to newInstance.
 */
package mobi.garlavel.social.share.actions.ban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.main.NavigationControllerProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BanContentManager_Factory implements Factory<BanContentManager> {
  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  public BanContentManager_Factory(
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
  }

  @Override
  public BanContentManager get() {
    // The proxy is requested anew on every call, so the manager gets whatever instance the
    // provider hands out at that moment, not one captured when the factory was built.
    return newInstance(navigationControllerProxyProvider.get());
  }

  public static BanContentManager_Factory create(
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    return new BanContentManager_Factory(navigationControllerProxyProvider);
  }

  public static BanContentManager newInstance(
      NavigationControllerProxy navigationControllerProxy) {
    return new BanContentManager(navigationControllerProxy);
  }
}
