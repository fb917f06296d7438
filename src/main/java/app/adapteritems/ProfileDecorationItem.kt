/*
 * Closed set of profile adapter entries: a nullable badge url, a nullable icon Int, or a
 * GarviVoItem color Int.
 */
package app.adapteritems

import links.AdapterItem

sealed class ProfileDecorationItem : AdapterItem {
    data class BadgeItem(val url: String?) : ProfileDecorationItem()
    data class AppIconItem(val icon: Int?) : ProfileDecorationItem()
    data class GarviVoItem(val color: Int) : ProfileDecorationItem()
}
