/*
 * Asks the user to confirm deleting a work and, on yes, tells the GalleryFragment registered under
 * a given tag to delete it. The tag travels in the arguments bundle and is read back in onCreate.
 * When a button is pressed, the shared listener looks the fragment up by that tag.
 */
package mobi.garlavel.gallery.items;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import mobi.garlavel.R;
import mobi.garlavel.gallery.GalleryFragment;

/**
 * Confirmation dialog shown on delete action.
 */
public class DeleteDialogFragment extends DialogFragment {
    private String tag;
    /**
     * Serves both buttons, but only the positive one triggers deletion, and the dialog is
     * dismissed either way. The gallery fragment is found at click time rather than held, so the
     * lookup uses whichever instance the activity's fragment manager has under the tag at that
     * moment.
     */
    private DialogInterface.OnClickListener confirmationListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            GalleryFragment fragment = (GalleryFragment) requireActivity()
                    .getSupportFragmentManager().findFragmentByTag(tag);

            if (which == DialogInterface.BUTTON_POSITIVE) {
                fragment.onDeleteConfirmation();
            }

            dialog.dismiss();
        }
    };

    public static DeleteDialogFragment instance(String tag) {
        DeleteDialogFragment fragment = new DeleteDialogFragment();
        Bundle args = new Bundle();
        args.putString("arg.tag", tag);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = getArguments().getString("arg.tag");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.feed_action_remove_work_confirmation)
                .setPositiveButton(R.string.general_yes, confirmationListener)
                .setNegativeButton(R.string.general_no, confirmationListener)
                .create();
    }
}
