/*
 * Extends AlertDialog.Builder so that each button and list listener is stored in a field, and the
 * parent builder gets null in its place. create adds a show listener to the dialog it builds. Once
 * the dialog is displayed, that listener puts click handlers on the buttons and the list. Each
 * handler calls the stored listener and then closes the dialog only when dismissOnClick is true.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

/**
 * Keeps the click listeners itself and attaches them once the dialog is shown,
 * so that dismissing after a click can be switched off.
 */
public class ConfirmDialogBuilder extends AlertDialog.Builder {
    /**
     * Defaults to true, which keeps the usual AlertDialog behavior of closing after any click. The
     * field is read each time a click happens, so calling setDismissOnClick after create still
     * takes effect.
     */
    private boolean dismissOnClick = true;
    /**
     * Receives list clicks with the row position as which; for example, a click on the third row
     * passes 2.
     */
    private DialogInterface.OnClickListener itemListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnClickListener neutralListener;
    private DialogInterface.OnClickListener positiveListener;

    public ConfirmDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(ListAdapter adapter, int checkedItem, DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        // The checkedItem still reaches the parent builder, but clicks go only through the handler
        // installed in create.
        return super.setSingleChoiceItems(adapter, checkedItem, null);
    }

    @Override
    public AlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        return super.setItems(itemsId, null);
    }

    @Override
    public AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        // both setItems, setAdapter and setSingleChoiceItems share itemListener, so each call
        // replaces any earlier one.
        return super.setItems(items, null);
    }

    @Override
    public AlertDialog.Builder setAdapter(ListAdapter adapter, DialogInterface.OnClickListener listener) {
        this.itemListener = listener;
        return super.setAdapter(adapter, null);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        // Both positiveButton overloads write the same field, so only the last listener set is
        // kept; the negative and neutral setters follow the same rule.
        this.positiveListener = listener;
        return super.setPositiveButton(textId, null);
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.positiveListener = listener;
        return super.setPositiveButton(text, null);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        return super.setNegativeButton(textId, null);
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.negativeListener = listener;
        return super.setNegativeButton(text, null);
    }

    @Override
    public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        this.neutralListener = listener;
        return super.setNeutralButton(textId, null);
    }

    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.neutralListener = listener;
        return super.setNeutralButton(text, null);
    }

    @Override
    public AlertDialog create() {
        final AlertDialog dialog = super.create();
        // A Dialog holds a single show listener, so calling setOnShowListener later on the
        // returned dialog would mean these click handlers are never installed.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // A button whose listener is null is left as it is, so AlertDialog's own handling
                // still closes the dialog on that button. For the other buttons,
                // setOnClickListener replaces the built-in handler, so only the check below can
                // close the dialog.
                if (positiveListener != null) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The field is read at click time; the listener gets the
                            // DialogInterface from onShow and BUTTON_POSITIVE as which.
                            positiveListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);

                            // With dismissOnClick false, the dialog stays open after the listener
                            // runs, and the listener decides whether to close it.
                            if (dismissOnClick) {
                                dialog.dismiss();
                            }
                        }
                    });
                }

                if (neutralListener != null) {
                    dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            neutralListener.onClick(dialogInterface, DialogInterface.BUTTON_NEUTRAL);

                            if (dismissOnClick) {
                                dialog.dismiss();
                            }
                        }
                    });
                }

                if (negativeListener != null) {
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            negativeListener.onClick(dialogInterface, DialogInterface.BUTTON_NEGATIVE);

                            if (dismissOnClick) {
                                dialog.dismiss();
                            }
                        }
                    });
                }

                if (itemListener != null) {
                    // Replaces the ListView's item click listener. The position is passed to
                    // itemListener as which, and the row id is dropped.
                    dialog.getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            itemListener.onClick(dialogInterface, position);

                            if (dismissOnClick) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            }
        });

        return dialog;
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }
}
