/*
 * Supplies NewSectionNamesController objects from six dependencies taken from their providers: a
 * Fragment, a NotificationCounterManager, ToolbarMenuInteractions, an InnerEventsTracker, a
 * HideCollectiveCriterion and a HardcodeFeedController. The constructor and create() only store
 * the six providers. Values are requested inside get(), once per call, and forwarded through
 * newInstance() to the controller constructor. newInstance() can also be called directly when a
 * caller already has all six objects, which skips the providers entirely.
 */
package mobi.garlavel.main.toolbar.ab.tabs;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.collective.ab.HideCollectiveCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.security.HardcodeFeedController;

/**
 * The empty scope annotation marks the binding unscoped, and the factory stores no controller. Two
 * get() calls therefore return two controllers, each built from whatever its providers return at
 * that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewSectionNamesController_Factory implements Factory<NewSectionNamesController> {
  /**
   * This is kept as a provider rather than a Fragment so the fragment is fetched when a controller
   * is built, not when the factory is created.
   */
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NotificationCounterManager> notificationCounterManagerProvider;

  private final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider;

  private final Provider<HardcodeFeedController> hardcodeFeedControllerProvider;

  public NewSectionNamesController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.notificationCounterManagerProvider = notificationCounterManagerProvider;
    this.toolbarMenuInteractionsProvider = toolbarMenuInteractionsProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.hideCollectiveCriterionProvider = hideCollectiveCriterionProvider;
    this.hardcodeFeedControllerProvider = hardcodeFeedControllerProvider;
  }

  @Override
  public NewSectionNamesController get() {
    // The six lookups run left to right in the order of the constructor signature. An exception
    // from any provider, including the last one, means no controller is created and the values
    // already fetched go unused.
    return newInstance(fragmentProvider.get(), notificationCounterManagerProvider.get(), toolbarMenuInteractionsProvider.get(), innerEventsTrackerProvider.get(), hideCollectiveCriterionProvider.get(), hardcodeFeedControllerProvider.get());
  }

  public static NewSectionNamesController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NotificationCounterManager> notificationCounterManagerProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<HideCollectiveCriterion> hideCollectiveCriterionProvider,
      Provider<HardcodeFeedController> hardcodeFeedControllerProvider) {
    return new NewSectionNamesController_Factory(fragmentProvider, notificationCounterManagerProvider, toolbarMenuInteractionsProvider, innerEventsTrackerProvider, hideCollectiveCriterionProvider, hardcodeFeedControllerProvider);
  }

  /**
   * All six parameter types differ, so the compiler checks the argument order here and in get()
   * against the constructor.
   */
  public static NewSectionNamesController newInstance(Fragment fragment,
      NotificationCounterManager notificationCounterManager,
      ToolbarMenuInteractions toolbarMenuInteractions, InnerEventsTracker innerEventsTracker,
      HideCollectiveCriterion hideCollectiveCriterion,
      HardcodeFeedController hardcodeFeedController) {
    return new NewSectionNamesController(fragment, notificationCounterManager, toolbarMenuInteractions, innerEventsTracker, hideCollectiveCriterion, hardcodeFeedController);
  }
}
