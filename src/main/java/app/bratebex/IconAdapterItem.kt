/*
 * Holds one icon choice and its selection flag as a list row, with equality that lets the list
 * diff spot changed rows.
 */
package app.bratebex

import co.telralio.appiconchanger.AppIcon
import links.AdapterItem

class IconAdapterItem(
    val appIcon: AppIcon,
    val isSelected: Boolean
) : AdapterItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IconAdapterItem) return false

        // Compared by reference, so two items are equal only when they hold the same AppIcon
        // instance and the same flag.
        if (appIcon !== other.appIcon) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appIcon.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "IconAdapterItem(appIcon=$appIcon, isSelected=$isSelected)"
    }
}
