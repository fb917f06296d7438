/*
 * Creates SettingsItemLayoutViewBinder objects, each wired to a NotificationSettingsInteractions
 * resolved from the stored Provider at the moment get() runs.
 */
package mobi.garlavel.profile.settings.notifications.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.notifications.NotificationSettingsInteractions;

@DaggerGenerated
public final class SettingsItemLayoutViewBinder_Factory implements Factory<SettingsItemLayoutViewBinder> {
  private final Provider<NotificationSettingsInteractions> interactionsProvider;

  public SettingsItemLayoutViewBinder_Factory(
      Provider<NotificationSettingsInteractions> interactionsProvider) {
    this.interactionsProvider = interactionsProvider;
  }

  @Override
  public SettingsItemLayoutViewBinder get() {
    // Every get() resolves the interactions Provider again and returns a fresh binder. Whether
    // binders share one interactions object depends on that Provider's binding.
    return newInstance(interactionsProvider.get());
  }

  public static SettingsItemLayoutViewBinder_Factory create(
      Provider<NotificationSettingsInteractions> interactionsProvider) {
    return new SettingsItemLayoutViewBinder_Factory(interactionsProvider);
  }

  /**
   * Lets a caller that already holds an interactions object build a binder without any Provider.
   */
  public static SettingsItemLayoutViewBinder newInstance(NotificationSettingsInteractions interactions) {
    return new SettingsItemLayoutViewBinder(interactions);
  }
}
