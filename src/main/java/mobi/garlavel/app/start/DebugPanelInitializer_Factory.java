/*
 * Builds a StartupLauncher from four injected providers, but resolves only the BaseDebugFlags
 * provider itself and hands the other three over unresolved. The container calls create once to
 * wire the providers, then get each time a StartupLauncher is needed. get forwards to the static
 * newInstance, which callers can also use directly with their own arguments. The factory keeps no
 * state beyond its four final provider references, so every get call reads the same providers.
 */
package mobi.garlavel.app.start;

import app.startup.StartupLauncher;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.debug.BaseDebugFlags;
import app.debug.DebugPanelNotifier;
import app.debug.DebugEventsFilter;
import app.debug.DebugEventsNotifier;

/**
 * Returns a new StartupLauncher on every get(). Nothing here caches the result, so a single
 * shared instance can only come from the scope of its binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPanelInitializer_Factory implements Factory<StartupLauncher> {
  // Passed to StartupLauncher as a provider, not a value, so when the notifier is resolved is left
  // to StartupLauncher rather than decided here; the two fields below are handled the same way.
  private final Provider<DebugPanelNotifier> notificationControllerProvider;

  private final Provider<DebugEventsFilter> eventFilterControllerProvider;

  private final Provider<DebugEventsNotifier> eventsNotificationControllerProvider;

  // The only dependency resolved inside get, so each get receives the flags object this provider
  // returns at that moment.
  private final Provider<BaseDebugFlags> criterionProvider;

  public DebugPanelInitializer_Factory(
      Provider<DebugPanelNotifier> notificationControllerProvider,
      Provider<DebugEventsFilter> eventFilterControllerProvider,
      Provider<DebugEventsNotifier> eventsNotificationControllerProvider,
      Provider<BaseDebugFlags> criterionProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventFilterControllerProvider = eventFilterControllerProvider;
    this.eventsNotificationControllerProvider = eventsNotificationControllerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public StartupLauncher get() {
    // Only criterionProvider.get() runs during this call; if it throws, no StartupLauncher is
    // created and the other three providers are not touched.
    return newInstance(notificationControllerProvider, eventFilterControllerProvider, eventsNotificationControllerProvider, criterionProvider.get());
  }

  // Returns a fresh factory on every call, and nothing is shared between two factories built from
  // the same providers.
  public static DebugPanelInitializer_Factory create(
      Provider<DebugPanelNotifier> notificationControllerProvider,
      Provider<DebugEventsFilter> eventFilterControllerProvider,
      Provider<DebugEventsNotifier> eventsNotificationControllerProvider,
      Provider<BaseDebugFlags> criterionProvider) {
    return new DebugPanelInitializer_Factory(notificationControllerProvider, eventFilterControllerProvider, eventsNotificationControllerProvider, criterionProvider);
  }

  // The argument order matches the StartupLauncher constructor. Each parameter has a
  // distinct type, so a mismatched order fails to compile rather than swapping values.
  public static StartupLauncher newInstance(
      Provider<DebugPanelNotifier> notificationController,
      Provider<DebugEventsFilter> eventFilterController,
      Provider<DebugEventsNotifier> eventsNotificationController,
      BaseDebugFlags criterion) {
    return new StartupLauncher(notificationController, eventFilterController, eventsNotificationController, criterion);
  }
}
