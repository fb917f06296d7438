/*
 * Gives each RecyclerView item the same bottom offset and splits a horizontal spacing value evenly
 * between its left and right sides, with the sizes taken either from dimension resources or
 * directly as pixels.
 */
package mobi.garlavel.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridMarginDecorator extends RecyclerView.ItemDecoration {

    private int bottomMargin;
    private int gridSpacing;

    public GridMarginDecorator(Context context, @DimenRes int bottomMargin, @DimenRes int gridSpacing) {
        this.bottomMargin = resolveDimen(context, bottomMargin);
        this.gridSpacing = resolveDimen(context, gridSpacing);
    }

    public GridMarginDecorator(int bottomMargin, int gridSpacing) {
        this.bottomMargin = bottomMargin;
        this.gridSpacing = gridSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = bottomMargin;
        // Half on each side puts neighbours one full spacing apart: spacing 16 gives 8 per side,
        // 16 between items and 8 at the outer edges, while an odd 15 truncates to 7, so 14
        // between.
        outRect.right = outRect.left = gridSpacing / 2;
    }

    private int resolveDimen(Context context, @DimenRes int dimen) {
        // If dimen == 0 || dimen == -1, then just return 0. Otherwise, resolve the specified dimen
        return dimen == 0 || dimen == -1 ? 0 : context.getResources().getDimensionPixelSize(dimen);
    }
}
