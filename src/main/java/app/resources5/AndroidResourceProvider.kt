/*
 * Implements ResourcesProvider by passing each lookup to the wrapped Android Context, either
 * through its Resources or through the AndroidX compat helpers. The resources property reads
 * context.resources on every access rather than keeping a copy.
 */
package app.resources5

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import mobi.garlavel.core.resources.ResourcesProvider
import java.io.InputStream

class AndroidResourceProvider(private val context: Context) : ResourcesProvider {

    override val resources: Resources
        get() = context.resources

    /**
     * With no args the plain overload returns the raw text, so a literal "%" is left alone; with
     * args the string is formatted.
     */
    override fun getString(stringRes: Int, vararg args: Any) =
        if (args.isEmpty()) {
            context.getString(stringRes)
        } else {
            context.getString(stringRes, *args)
        }

    override fun getDrawable(drawableRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)

    override fun getColorStateList(colorRes: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, colorRes)

    override fun getStringArray(arrayRes: Int): Array<String> =
        context.resources.getStringArray(arrayRes)

    override fun getDimensionPixelSize(dimenRes: Int): Int =
        context.resources.getDimensionPixelSize(dimenRes)

    /**
     * Same split as getString: with no args there is no format step, and quantity only selects the
     * plural form.
     */
    override fun getQuantityString(stringRes: Int, quantity: Int, vararg args: Any) =
        if (args.isEmpty()) {
            context.resources.getQuantityString(stringRes, quantity)
        } else {
            context.resources.getQuantityString(stringRes, quantity, *args)
        }

    override fun getInt(intRes: Int): Int =
        context.resources.getInteger(intRes)

    /**
     * A null theme is passed, so theme attributes in a color state list are not resolved.
     */
    @ColorInt
    override fun getColor(@ColorRes colorRes: Int): Int =
        ResourcesCompat.getColor(context.resources, colorRes, null)

    override fun getDimen(dimenRes: Int): Float =
        context.resources.getDimension(dimenRes)

    override fun getDisplayMetrics(): DisplayMetrics =
        context.resources.displayMetrics

    override fun getFont(fontRes: Int): Typeface? =
        ResourcesCompat.getFont(context, fontRes)

    /**
     * Any exception, such as a missing resource id, becomes null instead of being thrown; the
     * caller must close a returned stream.
     */
    override fun openRaw(rawRes: Int): InputStream? =
        runCatching { context.resources.openRawResource(rawRes) }.getOrNull()
}
