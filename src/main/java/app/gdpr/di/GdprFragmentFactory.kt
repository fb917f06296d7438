/*
 * Builds navigation screens for the customize and info GDPR fragments. Each ScreenBuilders wraps a
 * Creator that receives a FragmentFactory when the screen is opened. The Creator asks that factory
 * to instantiate the fragment from its class loader and class name, so construction goes through
 * the factory rather than a direct constructor call.
 */
package app.gdpr.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import mobi.garlavel.gdpr.ui.customize.platform.CustomizeFragment
import mobi.garlavel.gdpr.ui.info.platform.InfoFragment
import com.github.terrakok.cicerone.androidx.Creator
import navigation.ScreenBuilders

object GdprFragmentFactory {
    fun getCustomizeScreen(): ScreenBuilders {
        return ScreenBuilders.create(
            creator = Creator<FragmentFactory, Fragment> {
                createCustomizeFragment(fragmentFactory = it)
            }
        )
    }

    /**
     * The not-null assertion throws if the fragment class reports no class loader.
     */
    private fun createCustomizeFragment(fragmentFactory: FragmentFactory): Fragment {
        return fragmentFactory.instantiate(
            CustomizeFragment::class.java.classLoader!!,
            CustomizeFragment::class.java.name
        )
    }

    fun getInfoScreen(): ScreenBuilders {
        return ScreenBuilders.create(
            creator = Creator<FragmentFactory, Fragment> {
                createInfoFragment(fragmentFactory = it)
            }
        )
    }

    private fun createInfoFragment(fragmentFactory: FragmentFactory): Fragment {
        return fragmentFactory.instantiate(
            InfoFragment::class.java.classLoader!!,
            InfoFragment::class.java.name
        )
    }
}
