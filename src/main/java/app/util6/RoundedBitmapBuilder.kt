/*
 * Turns bitmaps into rounded drawables through a swappable strategy: a circular drawable by
 * default, or one with a fixed corner radius after setCornerRadius. The builder holds one current
 * strategy, so each toDrawable call uses whichever was set last. The default circular strategy is
 * a single instance held in the companion object and shared by every builder.
 */
package app.util6

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory

class RoundedBitmapBuilder(private val context: Context) {

    private interface DrawableStrategy {
        fun createDrawable(resources: Resources, bitmap: Bitmap): Drawable
    }

    private class DefaultStrategy : DrawableStrategy {
        override fun createDrawable(resources: Resources, bitmap: Bitmap): Drawable {
            val factory = RoundedBitmapDrawableFactory.create(resources, bitmap)
            factory.isCircular = true
            return factory
        }
    }

    private class RoundedStrategy(private val radius: Float) : DrawableStrategy {
     override fun createDrawable(resources: Resources, bitmap: Bitmap): Drawable {
            val factory = RoundedBitmapDrawableFactory.create(resources, bitmap)
            factory.cornerRadius = radius
            return factory
        }
    }

    private var strategy: DrawableStrategy = defaultStrategy

    fun toDrawable(bitmap: Bitmap): Drawable =
        strategy.createDrawable(context.resources, bitmap)

    /**
     * Returns this builder for chaining; strategy is private and only this method changes it, so
     * only a new builder goes back to circular.
     */
    fun setCornerRadius(rad: Float) = apply { strategy = RoundedStrategy(rad) }
    companion object {
        private val defaultStrategy = DefaultStrategy()
    }
}
