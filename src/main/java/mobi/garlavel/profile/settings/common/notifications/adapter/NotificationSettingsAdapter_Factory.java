/*
 * Builds a NotificationSettingsAdapter from a NotificationSettingsAdapterFactory. create() stores
 * the factory provider once, and each get() resolves that provider and hands the result to
 * newInstance(), the single point where the adapter constructor is called.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsAdapter_Factory implements Factory<NotificationSettingsAdapter> {
  private final Provider<NotificationSettingsAdapterFactory> factoryProvider;

  public NotificationSettingsAdapter_Factory(
      Provider<NotificationSettingsAdapterFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NotificationSettingsAdapter get() {
    // Resolves the provider on every call, so each adapter receives whatever factory instance the
    // provider returns at that moment.
    return newInstance(factoryProvider.get());
  }

  public static NotificationSettingsAdapter_Factory create(
      Provider<NotificationSettingsAdapterFactory> factoryProvider) {
    return new NotificationSettingsAdapter_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold a factory build an adapter without any Provider.
   */
  public static NotificationSettingsAdapter newInstance(NotificationSettingsAdapterFactory factory) {
    return new NotificationSettingsAdapter(factory);
  }
}
