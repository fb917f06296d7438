/*
 * Assigns a PrivacyNoticeBinder to a SettingsFragment's field, so the dependency is supplied from
 * outside the fragment.
 */
package mobi.garlavel.settings;

import app.privacy.binding.PrivacyNoticeBinder;

public final class SettingsFragmentInjector {
    public static void injectFragmentValue(SettingsFragment settingsFragment, PrivacyNoticeBinder binder) {
        settingsFragment.privacyNoticeBinder = binder;
    }
}
