/*
 * Declares an abstraction for Android resource lookups by resource ID. Through it, callers get
 * colors, drawables, formatted and plural strings, dimensions, fonts, raw streams, string arrays
 * and integers, and can also reach the underlying Resources object. Nullable return types leave
 * room for an implementation to return null for a missing drawable, color state list, font or raw
 * resource.
 */
package mobi.garlavel.core.resources

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import java.io.InputStream

/**
 * Resources interface.
 */
interface ResourcesProvider {
    /**
     * Returns a color int rather than a resource ID, so the result can go straight to view
     * setters.
     */
    fun getColor(@ColorRes colorRes: Int): Int
    fun getDrawable(@DrawableRes drawableRes: Int): Drawable?
    fun getString(@StringRes stringRes: Int, vararg args: Any): String
    /**
     * The quantity picks the plural form, and args fill that form's format placeholders.
     */
    fun getQuantityString(@PluralsRes stringRes: Int, quantity: Int, vararg args: Any): String
    /**
     * Returns a fractional Float, unlike getDimensionPixelSize, which yields a whole pixel Int.
     */
    fun getDimen(@DimenRes dimenRes: Int): Float
    fun getColorStateList(@ColorRes colorRes: Int): ColorStateList?
    fun getDisplayMetrics(): DisplayMetrics
    fun getFont(@FontRes fontRes: Int): Typeface?
    fun openRaw(@RawRes rawRes: Int): InputStream?
    val resources: Resources
    fun getStringArray(@ArrayRes arrayRes: Int): Array<String>
    fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int
    fun getInt(@IntegerRes intRes: Int): Int
}
