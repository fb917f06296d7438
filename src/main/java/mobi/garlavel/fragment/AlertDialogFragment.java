/*
 * Abstract base for a confirm-style alert dialog whose title, message and button labels travel in
 * the fragment's arguments Bundle, so they survive recreation. A caller sets the texts with
 * setTextArguments or setResourceArguments before showing the fragment. onCreate copies them into
 * fields, and onCreateDialog builds an AlertDialog from those fields. Button clicks pass through
 * one shared listener to the subclass's onPositiveClick or onNegativeClick, and the dialog is then
 * dismissed.
 */
package mobi.garlavel.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public abstract class AlertDialogFragment extends AppCompatDialogFragment {
    /**
     * Keys under which setTextArguments stores each string and onCreate reads it back. They are
     * non-final statics, so reassigning one changes it for every instance of every subclass.
     */
    protected static String titleArgKey = "ARG_TITLE";
    protected static String messageArgKey = "ARG_MESSAGE";
    protected static String positiveArgKey = "ARG_POSITIVE";
    protected static String negativeArgKey = "ARG_NEGATIVE";

    private String title;
    private String message;
    private String positiveText;
    private String negativeText;

    /**
     * One listener serves both buttons, and which tells them apart. The subclass hook runs before
     * dismissal. dismissAllowingStateLoss lets the dialog close even after the host has saved its
     * state.
     */
    private void onButtonClicked(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            onPositiveClick();
            dismissAllowingStateLoss();
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            onNegativeClick();
            dismissAllowingStateLoss();
        }
    }

    public abstract void onPositiveClick();

    public abstract void onNegativeClick();

    /**
     * A resource id of 0 means no text and yields null. For example, passing 0 as negativeResId
     * gives a dialog with only a positive button.
     */
    public void setResourceArguments(Context ctx, int titleResId, int messageResId, int positiveResId, int negativeResId) {
        final Resources res = ctx.getResources();
        final String title = titleResId == 0 ? null : res.getString(titleResId);
        final String message = messageResId == 0 ? null : res.getString(messageResId);
        final String positiveText = positiveResId == 0 ? null : res.getString(positiveResId);
        final String negativeText = negativeResId == 0 ? null : res.getString(negativeResId);
        setTextArguments(title, message, positiveText, negativeText);
    }

    /**
     * Replaces any earlier arguments as a whole. It must be called before the fragment's state is
     * saved, because setArguments rejects the call after that.
     */
    public void setTextArguments(String title, String message, String positiveText, String negativeText) {
        final Bundle arguments = new Bundle();

        arguments.putString(titleArgKey, title);
        arguments.putString(messageArgKey, message);
        arguments.putString(positiveArgKey, positiveText);
        arguments.putString(negativeArgKey, negativeText);

        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields are refilled from the arguments on every creation, including recreation by
        // the system, so only text stored through the setters persists.
        final Bundle arguments = getArguments();
        title = arguments.getString(titleArgKey);
        message = arguments.getString(messageArgKey);
        positiveText = arguments.getString(positiveArgKey);
        negativeText = arguments.getString(negativeArgKey);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The method reference is bound to this instance, so clicks reach this fragment's hooks.
        final DialogInterface.OnClickListener onClickListener = this::onButtonClicked;
        final AlertDialog.Builder onCreateDialogBuilder = new AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true);
        // TextUtils.isEmpty treats null and "" alike, so a button is added only when its label is
        // non-empty. With neither label, the dialog can only be cancelled, and cancelling calls
        // neither hook.
        if (!TextUtils.isEmpty(negativeText)) {
            onCreateDialogBuilder.setNegativeButton(negativeText, onClickListener);
        }
        if (!TextUtils.isEmpty(positiveText)) {
            onCreateDialogBuilder.setPositiveButton(positiveText, onClickListener);
        }
        return onCreateDialogBuilder.create();
    }
}
