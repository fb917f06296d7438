/*
 * Builds localized count strings from plural resources, formatting the number with a shared
 * locale-aware integer format. Some variants return an empty-state string for zero. Others switch
 * to a compact form such as 1.5K or 12M for values of 1000 and above, and in that case the plural
 * form is chosen as for 1000.
 */
package app.mainthread

import android.content.Context
import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import java.text.NumberFormat

object QuantityFormatter {

    /**
     * Takes the default locale at the time this object is first accessed.
     */
    private val integerFormat = NumberFormat.getIntegerInstance()

    @JvmStatic
    fun formatQuantity(context: Context, @PluralsRes id: Int, quantity: Int): String {
        // The quantity selects the plural form, and the formatted number fills the format
        // argument. For example, 1234 can render as "1,234" in English.
        return context.getResources().getQuantityString(id, quantity, formatInteger(quantity))
    }

    @JvmStatic
    fun formatPluralOrEmpty(
        res: Resources,
        @PluralsRes pluralId: Int,
        @StringRes emptyId: Int,
        value: Int
    ): String {
        return QuantityFormatter.getPluralOrEmptyString(
            res,
            pluralId,
            emptyId,
            value,
            formatInteger(
                value
            )
        )
    }

    @JvmStatic
    fun getPluralOrEmptyString(
        res: Resources,
        @PluralsRes pluralId: Int,
        @StringRes emptyId: Int,
        value: Int,
        formatedNumber: String?
    ): String {
        // Zero always uses the empty-state string resource instead of a plural form.
        return when {
            value == 0 -> res.getString(emptyId)
            else -> res.getQuantityString(pluralId, value, formatedNumber)
        }
    }

    fun formatInteger(num: Int): String? {
        // Widening to Long does not change the value, and the integer format prints no decimals.
        return integerFormat.format(num.toLong())
    }

    fun getQuantityStringPlain(context: Context, @PluralsRes id: Int, quantity: Int): String {
        return context.getResources().getQuantityString(id, quantity, quantity.toString())
    }

    /**
     * Formats [number] in a short form such as 1.5K or 12M.
     */
    fun formatCompactCount(number: Long): String {
        val k = 1000;
        val m = 1000000;
        return when {
            // Zero and negative values all produce "0".
            number <= 0 -> 0.toString()

            number < k-> number.toString()

            // Values from 1000 to 9999 keep one decimal by truncation. For example, 1500 gives
            // "1.5K", 1049 gives "1K" and 9999 gives "9.9K".
            number < 10*k -> {
                val str = number.toString()
                val sb = StringBuilder()
                sb.append(str[0])
                val sec = str[1]
                if (sec == '0') {
                    sb.append("K")
                } else {
                    sb.append(".")
                        .append(sec)
                        .append("K")
                }
                sb.toString()
            }

            // Integer division truncates here: 15600 gives "15K" and 999999 gives "999K". From
            // 1000000 up the result is whole millions, so 2500000 gives "2M".
            number < 1000 * k -> "${number / k}K"

            else -> "${number / m}M"
        }
    }

    fun formatCompactQuantity(
        res: Resources,
        @PluralsRes pluralId: Int,
        value: Int
    ): String {
        return when {
            // From 1000 up, quantity 1000 picks the plural form while the text shows the compact
            // count. For example, 2500 displays as "2.5K".
            value < 1000 -> res.getQuantityString(pluralId, value, formatInteger(value))
            else -> res.getQuantityString(pluralId, 1000, formatCompactCount(value.toLong()))
        }
    }

    fun formatPluralOrEmptyCompact(
        res: Resources,
        @PluralsRes pluralId: Int,
        @StringRes emptyId: Int,
        value: Int
    ): String {
        return when {
            // Combines the zero handling of getPluralOrEmptyString with the compact form of
            // formatCompactQuantity.
            value == 0 -> res.getString(emptyId)
            value < 1000 -> res.getQuantityString(pluralId, value, formatInteger(value))
            else -> res.getQuantityString(pluralId, 1000, formatCompactCount(value.toLong()))
        }
    }
}
