package image.target

import android.graphics.drawable.Drawable

/**
 * All three callbacks default to no-ops, so implementers override only what they need.
 */
public interface DrawableCallback {

    fun onLoadStarted(placeholder: Drawable?) {
        // Default empty implementation.
    }

    fun onLoadFailed(error: Drawable?) {
        // Default empty implementation.
    }

    fun onResourceReady(result: Drawable) {
        // Default empty implementation.
    }
}
