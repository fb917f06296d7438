/*
 * Computes scale and alpha for each page of a swiping pager from the page's position, where 0 is
 * centred and -1 or 1 is one page away. The direction flag decides which side fades. When it is
 * true, pages on the left shrink and fade while pages on the right stay full; when it is false,
 * the reverse.
 */
package mobi.garlavel.gallery;

import android.view.View;

import javax.inject.Inject;

public class GalleryPageTransformer {
    private boolean direction = true;

    @Inject
    public GalleryPageTransformer() {
    }


    private void resetPage(View view) {
        setPageScale(view, 1);
        setPageAlpha(view, 1);
    }

    private void applyFadeTransform(View view, float position) {
        float positionValue = Math.abs(position);
        // Example: position 0.4 gives scale 0.9 and alpha 0.6; at 1 the page is at scale 0.75 and
        // fully transparent.
        setPageScale(view, 1 - 0.25F * positionValue);
        setPageAlpha(view, 1 - positionValue);
    }

    private void setPageAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    private void setPageScale(View view, float factor) {
        view.setScaleX(factor);
        view.setScaleY(factor);
    }

    public void setDirection(boolean direction) {
        this.direction = direction;
    }

    /**
     * Pages more than one page away on either side are only made transparent, and their scale is
     * left unchanged.
     */
    public void transformPage(View view, float position) {
        if (position < -1) {
            setPageAlpha(view, 0);
        } else if (position < 0) {
            if (direction) {
                applyFadeTransform(view, position);
            } else {
                resetPage(view);
            }
        } else if (position <= 1) {
            if (direction) {
                resetPage(view);
            } else {
                applyFadeTransform(view, position);
            }
        } else {
            setPageAlpha(view, 0);
        }
    }
}
