/*
 * Single-method fun interface whose lambda returns the feature's FragmentBuilder, with its type
 * parameter left open.
 */
package garvivo

import app.api.di.FragmentBuilder

public fun interface GarviVoChangerViewModelProvider {

    public fun viewModel(): FragmentBuilder<*>
}
