/*
 * Cicerone FragmentScreen builders for the premium profile flow. Each builder creates its fragment
 * through the FragmentFactory the navigator passes in, by class name, rather than calling a
 * constructor. That way a custom factory can supply constructor dependencies.
 */
package mobi.garlavel.boost

import androidx.core.os.bundleOf
import com.github.terrakok.cicerone.androidx.FragmentScreen
import mobi.garlavel.boost.ui.active.platform.ActivePremiumProfileFragment
import mobi.garlavel.boost.ui.container.PremiumProfileContainer
import mobi.garlavel.boost.ui.loading.platform.LoadingPremiumProfileFragment
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment

object Screens {

    /**
     * The container is the only screen here that takes arguments. It receives them under the
     * bundle keys open_location and display_type, which it must read under the same names.
     */
    fun PremiumProfileContainerScreen(
        openLocation: String,
        displayType: String
    ): FragmentScreen = FragmentScreen { factory ->
        val fragment = factory.instantiate(
            PremiumProfileContainer::class.java.classLoader!!,
            PremiumProfileContainer::class.java.name
        )
        fragment.arguments = bundleOf(
            "open_location" to openLocation,
            "display_type" to displayType
        )
        fragment
    }

    fun LoadingScreen(): FragmentScreen = FragmentScreen { factory ->
        factory.instantiate(
            LoadingPremiumProfileFragment::class.java.classLoader!!,
            LoadingPremiumProfileFragment::class.java.name
        )
    }

    fun ActivePremiumInfoScreen(): FragmentScreen = FragmentScreen { factory ->
        factory.instantiate(
            ActivePremiumProfileFragment::class.java.classLoader!!,
            ActivePremiumProfileFragment::class.java.name
        )
    }

    fun PremiumPurchaseScreen(): FragmentScreen = FragmentScreen { factory ->
        factory.instantiate(
            PremiumProfilePurchaseFragment::class.java.classLoader!!,
            PremiumProfilePurchaseFragment::class.java.name
        )
    }
}
