/*
 * Fills NotificationClosedReceiver's innerEventsTracker field for Dagger. injectMembers wraps the
 * provider in DoubleCheck.lazy, so no tracker is obtained until the receiver first calls get on
 * the Lazy. Later gets on that same Lazy return the same tracker.
 */
package mobi.garlavel.notifications;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class NotificationClosedReceiver_MembersInjector implements MembersInjector<NotificationClosedReceiver> {
  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  public NotificationClosedReceiver_MembersInjector(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
  }

  public static MembersInjector<NotificationClosedReceiver> create(
      Provider<InnerEventsTracker> innerEventsTrackerProvider) {
    // A new injector is built per create call. It keeps only the provider and resolves nothing up
    // front.
    return new NotificationClosedReceiver_MembersInjector(innerEventsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationClosedReceiver instance) {
    injectInnerEventsTracker(instance, DoubleCheck.lazy(innerEventsTrackerProvider));
  }

  @InjectedFieldSignature("mobi.garlavel.notifications.NotificationClosedReceiver.innerEventsTracker")
  public static void injectInnerEventsTracker(NotificationClosedReceiver instance,
      Lazy<InnerEventsTracker> innerEventsTracker) {
    // The field is assigned directly rather than through a setter, so it must stay non-private and
    // visible from this package.
    instance.innerEventsTracker = innerEventsTracker;
  }
}
