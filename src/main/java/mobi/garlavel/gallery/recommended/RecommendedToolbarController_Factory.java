/*
 * Creates RecommendedToolbarController objects from six dependencies: the host Fragment, toolbar
 * menu interactions, an inner events tracker, the explore main page criterion, the fake unread
 * criterion and the notification counter manager. The constructor only stores the providers and
 * resolves nothing. Each get() pulls one value from every provider and passes them in a fixed
 * order to newInstance. The ScopeMetadata names no scope, and nothing here caches, so every get()
 * returns a new controller.
 */
package mobi.garlavel.gallery.recommended;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.gallery.unreadprogress.recommended.FakeUnreadCriterion;
import mobi.garlavel.main.menu.NotificationCounterManager;
import mobi.garlavel.main.toolbar.ToolbarMenuInteractions;
import mobi.garlavel.search.explore.ExploreMainPageCriterion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedToolbarController_Factory implements Factory<RecommendedToolbarController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<ExploreMainPageCriterion> mainPageCriterionProvider;

  private final Provider<FakeUnreadCriterion> unreadCriterionProvider;

  private final Provider<NotificationCounterManager> counterManagerProvider;

  public RecommendedToolbarController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<ExploreMainPageCriterion> mainPageCriterionProvider,
      Provider<FakeUnreadCriterion> unreadCriterionProvider,
      Provider<NotificationCounterManager> counterManagerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.toolbarMenuInteractionsProvider = toolbarMenuInteractionsProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.mainPageCriterionProvider = mainPageCriterionProvider;
    this.unreadCriterionProvider = unreadCriterionProvider;
    this.counterManagerProvider = counterManagerProvider;
  }

  @Override
  public RecommendedToolbarController get() {
    // The provider values must follow the controller constructor's parameter order. All six types
    // differ, so a swapped argument fails to compile rather than wiring the wrong object.
    return newInstance(fragmentProvider.get(), toolbarMenuInteractionsProvider.get(), eventsTrackerProvider.get(), mainPageCriterionProvider.get(), unreadCriterionProvider.get(), counterManagerProvider.get());
  }

  // Static entry point for wiring the providers; it is the same as calling the constructor.
  public static RecommendedToolbarController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ToolbarMenuInteractions> toolbarMenuInteractionsProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<ExploreMainPageCriterion> mainPageCriterionProvider,
      Provider<FakeUnreadCriterion> unreadCriterionProvider,
      Provider<NotificationCounterManager> counterManagerProvider) {
    return new RecommendedToolbarController_Factory(fragmentProvider, toolbarMenuInteractionsProvider, eventsTrackerProvider, mainPageCriterionProvider, unreadCriterionProvider, counterManagerProvider);
  }

  // Builds the controller from values the caller has already resolved, skipping the providers.
  public static RecommendedToolbarController newInstance(Fragment fragment,
      ToolbarMenuInteractions toolbarMenuInteractions, InnerEventsTracker eventsTracker,
      ExploreMainPageCriterion mainPageCriterion, FakeUnreadCriterion unreadCriterion,
      NotificationCounterManager counterManager) {
    return new RecommendedToolbarController(fragment, toolbarMenuInteractions, eventsTracker, mainPageCriterion, unreadCriterion, counterManager);
  }
}
