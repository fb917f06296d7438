/*
 * Supplies NotificationSettingsAdapterFactory instances to Dagger. It passes the
 * SettingsItemLayoutViewBinder Provider itself into the constructor rather than a resolved binder,
 * so the adapter factory can request binders on demand after it is built.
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
public final class NotificationSettingsAdapterFactory_Factory implements Factory<NotificationSettingsAdapterFactory> {
  /**
   * Never resolved in this class, so building the adapter factory does not create any binder or
   * its interactions dependency.
   */
  private final Provider<SettingsItemLayoutViewBinder> viewBinderProvider;

  public NotificationSettingsAdapterFactory_Factory(
      Provider<SettingsItemLayoutViewBinder> viewBinderProvider) {
    this.viewBinderProvider = viewBinderProvider;
  }

  @Override
  public NotificationSettingsAdapterFactory get() {
    return newInstance(viewBinderProvider);
  }

  public static NotificationSettingsAdapterFactory_Factory create(
      Provider<SettingsItemLayoutViewBinder> viewBinderProvider) {
    return new NotificationSettingsAdapterFactory_Factory(viewBinderProvider);
  }

  /**
   * Takes a Provider, not a binder, unlike the sibling newInstance methods; callers must pass
   * something that can be asked for binders later.
   */
  public static NotificationSettingsAdapterFactory newInstance(
      Provider<SettingsItemLayoutViewBinder> viewBinderProvider) {
    return new NotificationSettingsAdapterFactory(viewBinderProvider);
  }
}
