/*
 * Supplies the FragmentBuilder of the app icon screen, with its type parameter left open.
 */
package appicon3

import app.api.di.FragmentBuilder

public interface AppIconViewModelProvider {

    public fun viewModel(): FragmentBuilder<*>
}
