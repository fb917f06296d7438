/*
 * Builds navigation screens for the two TelmeVia fragments. Each ScreenBuilders wraps a lambda
 * that receives a fragment factory. The lambda creates the fragment from its class name and that
 * class's own class loader, instead of calling a constructor.
 */
package cyrara

import co.telralio.telmevia.ui.telmevia.platform.TelmeViaFragment
import co.telralio.telmevia.ui.container.TelmeViaContainerFragment
import navigation.ScreenBuilders

object TelmeViaScreens {

    fun getContainerScreen(): ScreenBuilders {
        return ScreenBuilders.create { factory ->
            val fragmentClassName = TelmeViaContainerFragment::class.java
            // The !! throws if the class reports no class loader.
            val classLoader = fragmentClassName.classLoader!!
            factory.instantiate(classLoader, fragmentClassName.name)
        }
    }

    fun getTelmeViaScreen(): ScreenBuilders {
        return ScreenBuilders.create { factory ->
            val fragmentClassName = TelmeViaFragment::class.java
            val classLoader = fragmentClassName.classLoader!!
            factory.instantiate(classLoader, fragmentClassName.name)
        }
    }
}
