/*
 * Static setters that fill the privacy fragment's package-private controller and view-model
 * factory fields from outside. The controller must be set before the fragment's view is created.
 */
package mobi.garlavel.profile.settings.common.privacy;

import androidx.lifecycle.ViewModelProvider;

import profile.privacy.PrivacySettingsController;

public final class PrivacyFragmentInjector {
    public static void setViewModelFactory(PrivacyFragment arg, ViewModelProvider.Factory viewModelFactory) {
        arg.viewModelFactory = viewModelFactory;
    }

    public static void setPresenter(PrivacyFragment arg, PrivacySettingsController controller) {
        arg.presenter = controller;
    }

}
