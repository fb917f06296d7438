/*
 * Yes/no confirmation dialog. A positive answer asks the injected view model to make the account
 * private; either answer dismisses the dialog even after state has been saved.
 */
package mobi.garlavel.profile.settings.common.privacy.dialog;

import mobi.garlavel.fragment.AlertDialogFragment;

import mobi.garlavel.profile.settings.common.privacy.PrivacyViewModel;
public class PrivateAccountDialogFragment extends AlertDialogFragment {

    PrivacyViewModel mPrivacyViewModel;

    @Override
    public void onPositiveClick() {
        mPrivacyViewModel.changeAccountPrivate();
        dismissAllowingStateLoss();
    }

    @Override
    public void onNegativeClick() {
        dismissAllowingStateLoss();
    }
}
