/*
 * Adapts a creator function to FragmentBuilder. The fragment class goes to the base type, and
 * build returns whatever the creator produces.
 */
package mobi.garlavel.wallet.ui.promocode.platform

import androidx.fragment.app.Fragment
import mobi.garlavel.core.navigation.FragmentBuilder
import kotlin.reflect.KClass

internal class PromocodeFragmentProvider(
    private val creator: () -> PromocodeFragment,
    kclass: KClass<PromocodeFragment>
) : FragmentBuilder<PromocodeFragment>(kclass) {

    override fun build(): PromocodeFragment {
        return creator()
    }
}
