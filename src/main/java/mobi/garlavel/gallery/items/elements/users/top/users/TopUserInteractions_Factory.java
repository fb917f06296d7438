/*
 * Produces TopUserInteractions from an Activity, an InnerEventsTracker, a UserSubscribesManager
 * and an AuthSessionManager. The constructor and create only capture the four providers. get()
 * resolves them in order and delegates to newInstance, which can also be called directly with
 * ready objects. TopUserViewBinder_Factory calls its interactions provider once per binder, so
 * when that provider is this factory, every binder gets its own TopUserInteractions.
 */
package mobi.garlavel.gallery.items.elements.users.top.users;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.data.user.UserSubscribesManager;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * Unscoped, unlike ElementTorroVelInteractions. Each get() yields a separate
 * TopUserInteractions, so state kept in one object is not seen by another.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopUserInteractions_Factory implements Factory<TopUserInteractions> {
  private final Provider<Activity> activityProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  /**
   * The UserSubscribesManager type is also injected into TopUserViewBinder. A binder and its
   * interactions object therefore hold either one shared manager or two separate ones, depending
   * on how that type is bound.
   */
  private final Provider<UserSubscribesManager> userSubscribesManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  public TopUserInteractions_Factory(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.activityProvider = activityProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.userSubscribesManagerProvider = userSubscribesManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public TopUserInteractions get() {
    // Arguments are fetched left to right; if one provider throws, the remaining ones are not
    // called and nothing is constructed.
    return newInstance(activityProvider.get(), innerEventsTrackerProvider.get(), userSubscribesManagerProvider.get(), authSessionManagerProvider.get());
  }

  public static TopUserInteractions_Factory create(Provider<Activity> activityProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<UserSubscribesManager> userSubscribesManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new TopUserInteractions_Factory(activityProvider, innerEventsTrackerProvider, userSubscribesManagerProvider, authSessionManagerProvider);
  }

  public static TopUserInteractions newInstance(Activity activity,
      InnerEventsTracker innerEventsTracker, UserSubscribesManager userSubscribesManager,
      AuthSessionManager authSessionManager) {
    return new TopUserInteractions(activity, innerEventsTracker, userSubscribesManager, authSessionManager);
  }
}
