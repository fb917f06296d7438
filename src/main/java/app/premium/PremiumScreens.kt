/*
 * Builds navigation screen descriptions for the premium flow: one for a SynoNixContainerFragment
 * and one for a SynoNixFragment. Each ScreenBuilders wraps a Cicerone Creator. The Creator's
 * function receives the FragmentFactory and creates the fragment from its class loader and class
 * name, so the fragment is made by that factory and not by a direct constructor call.
 */
package app.premium

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import co.telralio.synonix.ui.container.SynoNixContainerFragment
import co.telralio.synonix.ui.synonix.platform.SynoNixFragment
import com.github.terrakok.cicerone.androidx.Creator
import navigation.ScreenBuilders

object PremiumScreens {
    
    fun getContainerScreen(): ScreenBuilders =
        ScreenBuilders.create(
            creator = Creator(::createContainerFragment)
        )

    fun getPremiumScreen(): ScreenBuilders =
        ScreenBuilders.create(
            creator = Creator(::createSynoNixFragment)
        )
    
    private fun createContainerFragment(fragmentFactory: FragmentFactory): Fragment {
        return fragmentFactory.instantiate(
            SynoNixContainerFragment::class.java.classLoader!!,
            SynoNixContainerFragment::class.java.name
        )
    }
    
    private fun createSynoNixFragment(fragmentFactory: FragmentFactory): Fragment {
        return fragmentFactory.instantiate(
            SynoNixFragment::class.java.classLoader!!,
            SynoNixFragment::class.java.name
        )
    }
    
}
