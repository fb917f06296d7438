/*
 * Tells whether a point in screen coordinates lies inside the part of the wrapped view that is
 * currently visible on screen.
 */
package mobi.garlavel.view.sliding;

import android.graphics.Rect;
import android.view.View;

public class ItemScrollableAreaDetector {
    private final View view;
    private final Rect visibleRect = new Rect();

    public ItemScrollableAreaDetector(View view) {
        this.view = view;
    }

    public boolean isTouchHereForbidden(int x, int y) {
        view.getGlobalVisibleRect(visibleRect);
        return visibleRect.contains(x, y);
    }
}
