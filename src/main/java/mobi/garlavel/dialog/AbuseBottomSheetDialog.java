/*
 * Shows the list of abuse reasons from R.array.abuse_items for one item id and reports the picked
 * index to a SelectionListener. The item id goes in through newInstance's arguments, is read in
 * onCreate, and is saved and restored with the instance state. The static table maps list indices
 * 0 to 10 to reason keys, which getAbuseReason returns. Any click dismisses the dialog, but index
 * 11 is not reported.
 */
package mobi.garlavel.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.americasbestpics.R;

import app.dialog.ConfirmDialogBuilder;
import app.dialog.SelectionListener;

public class AbuseBottomSheetDialog extends DialogFragment {
    /**
     * getAbuseReason looks up by list index, so these keys match positions in R.array.abuse_items
     * only while both keep the same order.
     */
    private static final SparseArray<String> abuseReasons = new SparseArray<>();

    static {
        abuseReasons.append(0, "hate");
        abuseReasons.append(1, "nude");
        abuseReasons.append(2, "spam");
        abuseReasons.append(3, "fraud");
        abuseReasons.append(4, "target");
        abuseReasons.append(5, "harm");
        abuseReasons.append(6, "violence");
        abuseReasons.append(7, "harassment");
        abuseReasons.append(8, "suicide");
        abuseReasons.append(9, "illegal");
        abuseReasons.append(10, "banner");
    }

    @Nullable
    private SelectionListener listener;
    @Nullable
    private String itemId;

    private DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Index 11 or a missing listener skips the callback; the dialog still closes in both
            // cases.
            if (which != 11 && listener != null) {
                listener.onSelected(itemId, which);
            }
            // Allowing state loss lets a click close the dialog even after its state has been
            // saved.
            dismissAllowingStateLoss();
        }
    };

    @Nullable
    public static String getAbuseReason(int spinnerIndex) {
        // Returns null for any index not in the table, such as 11 or a negative one.
        return abuseReasons.get(spinnerIndex);
    }

    public static AbuseBottomSheetDialog newInstance(String itemId) {
        AbuseBottomSheetDialog instance = new AbuseBottomSheetDialog();
        Bundle args = new Bundle();
        args.putString("abusing_item_id", itemId);
        instance.setArguments(args);
        return instance;
    }

    private void restoreItemId(@Nullable Bundle state) {
        if (state != null) {
            itemId = state.getString("abusing_item_id");
        }
    }

    /**
     * The listener is not saved with the state, so after recreation it stays null until this is
     * called again.
     */
    public void setListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads from the arguments; if newInstance was not used, getArguments is null and itemId
        // stays null.
        restoreItemId(getArguments());
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        ConfirmDialogBuilder builder = new ConfirmDialogBuilder(getActivity());
        // Dismissal is left to clickListener rather than to the builder.
        builder.setDismissOnClick(false);
        return builder
                .setItems(R.array.abuse_items, clickListener)
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("abusing_item_id", itemId);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores itemId again from the saved state, which onSaveInstanceState filled from the
        // same field.
        restoreItemId(savedInstanceState);
    }
}
