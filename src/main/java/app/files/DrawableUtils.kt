/*
 * Static helpers, callable from Java, that return tinted drawables. The resource-based variants
 * load a drawable and call mutate() before tinting, and the Drawable variant tints a fresh copy
 * made from its constant state. Because of this, other users of the same drawable keep their
 * colors. tint wraps a Bitmap in a new BitmapDrawable and tints that.
 */
package app.files

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object DrawableUtils {

    @JvmStatic
    fun getTintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorInt color: Int): Drawable {
        // requireNotNull throws IllegalArgumentException when the resource yields no drawable;
        // getTintedDrawableByColorRes returns null in that case instead.
        val drawable = requireNotNull(ContextCompat.getDrawable(context, drawableRes)).mutate()
        drawable.setTint(color)
        return drawable
    }

    @JvmStatic
    fun getTintedDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        // When the drawable has no constant state, the given drawable itself is mutated and
        // tinted.
        val tinted = (drawable.constantState?.newDrawable() ?: drawable).mutate()
        tinted.setTint(color)
        return tinted
    }

    @JvmStatic
    fun getTintedDrawableByColorRes(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? {
        val drawable = ContextCompat.getDrawable(context, drawableRes)?.mutate() ?: return null
        drawable.setTint(context.getColor(colorRes))
        return drawable
    }

    @JvmStatic
    fun getTintedDrawableFromResources(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable {
        // Resolves the color resource first, then delegates; tintedDrawable below makes this same
        // call under another name.
        return getTintedDrawable(context, drawableRes, context.getColor(colorRes))
    }

    @JvmStatic
    fun tintedDrawable(context: Context, @DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable {
        return getTintedDrawableFromResources(context, drawableRes, colorRes)
    }

    @JvmStatic
    fun tint(bitmap: Bitmap, @ColorInt color: Int): Drawable {
        val drawable = BitmapDrawable(null, bitmap)
        drawable.setTint(color)
        return drawable
    }
}
