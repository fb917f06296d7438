/*
 * Shows a bottom sheet dialog whose window width comes from a dimension resource and whose sheet
 * stays fully expanded. onCreate sizes the window, setContentView stores the sheet's behavior and
 * adds a callback that snaps any drag back to expanded, and onStart expands the sheet again each
 * time the dialog starts, but only once setContentView(View) has stored the behavior.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import mobi.garlavel.R;

public class CustomBottomSheetDialog extends BottomSheetDialog {
    private BottomSheetBehavior<FrameLayout> sheetBehavior;

    public CustomBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A dimension of 0 or less, for example 0, means no fixed width, so the window falls back
        // to MATCH_PARENT; the height is MATCH_PARENT in every case.
        int dialogWidth = getContext().getResources().getDimensionPixelSize(R.dimen.bottom_sheet_width);
        if (dialogWidth <= 0) {
            dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Finds the Material sheet container that the superclass wraps the content in; the cast
        // expects that container to be a FrameLayout.
        sheetBehavior = BottomSheetBehavior.from((FrameLayout) findViewById(R.id.design_bottom_sheet));

        // Force dialog to be wide open as we disallow dragging it
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the start of a drag is caught; settling and other state changes pass
                // through untouched.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }
}
