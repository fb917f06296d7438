/*
 * Shows a bottom sheet from a fixed layout where a tap anywhere on the root view runs an optional
 * refresh callback and then closes the sheet. The callback is kept only in a plain field, not in
 * arguments or saved state, so a recreated instance has none until the setter is called again.
 */
package mobi.garlavel.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.americasbestpics.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.profile2.Refreshable;

public class BlockedProfileBottomSheetDialog extends BottomSheetDialogFragment {

    @Nullable
    private Refreshable confirmCallback;

    public void setConfirmCallback(Refreshable confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.blocked_profile_bottom_sheet_layout, container, false);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmCallback != null) {
                    confirmCallback.refresh();
                }
                // dismissAllowingStateLoss lets the sheet close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        return root;
    }
}
