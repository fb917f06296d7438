/*
 * Narrows the scrollable-child hit test with a forbidden area. A hit the parent class accepts is
 * rejected when the attached detector says the touch falls inside its view. With no detector
 * attached it gives the same answer as the parent class.
 */
package mobi.garlavel.view.sliding;

import android.view.View;

import androidx.annotation.Nullable;

import javax.inject.Inject;

public class GalleryScrollableChildViewHelper extends ScrollableChildViewHelper {
    @Nullable
    private ItemScrollableAreaDetector detector;

    @Inject
    public GalleryScrollableChildViewHelper() {
    }

    public void attachDetector(@Nullable ItemScrollableAreaDetector detector) {
        this.detector = detector;
    }

    public void detachDetector() {
        detector = null;
    }

    @Override
    public boolean hitTest(View view, int x, int y, int deltaY) {
        // The parent's answer is checked first, so the detector is asked only about hits that
        // would otherwise count.
        if (super.hitTest(view, x, y, deltaY)) {
            return detector == null || !detector.isTouchHereForbidden(x, y);
        }
        return false;
    }
}
