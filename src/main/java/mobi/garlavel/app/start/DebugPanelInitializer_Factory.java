package mobi.garlavel.app.start;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.DebugPanelCriterion;
import mobi.garlavel.debugpanel.DebugPanelNotificationController;
import mobi.garlavel.debugpanel.EventFilterController;
import mobi.garlavel.debugpanel.EventsNotificationController;

/**
 * Returns a new DebugPanelInitializer on every get(). Nothing here caches the result, so a single
 * shared instance can only come from the scope of its binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugPanelInitializer_Factory implements Factory<DebugPanelInitializer> {
  private final Provider<DebugPanelNotificationController> notificationControllerProvider;

  private final Provider<EventFilterController> eventFilterControllerProvider;

  private final Provider<EventsNotificationController> eventsNotificationControllerProvider;

  private final Provider<DebugPanelCriterion> criterionProvider;

  public DebugPanelInitializer_Factory(
      Provider<DebugPanelNotificationController> notificationControllerProvider,
      Provider<EventFilterController> eventFilterControllerProvider,
      Provider<EventsNotificationController> eventsNotificationControllerProvider,
      Provider<DebugPanelCriterion> criterionProvider) {
    this.notificationControllerProvider = notificationControllerProvider;
    this.eventFilterControllerProvider = eventFilterControllerProvider;
    this.eventsNotificationControllerProvider = eventsNotificationControllerProvider;
    this.criterionProvider = criterionProvider;
  }

  @Override
  public DebugPanelInitializer get() {
    // The three controllers are wrapped in DoubleCheck.lazy, so none is built until the
    // initializer first calls get() on it, and each wrapper then returns that same instance. The
    // criterion is resolved immediately, so it is obtained each time an initializer is built.
    return newInstance(DoubleCheck.lazy(notificationControllerProvider), DoubleCheck.lazy(eventFilterControllerProvider), DoubleCheck.lazy(eventsNotificationControllerProvider), criterionProvider.get());
  }

  public static DebugPanelInitializer_Factory create(
      Provider<DebugPanelNotificationController> notificationControllerProvider,
      Provider<EventFilterController> eventFilterControllerProvider,
      Provider<EventsNotificationController> eventsNotificationControllerProvider,
      Provider<DebugPanelCriterion> criterionProvider) {
    return new DebugPanelInitializer_Factory(notificationControllerProvider, eventFilterControllerProvider, eventsNotificationControllerProvider, criterionProvider);
  }

  // The argument order matches the DebugPanelInitializer constructor. Each parameter has a
  // distinct type, so a mismatched order fails to compile rather than swapping values.
  public static DebugPanelInitializer newInstance(
      Lazy<DebugPanelNotificationController> notificationController,
      Lazy<EventFilterController> eventFilterController,
      Lazy<EventsNotificationController> eventsNotificationController,
      DebugPanelCriterion criterion) {
    return new DebugPanelInitializer(notificationController, eventFilterController, eventsNotificationController, criterion);
  }
}
