/*
 * Pairs a drawable with a flag that says whether it was sampled, and gives the pair value equality
 * over both fields.
 */
package app.image.model

import android.graphics.drawable.Drawable

class SampledDrawable(val drawable: Drawable, val isSampled: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other is SampledDrawable) {
            // Drawable does not override equals, so two wrappers are equal only when they hold the
            // same drawable instance and the same flag.
            return this.drawable == other.drawable
                    && this.isSampled == other.isSampled
        }

        return false
    }

    override fun hashCode(): Int {
        return 31 * drawable.hashCode() + isSampled.hashCode()
    }
}
