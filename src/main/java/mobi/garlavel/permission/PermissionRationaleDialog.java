/*
 * Non-cancelable alert that shows the rationale message from its arguments with a single OK
 * button. Confirming calls onRationaleConfirmed on the host activity when it implements
 * PermissionRationaleListener, and the host then makes the permission request.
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

public class PermissionRationaleDialog extends DialogFragment {

    /**
     * Null when the attached context does not implement the listener; the OK button then only
     * closes the dialog.
     */
    private PermissionRationaleListener listener;

    public static PermissionRationaleDialog newInstance(int text) {
        PermissionRationaleDialog dialog = new PermissionRationaleDialog();
        final Bundle args = new Bundle();
        args.putInt("arg.message", text);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PermissionRationaleListener) {
            listener = (PermissionRationaleListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The message is read from the arguments rather than a field, so it survives recreation of
        // the fragment.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setMessage(getArguments().getInt("arg.message"))
                .setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dlg, int which) {
                        if (listener != null) {
                            listener.onRationaleConfirmed();
                        }
                    }
                }).setCancelable(false).create();
        return dialog;
    }

    public interface PermissionRationaleListener {
        void onRationaleConfirmed();
    }
}
