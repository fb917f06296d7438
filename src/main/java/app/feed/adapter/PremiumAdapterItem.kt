/*
 * A menu entry with a title and a list of gradient colors.
 */
package app.feed.adapter

import links.AdapterItem
import mobi.garlavel.menu.MenuItem

data class PremiumAdapterItem(
        val menuItem: MenuItem,
        val title: String,
        val gradientColors: List<Int>
) : AdapterItem
