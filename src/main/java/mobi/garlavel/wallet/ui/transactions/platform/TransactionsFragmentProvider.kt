/*
 * Adapts a creator function to FragmentBuilder. The fragment class goes to the base type, and
 * build returns whatever the creator produces.
 */
package mobi.garlavel.wallet.ui.transactions.platform

import androidx.fragment.app.Fragment
import mobi.garlavel.core.navigation.FragmentBuilder
import kotlin.reflect.KClass

internal class TransactionsFragmentProvider(
    private val creator: () -> TransactionsFragment,
    kclass: KClass<TransactionsFragment>
) : FragmentBuilder<TransactionsFragment>(kclass) {

    override fun build(): TransactionsFragment {
        return creator()
    }
}
