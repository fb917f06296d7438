/*
 * Assigns the privacy view model to the private-account dialog's package-private field, which is
 * why it shares that fragment's package.
 */
package mobi.garlavel.profile.settings.common.privacy.dialog;

import mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel;
public final class PrivateAccountDialogFragmentMembersInjector {
    public static void setPresenter(final PrivateAccountDialogFragment instance, final PrivacyViewModel presenter) {
        instance.mPrivacyViewModel = presenter;
    }
}
