/*
 * Creates NotificationSettingsInteractions around the NotificationSettingsViewModel taken from its
 * provider, asking again on each get() and holding no instance itself. newInstance is the plain
 * constructor path for callers that already have a view model.
 */
package mobi.garlavel.profile.settings.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class NotificationSettingsInteractions_Factory implements Factory<NotificationSettingsInteractions> {
    private final Provider<NotificationSettingsViewModel> viewModelProvider;

    public NotificationSettingsInteractions_Factory(Provider<NotificationSettingsViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public NotificationSettingsInteractions get() {
        return newInstance(this.viewModelProvider.get());
    }

    public static NotificationSettingsInteractions_Factory create(Provider<NotificationSettingsViewModel> viewModelProvider) {
        return new NotificationSettingsInteractions_Factory(viewModelProvider);
    }

    /**
     * No null check is needed here, unlike the module-backed factories, because a constructor call
     * cannot return null.
     */
    public static NotificationSettingsInteractions newInstance(NotificationSettingsViewModel viewModel) {
        return new NotificationSettingsInteractions(viewModel);
    }
}
