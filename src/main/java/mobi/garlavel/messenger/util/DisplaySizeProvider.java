/*
 * Reports the pixel size of the activity's default display, which is captured once at
 * construction. Each getter fills a new Point on every call, so results follow the display's
 * current size, for example after rotation.
 */
package mobi.garlavel.messenger.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

@ActivityScope
public class DisplaySizeProvider {

    public final Display display;

    @Inject
    public DisplaySizeProvider(Activity activity) {
        display = activity.getWindowManager().getDefaultDisplay();
    }

    public int getWidth() {
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    public int getHeight() {
        Point size = new Point();
        display.getSize(size);
        return size.y;
    }
}
