/*
 * Gives every RecyclerView item the same offsets: a fixed bottom gap and half of the horizontal
 * spacing on each side, so two neighbouring items are separated by the full horizontal value. Both
 * sizes are resolved from dimension resources to pixels once, in the constructor.
 */
package app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int bottomSpacing;
    private int horizontalSpacing;

    public SpacingItemDecoration(Context context, int bottomDimenID, int horizontalDimenID) {
        bottomSpacing = dimenToPixels(context, bottomDimenID);
        horizontalSpacing = dimenToPixels(context, horizontalDimenID);
    }

    private int dimenToPixels(final Context context, final int dimenID) {
        // An ID of 0 or -1 means no spacing and skips the resource lookup altogether.
        if (dimenID == 0 || dimenID == -1) {
            return 0;
        }
        return context
                .getResources()
                .getDimensionPixelSize(dimenID);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomSpacing;
        // Integer division: 15 px becomes 7 px on each side, so odd values leave 14 px between
        // neighbours.
        outRect.left = outRect.right = horizontalSpacing / 2;
    }
}
