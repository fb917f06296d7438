/*
 * Writes a display cutout mode into window layout attributes; the caller must apply the attributes
 * afterwards.
 */
package app.window2;

import android.view.WindowManager;

public final class WindowCutoutHelper {

    public static void setCutoutMode(WindowManager.LayoutParams attributes, int layoutInDisplayCutoutMode) {
        attributes.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

}
