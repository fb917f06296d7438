/*
 * Supplies NotificationSettingsAdapterFactory objects to Dagger. Each get() builds a new one and
 * passes it the SettingsItemLayoutViewBinder Provider itself, not a resolved binder, so the
 * adapter factory can take binders from it later, as many times as it needs.
 */
package mobi.garlavel.profile.settings.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsAdapterFactory_Factory implements Factory<NotificationSettingsAdapterFactory> {
  private final Provider<SettingsItemLayoutViewBinder> viewBinderProvider;

  public NotificationSettingsAdapterFactory_Factory(
      Provider<SettingsItemLayoutViewBinder> viewBinderProvider) {
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public NotificationSettingsAdapterFactory get() {
    // No binder is created here. The Provider goes through unresolved, while the other factories
    // in this package call get() first.
    return newInstance(viewBinderProvider);
  }

  public static NotificationSettingsAdapterFactory_Factory create(
      Provider<SettingsItemLayoutViewBinder> viewBinderProvider) {
    return new NotificationSettingsAdapterFactory_Factory(viewBinderProvider);
  }

  public static NotificationSettingsAdapterFactory newInstance(
      Provider<SettingsItemLayoutViewBinder> viewBinderProvider) {
    return new NotificationSettingsAdapterFactory(viewBinderProvider);
  }
}
