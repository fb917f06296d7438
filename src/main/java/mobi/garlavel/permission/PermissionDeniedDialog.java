/*
 * Non-cancelable alert shown after a repeated permission denial, with an OK button and a button
 * that opens the app settings. The host activity receives these choices through
 * PermissionDeniedListener if it implements it; otherwise the buttons do nothing. The message
 * resource travels in the fragment arguments, so a recreated dialog shows the same text.
 */
package mobi.garlavel.permission;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.americasbestpics.R;

public class PermissionDeniedDialog extends DialogFragment {

    /**
     * Stays null when the attached context does not implement the listener, which is why every
     * callback is guarded.
     */
    private PermissionDeniedListener listener;

    public static PermissionDeniedDialog newInstance(int text) {
        PermissionDeniedDialog dialog = new PermissionDeniedDialog();
        final Bundle args = new Bundle();
        args.putInt("arg.message", text);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PermissionDeniedListener) {
            listener = (PermissionDeniedListener) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onDeniedDismissed();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage(getArguments().getInt("arg.message"))
                .setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        if (listener != null) {
                            listener.onDeniedDismissed();
                        }
                    }
                }).setNeutralButton(R.string.permission_denied_preferences, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOpenSettings();
                        }
                    }
                }).setCancelable(false).create();
        return dialog;
    }

    public interface PermissionDeniedListener {
        void onDeniedDismissed();

        void onOpenSettings();
    }
}
