/*
 * Single-method interface, usable as a lambda, that supplies an item's fragment builder.
 */
package app.ui.items

import app.api.di.FragmentBuilder

fun interface ItemSource {

    fun getItemModel(): FragmentBuilder<*>
}
