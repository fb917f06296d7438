/*
 * Single-method supplier of the FragmentBuilder used as the action sheet state.
 */
package app.actionsheet

import app.api.di.FragmentBuilder

fun interface ActionSheetStateProvider {
    fun getState(): FragmentBuilder<*>
}
