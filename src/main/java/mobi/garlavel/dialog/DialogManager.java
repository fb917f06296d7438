/*
 * Opens privacy and view-history dialogs on the activity's FragmentManager. Each open method
 * builds a new dialog fragment and shows it straight away. None checks whether a copy is already
 * visible.
 */
package mobi.garlavel.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import mobi.garlavel.R;
import mobi.garlavel.common.RenameSubscribeToFollowCriterion;
import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.profile.settings.common.privacy.dialog.ClearViewsDialogFragment;
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment;
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment;

@ActivityScope
public class DialogManager {
    private final FragmentManager fragmentManager;
    private final Context context;
    private final RenameSubscribeToFollowCriterion renameCriterion;

    @Inject
    public DialogManager(FragmentManager fragmentManager, Context context, RenameSubscribeToFollowCriterion renameCriterion) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        this.renameCriterion = renameCriterion;
    }

    public void openClearViewsDialog(ClearViewsDialogFragment.ClearViewsConfirmListener clearListener) {
        ClearViewsDialogFragment clearAllViewedDialogFragment = new ClearViewsDialogFragment();
        // The listener is set before show() so it is in place before the dialog can be clicked.
        clearAllViewedDialogFragment.setListener(clearListener);
        clearAllViewedDialogFragment.show(fragmentManager, ClearViewsDialogFragment.Companion.getTagName());
    }

    public void openPrivacyStatusDialog() {
        PrivacyStatusDialogFragment dialog = new PrivacyStatusDialogFragment();
        // Both privacy dialogs use this same tag string, so a findFragmentByTag lookup by it
        // cannot tell them apart.
        dialog.show(fragmentManager, "ChatSettingsDialogManager");
    }

    public void openPrivateAccountDialog() {
        PrivateAccountDialogFragment dialog = new PrivateAccountDialogFragment();
        // Title, description, confirm and cancel texts are passed as string resource ids together
        // with the injected context.
        dialog.setResourceArguments(context, R.string.profile_settings_private_account_dialog_title,
                getPrivateAccountDescriptionRes(), R.string.general_ok, R.string.messenger_confirm_image_cancel_button);
        dialog.show(fragmentManager, "ChatSettingsDialogManager");
    }

    private int getPrivateAccountDescriptionRes() {
        // When isRenameSubscribeToFollowEnabled() returns true, the _2 description is used;
        // otherwise the plain one is used.
        return renameCriterion.isRenameSubscribeToFollowEnabled()
                ? R.string.profile_settings_private_account_dialog_description_2
                : R.string.profile_settings_private_account_dialog_description;
    }
}
