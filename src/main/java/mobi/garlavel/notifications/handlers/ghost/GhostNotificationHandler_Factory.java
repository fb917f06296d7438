/*
 * Builds GhostNotificationHandler objects for injection. Seven providers are stored at
 * construction, get() resolves each in turn, and newInstance passes the results to the handler
 * constructor. The Singleton scope annotation is recorded only as metadata and get() does not
 * cache, so every call produces a separate handler with whatever the providers return at that
 * moment.
 */
package mobi.garlavel.notifications.handlers.ghost;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.audio.AudioController;
import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.notifications.badge.BadgesManager;
import mobi.garlavel.notifications.criterions.NotificationBadgeCriterion;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.push.register.PushRegisterManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GhostNotificationHandler_Factory implements Factory<GhostNotificationHandler> {
  // Holds providers rather than instances, so none of the seven dependencies is created until the
  // first get().
  private final Provider<NotificationBadgeCriterion> badgeCriterionProvider;

  private final Provider<BadgesManager> badgesManagerProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  private final Provider<FcmDataParser> dataParserProvider;

  private final Provider<AudioController> audioControllerProvider;

  // Despite its name, this field is a Provider of ResourcesProvider; calling get() on it yields
  // the ResourcesProvider that the handler receives.
  private final Provider<ResourcesProvider> resourcesProvider;

  public GhostNotificationHandler_Factory(
      Provider<NotificationBadgeCriterion> badgeCriterionProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<FcmDataParser> dataParserProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.badgeCriterionProvider = badgeCriterionProvider;
    this.badgesManagerProvider = badgesManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.dataParserProvider = dataParserProvider;
    this.audioControllerProvider = audioControllerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GhostNotificationHandler get() {
    // Arguments are evaluated left to right, so the badge criterion is resolved first and the
    // resources provider last; an exception from any provider stops the call before the handler
    // constructor runs.
    return newInstance(badgeCriterionProvider.get(), badgesManagerProvider.get(), eventsTrackerProvider.get(), pushRegisterManagerProvider.get(), dataParserProvider.get(), audioControllerProvider.get(), resourcesProvider.get());
  }

  // Equivalent to the constructor, and returns the concrete factory type, so callers can hold it
  // as a Provider or a Factory.
  public static GhostNotificationHandler_Factory create(
      Provider<NotificationBadgeCriterion> badgeCriterionProvider,
      Provider<BadgesManager> badgesManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<FcmDataParser> dataParserProvider,
      Provider<AudioController> audioControllerProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new GhostNotificationHandler_Factory(badgeCriterionProvider, badgesManagerProvider, eventsTrackerProvider, pushRegisterManagerProvider, dataParserProvider, audioControllerProvider, resourcesProvider);
  }

  // Here resourcesProvider names the resolved ResourcesProvider itself, unlike the field of the
  // same name, which holds a Provider wrapper.
  public static GhostNotificationHandler newInstance(NotificationBadgeCriterion badgeCriterion,
      BadgesManager badgesManager, InnerEventsTracker eventsTracker,
      PushRegisterManager pushRegisterManager, FcmDataParser dataParser,
      AudioController audioController, ResourcesProvider resourcesProvider) {
    return new GhostNotificationHandler(badgeCriterion, badgesManager, eventsTracker, pushRegisterManager, dataParser, audioController, resourcesProvider);
  }
}
