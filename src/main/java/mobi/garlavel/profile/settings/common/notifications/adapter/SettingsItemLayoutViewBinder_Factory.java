/*
 * Creates SettingsItemLayoutViewBinder objects, each tied to the NotificationSettingsInteractions
 * instance that the stored provider yields when get() runs.
 */
package mobi.garlavel.profile.settings.common.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsInteractions;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsItemLayoutViewBinder_Factory implements Factory<SettingsItemLayoutViewBinder> {
  private final Provider<NotificationSettingsInteractions> interactionsProvider;

  public SettingsItemLayoutViewBinder_Factory(
      Provider<NotificationSettingsInteractions> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public SettingsItemLayoutViewBinder get() {
    // Resolves the interactions eagerly, so a binder is never built without one. Any failure while
    // obtaining the interactions surfaces from this call, and no binder is returned.
    return newInstance(interactionsProvider.get());
  }

  public static SettingsItemLayoutViewBinder_Factory create(
      Provider<NotificationSettingsInteractions> interactionsProvider) {
    return new SettingsItemLayoutViewBinder_Factory(interactionsProvider);
  }

  /**
   * Direct constructor path for callers that already have an interactions object, bypassing the
   * provider.
   */
  public static SettingsItemLayoutViewBinder newInstance(
      NotificationSettingsInteractions interactions) {
    return new SettingsItemLayoutViewBinder(interactions);
  }
}
