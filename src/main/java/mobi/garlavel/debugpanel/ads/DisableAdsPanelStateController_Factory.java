/*
 * Builds DisableAdsPanelStateController instances from an ElnoBexPanelManager for Dagger: get()
 * takes the manager from its provider and passes it to newInstance, which calls the constructor.
 */
package mobi.garlavel.debugpanel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. get() caches nothing, so there is one shared
 * controller only if the component wraps this factory in a caching provider.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DisableAdsPanelStateController_Factory implements Factory<DisableAdsPanelStateController> {
  private final Provider<ElnoBexPanelManager> elnoBexPanelManagerProvider;

  public DisableAdsPanelStateController_Factory(
      Provider<ElnoBexPanelManager> elnoBexPanelManagerProvider) {
    this.elnoBexPanelManagerProvider = elnoBexPanelManagerProvider;
  }

  @Override
  public DisableAdsPanelStateController get() {
    return newInstance(elnoBexPanelManagerProvider.get());
  }

  public static DisableAdsPanelStateController_Factory create(
      Provider<ElnoBexPanelManager> elnoBexPanelManagerProvider) {
    return new DisableAdsPanelStateController_Factory(elnoBexPanelManagerProvider);
  }

  public static DisableAdsPanelStateController newInstance(
      ElnoBexPanelManager elnoBexPanelManager) {
    return new DisableAdsPanelStateController(elnoBexPanelManager);
  }
}
