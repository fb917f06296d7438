/*
 * Each show method creates a new fragment and shows it on the FragmentManager given at
 * construction. Nothing is cached, so two calls build two dialogs. The Context is used only when
 * the private-account dialog's arguments are set.
 */
package app.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.americasbestpics.R;

import mobi.garlavel.profile.settings.common.privacy.dialog.ClearViewsDialogFragment;
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivacyStatusDialogFragment;
import mobi.garlavel.profile.settings.common.privacy.dialog.PrivateAccountDialogFragment;

/**
 * Creates and shows dialogs related to privacy settings.
 */
public class PrivacyDialogManager {
    private final FragmentManager fragmentManager;
    private final Context context;

    public PrivacyDialogManager(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    public void showClearViews(ClearViewsDialogFragment.ClearViewsConfirmListener acceptListener) {
        ClearViewsDialogFragment dialog = new ClearViewsDialogFragment();
        // The accept listener is handed to the fragment before it is shown; this manager keeps no
        // reference to it.
        dialog.setListener(acceptListener);
        dialog.show(fragmentManager, ClearViewsDialogFragment.Companion.getTagName());
    }

    public void showPrivacyStatus() {
        PrivacyStatusDialogFragment dialog = new PrivacyStatusDialogFragment();
        dialog.show(fragmentManager, "ChatSettingsDialogManager");
    }

    public void showPrivateAccount() {
        PrivateAccountDialogFragment dialogFragment = new PrivateAccountDialogFragment();
        // Passes the title, description, confirm and cancel texts as string resource ids, together
        // with the stored context.
        dialogFragment.setResourceArguments(
                context,
                R.string.profile_settings_private_account_dialog_title,
                getPrivateAccountDescription(),
                R.string.general_ok,
                R.string.messenger_confirm_image_cancel_button
        );
        dialogFragment.show(fragmentManager, "ChatSettingsDialogManager");
    }

    /**
     * Always returns the same string resource id.
     */
    private int getPrivateAccountDescription() {
        return R.string.profile_settings_private_account_dialog_description;
    }
}
