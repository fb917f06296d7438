/*
 * Extends the AppCompat AlertDialog.Builder so that button and list clicks can leave the dialog
 * open. Each setter override stores the caller's listener in a field and hands null to the base
 * builder, so the base builder never receives the caller's listener. create() then installs the
 * stored listeners directly on the buttons and the list view when the dialog is shown. Those
 * handlers call the caller's listener and dismiss only while autoDismiss is true. Both the
 * listener fields and autoDismiss are read at click time, so later setter calls on this builder
 * change what an already created dialog does, provided that listener was non-null when the dialog
 * was shown.
 */
package mobi.garlavel.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

public class AlertBuilder extends AlertDialog.Builder {
    /**
     * Defaults to true, keeping the platform behaviour where a click closes the dialog.
     */
    private boolean autoDismiss = true;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener neutralListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * Shared by every list setter: setAdapter, both setItems overloads and all
     * setSingleChoiceItems overloads write here, so the last one called wins.
     */
    private DialogInterface.OnClickListener itemListener;

    public AlertBuilder(Context context) {
        super(context);
    }

    public AlertBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * False keeps the dialog open after a button or item click; the caller must then dismiss it.
     */
    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    @NonNull
    @Override
    public AlertDialog.Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        // The adapter is still shown, but with a null listener the base builder reports no item
        // clicks; the handler installed in create() does that instead.
        return super.setAdapter(adapter, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setItems(itemsId, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setItems(items, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        negativeListener = listener;
        // Example: with autoDismiss false, tapping this button runs the stored listener with
        // BUTTON_NEGATIVE and the dialog stays visible.
        return super.setNegativeButton(textId, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        negativeListener = listener;
        return super.setNegativeButton(text, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        neutralListener = listener;
        return super.setNeutralButton(textId, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        neutralListener = listener;
        return super.setNeutralButton(text, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        positiveListener = listener;
        return super.setPositiveButton(textId, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        positiveListener = listener;
        return super.setPositiveButton(text, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(Cursor cursor, int checkedItem, String labelColumn, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        // The tapped row's position reaches the stored listener as its which argument through the
        // handler set in create().
        return super.setSingleChoiceItems(cursor, checkedItem, labelColumn, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(int itemsId, int checkedItem, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setSingleChoiceItems(itemsId, checkedItem, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setSingleChoiceItems(items, checkedItem, null);
    }

    @NonNull
    @Override
    public AlertDialog.Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        itemListener = listener;
        return super.setSingleChoiceItems(adapter, checkedItem, null);
    }

    @Override
    public AlertDialog create() {
        // Buttons and the list view are reached only once the dialog is showing, so the click
        // handlers are installed from an OnShowListener. A caller that later sets its own
        // OnShowListener on the returned dialog replaces this one, and the stored listeners are
        // then never attached.
        final AlertDialog dialog = super.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dlg) {
                // A button set with a null listener keeps the base builder's own click handling.
                if(positiveListener != null) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // dlg is the interface passed to onShow, so the listener receives the
                            // same dialog argument it would get from the base builder.
                            positiveListener.onClick(dlg, AlertDialog.BUTTON_POSITIVE);
                            if(autoDismiss)
                                dialog.dismiss();
                        }
                    });
                }
                if(neutralListener != null) {
                    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            neutralListener.onClick(dlg, AlertDialog.BUTTON_NEUTRAL);
                            if(autoDismiss)
                                dialog.dismiss();
                        }
                    });
                }
                if(negativeListener != null) {
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            negativeListener.onClick(dlg, AlertDialog.BUTTON_NEGATIVE);
                            if(autoDismiss)
                                dialog.dismiss();
                        }
                    });
                }
                if(itemListener != null) {
                    dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                            // The row position is passed as the which argument, matching how the
                            // base builder reports list clicks.
                            itemListener.onClick(dlg, position);
                            if(autoDismiss)
                                dialog.dismiss();
                        }
                    });
                }
            }
        });
        return dialog;
    }
}
