/*
 * Creates AfterExperimentsStartup.Init objects from four dependencies: a UI session manager, a
 * badge force-update manager, a Lifecycle and a badges manager. The container calls create once
 * with their providers. Each get then resolves all four in declaration order and hands the results
 * to newInstance, which calls the Init constructor. No values are cached here, so repeated get
 * calls produce separate Init objects, and whether those objects share the same managers depends
 * on how the manager bindings are scoped.
 */
package mobi.garlavel.app.start.regular;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.session.UISessionManager;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AfterExperimentsStartup_Init_Factory implements Factory<AfterExperimentsStartup.Init> {
  private final Provider<UISessionManager> uiSessionManagerProvider;

  private final Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  public AfterExperimentsStartup_Init_Factory(Provider<UISessionManager> uiSessionManagerProvider,
      Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<BadgesManager> badgesManagerProvider) {
    this.uiSessionManagerProvider = uiSessionManagerProvider;
    this.badgeForceUpdateManagerProvider = badgeForceUpdateManagerProvider;
    this.lifecycleProvider = lifecycleProvider;
    this.badgesManagerProvider = badgesManagerProvider;
  }

  @Override
  public AfterExperimentsStartup.Init get() {
    // If any provider throws, the providers after it in this argument list are not called and no
    // Init is built.
    return newInstance(uiSessionManagerProvider.get(), badgeForceUpdateManagerProvider.get(), lifecycleProvider.get(), badgesManagerProvider.get());
  }

  public static AfterExperimentsStartup_Init_Factory create(
      Provider<UISessionManager> uiSessionManagerProvider,
      Provider<BadgeForceUpdateManager> badgeForceUpdateManagerProvider,
      Provider<Lifecycle> lifecycleProvider, Provider<BadgesManager> badgesManagerProvider) {
    return new AfterExperimentsStartup_Init_Factory(uiSessionManagerProvider, badgeForceUpdateManagerProvider, lifecycleProvider, badgesManagerProvider);
  }

  public static AfterExperimentsStartup.Init newInstance(UISessionManager uiSessionManager,
      BadgeForceUpdateManager badgeForceUpdateManager, Lifecycle lifecycle,
      BadgesManager badgesManager) {
    return new AfterExperimentsStartup.Init(uiSessionManager, badgeForceUpdateManager, lifecycle, badgesManager);
  }
}
