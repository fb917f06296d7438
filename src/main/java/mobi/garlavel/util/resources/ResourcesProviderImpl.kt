/*
 * Implements ResourcesProvider by reading values from the given Context. Colors, color state
 * lists, drawables and fonts go through the AndroidX compat helpers, and the remaining lookups
 * call Resources or Context directly. The string methods use a formatting overload only when
 * arguments are passed. Lookups other than openRaw let the platform's exceptions for a missing
 * resource propagate.
 */
package mobi.garlavel.util.resources

import android.content.Context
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
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import mobi.garlavel.core.resources.ResourcesProvider
import java.io.InputStream

class ResourcesProviderImpl(
    private val context: Context
) : ResourcesProvider {

    /**
     * The null theme means theme attribute references inside the color are not resolved against
     * any theme.
     */
    override fun getColor(@ColorRes colorRes: Int): Int {
        return ResourcesCompat.getColor(context.resources, colorRes, null)
    }

    override fun getColorStateList(@ColorRes colorRes: Int): ColorStateList? {
        return ContextCompat.getColorStateList(context, colorRes)
    }

    /**
     * getDimension returns the unrounded pixel value, for example 10.4. getDimensionPixelSize
     * below rounds that same value to 10 and gives at least 1 for a nonzero size.
     */
    override fun getDimen(@DimenRes dimenRes: Int): Float {
        return context.resources.getDimension(dimenRes)
    }

    override fun getDisplayMetrics(): DisplayMetrics {
        return context.resources.displayMetrics
    }

    override fun getDrawable(@DrawableRes drawableRes: Int): Drawable? {
        return ContextCompat.getDrawable(context, drawableRes)
    }

    override fun getFont(@FontRes fontRes: Int): Typeface? {
        return ResourcesCompat.getFont(context, fontRes)
    }

    override fun getQuantityString(
        @PluralsRes stringRes: Int,
        quantity: Int,
        vararg args: Any
    ): String {
        // With no arguments the unformatted overload is used, so a literal percent sign in the
        // plural text is returned as written instead of being parsed as a format specifier.
        // getString below follows the same rule.
        return when {
            args.isEmpty() -> context.resources.getQuantityString(stringRes, quantity)
            else -> context.resources.getQuantityString(stringRes, quantity, *args)
        }
    }

    override fun getString(@StringRes stringRes: Int, vararg args: Any): String {
        return when {
            args.isEmpty() -> context.getString(stringRes)
            else -> context.getString(stringRes, *args)
        }
    }

    override fun openRaw(@RawRes rawRes: Int): InputStream? {
        // A missing raw resource throws Resources.NotFoundException, and runCatching turns that or
        // any other failure into null. The caller must close the stream it receives.
        return runCatching { context.resources.openRawResource(rawRes) }.getOrNull()
    }

    override val resources: Resources
        get() = context.resources

    override fun getStringArray(@ArrayRes arrayRes: Int): Array<String> {
        return context.resources.getStringArray(arrayRes)
    }

    override fun getDimensionPixelSize(@DimenRes dimenRes: Int): Int {
        return context.resources.getDimensionPixelSize(dimenRes)
    }

    override fun getInt(@IntegerRes intRes: Int): Int {
        return context.resources.getInteger(intRes)
    }
}
