/*
 * Asks the user to confirm clearing recent searches. The caller sets a ClearRecentListener before
 * showing the dialog; Yes forwards to that listener and No cancels the dialog.
 */
package mobi.garlavel.search;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import searchui.ClearRecentListener;

import com.americasbestpics.R;

public class SearchClearRecentDialog extends DialogFragment {
    /**
     * A plain field that is not kept in saved state, so a dialog the system recreates has no
     * listener until setListener is called again.
     */
    private ClearRecentListener listener;

    public void setListener(ClearRecentListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Theme_GarlaVel_Light_Dialog_Alert);
        builder.setTitle(R.string.search_recent_searches_dialog_title).setMessage(R.string.search_recent_searches_dialog_text).setPositiveButton(R.string.general_yes, (dialog, whichButton) -> confirmClear(dialog, whichButton)).setNegativeButton(R.string.general_no, (dialog, whichButton) -> cancelDialog(dialog, whichButton));
        return builder.create();
    }

    private void confirmClear(DialogInterface dialog, int whichButton) {
        // Without a listener there is nothing to notify, so Yes behaves like No.
        if (this.listener != null) {
            this.listener.onClearConfirmed();
        } else {
            dialog.cancel();
        }
    }

    private static void cancelDialog(DialogInterface dialog, int whichButton) {
        dialog.cancel();
    }
}
