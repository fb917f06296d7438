package app.adapteritems

import links.AdapterItem

/**
 * Sealed, so a when over subclasses needs no else branch.
 */
sealed class ProfileDecorationItem : AdapterItem {
    data class Badge(val url: String?) : ProfileDecorationItem()
    data class AppIcon(val icon: Int?) : ProfileDecorationItem()
    data class GarviVo(val color: Int) : ProfileDecorationItem()
}
