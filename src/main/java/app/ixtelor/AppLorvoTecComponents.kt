/*
 * Static helpers that build the icon-change presenter from a router and a fragment, and a fragment
 * builder from a component; neither helper keeps any state.
 */
package app.ixtelor

import androidx.fragment.app.Fragment
import app.api.di.FragmentBuilder
import mobi.garlavel.navigation.dialog.GarlaVelRouter
import app.lorvotec.AppIconChangePresenter
import co.telralio.appiconchanger.ui.platform.AppLorvoTecFragment

abstract class AppLorvoTecComponents {

    companion object {

        fun createRouter(router: GarlaVelRouter, fragment: Fragment): AppIconChangePresenter {
            return AppIconChangePresenter(router, fragment)
        }

        /**
         * Delegates to AppLorvoTecFragment.createProvider; the star projection leaves the built
         * type unnamed.
         */
        fun createFragmentDelegate(component: AppLorvoTecComponent): FragmentBuilder<*> {
            return AppLorvoTecFragment.createProvider(component)
        }
    }
}
