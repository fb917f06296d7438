/*
 * Static factory functions for the GarviVoChanger screen: one builds the fragment provider from a
 * GarviVoChangerComponent2, and the other wraps a router in a NavigationHelper.
 */
package app.garvivo.component

import app.api.di.FragmentBuilder
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.feed.navigation.NavigationHelper
import co.telralio.nickcolorchanger.ui.nickcolorchanger.platform.GarviVoChangerFragment

abstract class GarviVoChangerBindings {
    companion object {

        fun createScreenProvider(component: GarviVoChangerComponent2): FragmentBuilder<*> {
            return GarviVoChangerFragment.createProvider(component)
        }

        fun createNavigator(router: GarlaVelRouter): NavigationHelper {
            return NavigationHelper(router)
        }
    }
}
