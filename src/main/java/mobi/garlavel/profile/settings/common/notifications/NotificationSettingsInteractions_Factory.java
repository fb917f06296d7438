/*
 * Produces NotificationSettingsInteractions wrapping a NotificationSettingsViewModel taken from
 * viewModelProvider. Each get() asks for a view model and constructs a new interactions object.
 * Whether it shares its view model with the presenter built by
 * NotificationSettingsPresenter_Factory depends on whether that provider returns the same
 * instance.
 */
package mobi.garlavel.profile.settings.common.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsInteractions_Factory implements Factory<NotificationSettingsInteractions> {
  private final Provider<NotificationSettingsViewModel> viewModelProvider;

  public NotificationSettingsInteractions_Factory(
      Provider<NotificationSettingsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NotificationSettingsInteractions get() {
    // The provider is read when get() runs, not when this factory is built, so the view model is
    // whatever the graph supplies at that moment.
    return newInstance(viewModelProvider.get());
  }

  public static NotificationSettingsInteractions_Factory create(
      Provider<NotificationSettingsViewModel> viewModelProvider) {
    return new NotificationSettingsInteractions_Factory(viewModelProvider);
  }

  public static NotificationSettingsInteractions newInstance(
      NotificationSettingsViewModel viewModel) {
    return new NotificationSettingsInteractions(viewModel);
  }
}
