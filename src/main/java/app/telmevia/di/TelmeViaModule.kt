/*
 * Companion functions for the TelmeVia graph: one turns the container component into a
 * TelmeViaFragment builder, the other wraps a GarlaVelRouter.
 */
package app.telmevia.di

import app.api.di.FragmentBuilder
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.navigation.AppNavigator
import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment

internal abstract class TelmeViaModule {

    companion object {

        fun createFragmentComponent(
            component: TelmeViaContainerComponent,
        ): FragmentBuilder<*> = TelmeViaFragment.createProvider(component)

        /**
         * A new AppNavigator is built around the given router on every call.
         */
        fun createTelmeViaRouter(router: GarlaVelRouter): AppNavigator = AppNavigator(router)
    }
}
