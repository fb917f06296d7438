/*
 * Builds NotificationSettingsAdapter objects by resolving one NotificationSettingsAdapterFactory
 * from the stored Provider and handing it to the adapter's constructor. Every get() repeats this,
 * so whether adapters share one factory depends on how that Provider is scoped.
 */
package mobi.garlavel.profile.settings.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsAdapter_Factory implements Factory<NotificationSettingsAdapter> {
  private final Provider<NotificationSettingsAdapterFactory> factoryProvider;

  public NotificationSettingsAdapter_Factory(
      Provider<NotificationSettingsAdapterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationSettingsAdapter get() {
    // The Provider is resolved when get() runs, not in the constructor, so creating this factory
    // builds nothing.
    return newInstance(factoryProvider.get());
  }

  public static NotificationSettingsAdapter_Factory create(
      Provider<NotificationSettingsAdapterFactory> factoryProvider) {
    return new NotificationSettingsAdapter_Factory(factoryProvider);
  }

  public static NotificationSettingsAdapter newInstance(
      NotificationSettingsAdapterFactory adapterFactory) {
    return new NotificationSettingsAdapter(adapterFactory);
  }
}
