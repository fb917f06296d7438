/*
 * Shows a bottom sheet dialog whose sheet stays fully expanded. onCreate sizes the window from a
 * dimension resource, setContentView finds the sheet's BottomSheetBehavior, expands it and adds a
 * callback, and onStart expands it again each time the dialog starts. The behavior is kept in a
 * field that the callback reads back through a static accessor.
 */
package app.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.americasbestpics.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class ExpandedBottomSheetDialog extends BottomSheetDialog {
    /**
     * Null until setContentView(View) runs; only that overload assigns it, so content set through
     * any other overload leaves it null.
     */
    private BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    public ExpandedBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns the raw type; the drag callback assigns the result to a typed local variable.
     */
    static BottomSheetBehavior getBottomSheetBehavior(ExpandedBottomSheetDialog dialog) {
        return dialog.bottomSheetBehavior;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getDimensionPixelSize rounds the dimension to whole pixels; a value of 0 or less means
        // full width, so 0 gives MATCH_PARENT, while a positive value such as 600 gives a 600 px
        // wide window; the height always matches the parent.
        int width = getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.bottom_sheet_width);
        getWindow().setLayout(width <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : width,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skips re-expanding when no behavior was captured, so a dialog whose content came from
        // another setContentView overload starts without this step.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);

        // BottomSheetBehavior.from needs a view whose layout params carry a BottomSheetBehavior,
        // otherwise it throws; the lookup must come after super.setContentView, which puts the
        // content inside that container.
        bottomSheetBehavior = BottomSheetBehavior.from((FrameLayout) findViewById(com.appsflyer.R.id.design_bottom_sheet));
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Dragging is not allowed to collapse the sheet: it snaps back to expanded.
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the start of a drag is caught; settling, hidden and other states pass
                // through without being changed.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    BottomSheetBehavior<FrameLayout> bottomSheetBehavior = getBottomSheetBehavior(ExpandedBottomSheetDialog.this);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }
}
