/*
 * Drawable load callbacks tied to the Android view they render into.
 */
package image.target

import android.view.View

public interface ViewTarget<out T : View> : DrawableCallback {

    public val view: T
}
