/*
 * Upper-cases the first character with the default locale's title case and keeps the rest, so
 * "éclair" becomes "Éclair"; an empty string is returned as is.
 */
package recyclerview

import java.util.Locale

fun String.capitalizeFirst() =
    if (isNotEmpty())
        buildString {
            append(
                get(0).let { firstChar ->
                    if (firstChar.isLowerCase())
                        // titlecase returns a String because some characters expand, for example
                        // "ß" becomes "Ss".
                        firstChar.titlecase(Locale.getDefault())
                    else
                        firstChar.toString()
                }
            )
            append(substring(1))
        }
    else
        this
