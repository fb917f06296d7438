/*
 * Single-method interface whose getStore returns a FragmentBuilder of any type.
 */
package app.premium

import app.api.di.FragmentBuilder

fun interface PremiumViewModelProvider {
    fun getStore(): FragmentBuilder<*>
}
