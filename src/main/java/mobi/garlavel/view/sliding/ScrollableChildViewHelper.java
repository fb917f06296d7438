/*
 * Hit test that asks views implementing ScrollableChild whether they can scroll at the touch
 * point. For every other view it falls back to the base ViewHitTester.
 */
package mobi.garlavel.view.sliding;

import android.view.View;

import com.sothree.slidinguppanel.ScrollableChild;

import app.view.ViewHitTester;

public class ScrollableChildViewHelper extends ViewHitTester {
    @Override
    public boolean hitTest(View view, int x, int y, int deltaY) {
        if (view instanceof ScrollableChild) {
            ScrollableChild child = (ScrollableChild) view;
            // A negative deltaY passes true in the slot that SlidingScrollHelper fills with its
            // directionIsDown flag.
            return child.canScrollVertically(x, y, deltaY < 0);
        }

        return super.hitTest(view, x, y, deltaY);
    }
}
