/*
 * A DrawableCallback that also exposes the drawable it currently holds, or null.
 */
package app.result2

import android.graphics.drawable.Drawable
import image.target.DrawableCallback

interface DrawableTarget : DrawableCallback {

    val drawable: Drawable?
}
