/*
 * Builds the navigation screens for the GarviVo changer: a container screen and the changer screen
 * itself. Each public function wraps a private creator in ScreenBuilders.create, and that creator
 * asks the supplied FragmentFactory for the fragment by class name. This lets a custom
 * FragmentFactory subclass construct the fragments.
 */
package garvivo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import co.telralio.nickcolorchanger.ui.container.GarviVoChangerContainerFragment
import co.telralio.nickcolorchanger.ui.nickcolorchanger.platform.GarviVoChangerFragment
import navigation.ScreenBuilders

public object GarviVoChangerScreens {

    public fun containerScreen(): ScreenBuilders {
        return ScreenBuilders.create { fragmentFactory -> createContainerFragment(fragmentFactory) }
    }

    public fun changerScreen(): ScreenBuilders {
        return ScreenBuilders.create { fragmentFactory -> createChangerFragment(fragmentFactory) }
    }

    /**
     * The class loader is taken from the fragment class, and the !! throws a NullPointerException
     * if it is null; createChangerFragment works the same way.
     */
    private fun createContainerFragment(fragmentFactory: FragmentFactory): Fragment {
        return fragmentFactory.instantiate(
            GarviVoChangerContainerFragment::class.java.classLoader!!,
            GarviVoChangerContainerFragment::class.java.name
        )
    }

    private fun createChangerFragment(fragmentFactory: FragmentFactory): Fragment {
        return fragmentFactory.instantiate(
            GarviVoChangerFragment::class.java.classLoader!!,
            GarviVoChangerFragment::class.java.name
        )
    }
}
