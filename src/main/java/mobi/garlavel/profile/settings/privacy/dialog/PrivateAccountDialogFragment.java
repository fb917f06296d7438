/*
 * Confirmation dialog: a positive answer asks the view model to make the account private, and a
 * negative answer only closes the dialog.
 */
package mobi.garlavel.profile.settings.privacy.dialog;

import javax.inject.Inject;

import mobi.garlavel.fragment.AlertDialogFragment;
import mobi.garlavel.profile.settings.privacy.PrivacyViewModel;

public class PrivateAccountDialogFragment extends AlertDialogFragment {

    @Inject
    PrivacyViewModel privacyViewModel;

    @Override
    public void onNegativeClick() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onPositiveClick() {
        privacyViewModel.changeAccountPrivate();
        dismissAllowingStateLoss();
    }
}
