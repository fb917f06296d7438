/*
 * Builds SilentNotificationHandler objects for Dagger. Unlike the other handler factories here, it
 * wires no displayer: the handler receives a parser, a PushRegisterManager and an
 * InnerEventsTracker. create() stores the three providers, and each get() resolves them and passes
 * them through newInstance to the handler's constructor.
 */
package mobi.garlavel.notifications.handlers.silent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.notifications.data.FcmDataParser;
import mobi.garlavel.push.register.PushRegisterManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SilentNotificationHandler_Factory implements Factory<SilentNotificationHandler> {
  private final Provider<FcmDataParser> parserProvider;

  /**
   * Provider for the push registration manager. It is resolved only when get() runs, not when the
   * factory is created.
   */
  private final Provider<PushRegisterManager> pushRegisterManagerProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  public SilentNotificationHandler_Factory(Provider<FcmDataParser> parserProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider) {
    this.parserProvider = parserProvider;
    this.pushRegisterManagerProvider = pushRegisterManagerProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
  }

  @Override
  public SilentNotificationHandler get() {
    // All three dependencies are fetched eagerly here, in parser, manager, tracker order. Nothing
    // is cached, so each call yields a new handler despite the Singleton metadata.
    return newInstance(parserProvider.get(), pushRegisterManagerProvider.get(), eventsTrackerProvider.get());
  }

  public static SilentNotificationHandler_Factory create(Provider<FcmDataParser> parserProvider,
      Provider<PushRegisterManager> pushRegisterManagerProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider) {
    return new SilentNotificationHandler_Factory(parserProvider, pushRegisterManagerProvider, eventsTrackerProvider);
  }

  public static SilentNotificationHandler newInstance(FcmDataParser parser,
      PushRegisterManager pushRegisterManager, InnerEventsTracker eventsTracker) {
    return new SilentNotificationHandler(parser, pushRegisterManager, eventsTracker);
  }
}
