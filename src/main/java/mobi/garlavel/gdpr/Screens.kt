/*
 * Defines the Cicerone fragment screens for the GDPR customize and info views. Each screen builds
 * its fragment through the FragmentFactory it is handed, passing the class loader and class name,
 * so a custom factory can construct it. The non-null assertion throws if the class loader is null.
 */
package mobi.garlavel.gdpr

import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment

/**
 * App navigation screens
 */
object Screens {

    fun CustomizeScreen() = FragmentScreen { fragmentFactory ->
        createCustomizeFragment(fragmentFactory)
    }

    fun InfoScreen() = FragmentScreen { fragmentFactory ->
        createInfoFragment(fragmentFactory)
    }

    private fun createCustomizeFragment(fragmentFactory: FragmentFactory) =
        fragmentFactory.instantiate(CustomizeFragment::class.java.classLoader!!, CustomizeFragment::class.java.name)

    private fun createInfoFragment(fragmentFactory: FragmentFactory) =
        fragmentFactory.instantiate(InfoFragment::class.java.classLoader!!, InfoFragment::class.java.name)
}
