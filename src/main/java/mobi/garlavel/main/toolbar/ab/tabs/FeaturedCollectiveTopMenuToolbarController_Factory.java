/*
 * Supplies FeaturedCollectiveTopMenuToolbarController objects from four dependencies: a Fragment,
 * a NotificationCounterManager, ToolbarMenuInteractions and a HideCollectiveCriterion. The factory
 * holds one provider per dependency and asks each for a value only inside get(). It then passes
 * the four values through newInstance() to the controller constructor. Because the lookup is
 * deferred, the controller receives whatever Fragment the fragment provider returns at the moment
 * get() is called.
 */
package mobi.garlavel.main.toolbar.ab.tabs;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;

/**
 * No scope is recorded and no instance is cached. Each get() builds a separate controller, bound
 * to the fragment obtained on that call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeaturedCollectiveTopMenuToolbarController_Factory implements Factory<FeaturedCollectiveTopMenuToolbarController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  public FeaturedCollectiveTopMenuToolbarController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    this.fragmentProvider = fragmentProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.toolbarMenuInteractionsProvider = toolbarMenuInteractionsProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
  }

  @Override
  public FeaturedCollectiveTopMenuToolbarController get() {
    // Dependencies are resolved in argument order, with the fragment first and the hide-collective
    // criterion last. A failure in any provider stops the controller from being constructed.
    return newInstance(fragmentProvider.get(), notificationCounterManagerProvider.get(), toolbarMenuInteractionsProvider.get(), hideCollectiveCriterionProvider.get());
  }

  public static FeaturedCollectiveTopMenuToolbarController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider) {
    return new FeaturedCollectiveTopMenuToolbarController_Factory(fragmentProvider, notificationCounterManagerProvider, toolbarMenuInteractionsProvider, hideCollectiveCriterionProvider);
  }

  /**
   * Parameter order mirrors the controller constructor. The four types differ, so a mismatch is a
   * compile error rather than a silent swap.
   */
  public static FeaturedCollectiveTopMenuToolbarController newInstance(Fragment fragment,
      NotificationCounterManager notificationCounterManager,
      ToolbarMenuInteractions toolbarMenuInteractions,
      HideCollectiveCriterion hideCollectiveCriterion) {
    return new FeaturedCollectiveTopMenuToolbarController(fragment, notificationCounterManager, toolbarMenuInteractions, hideCollectiveCriterion);
  }
}
