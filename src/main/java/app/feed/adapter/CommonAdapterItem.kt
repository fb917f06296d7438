/*
 * Data for a menu row with a title, counter text, color and icon, compared by value.
 */
package app.feed.adapter

import links.AdapterItem
import mobi.garlavel.menu.MenuItem

data class CommonAdapterItem(
        val menuItem: MenuItem,
        val title: String,
        val counter: String,
        val color: Int,
        val icon: Int
) : AdapterItem
