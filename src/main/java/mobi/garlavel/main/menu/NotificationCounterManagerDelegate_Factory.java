/*
 * Supplies NotificationCounterManagerDelegate objects to Dagger. get() resolves a
 * NotificationCounterManager from the stored provider and passes it to newInstance, which wraps it
 * in a new delegate. The factory caches nothing, and the singleton scope is recorded only as
 * metadata.
 */
package mobi.garlavel.main.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationCounterManagerDelegate_Factory implements Factory<NotificationCounterManagerDelegate> {
  private final Provider<NotificationCounterManager> managerProvider;

  public NotificationCounterManagerDelegate_Factory(
      Provider<NotificationCounterManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationCounterManagerDelegate get() {
    // The manager is requested on each call, so any sharing of one manager depends on the provider
    // supplied to the constructor.
    return newInstance(managerProvider.get());
  }

  public static NotificationCounterManagerDelegate_Factory create(
      Provider<NotificationCounterManager> managerProvider) {
    return new NotificationCounterManagerDelegate_Factory(managerProvider);
  }

  public static NotificationCounterManagerDelegate newInstance(NotificationCounterManager manager) {
    return new NotificationCounterManagerDelegate(manager);
  }
}
