package mobi.garlavel.wallet.ui.promocode.platform

import androidx.fragment.app.Fragment
import navigation.FragmentFactory
import kotlin.reflect.KClass

internal class PromocodeFragmentProvider(
    private val creator: () -> PromocodeFragment,
    kclass: KClass<PromocodeFragment>
) : FragmentFactory<PromocodeFragment>(kclass) {

    /**
     * Calls the creator on every request, so each call yields a new fragment.
     */
    override fun create(): Fragment {
        return creator()
    }
}
