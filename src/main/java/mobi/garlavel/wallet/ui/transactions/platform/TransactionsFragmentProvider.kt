package mobi.garlavel.wallet.ui.transactions.platform

import androidx.fragment.app.Fragment
import navigation.FragmentFactory
import kotlin.reflect.KClass

internal class TransactionsFragmentProvider(
    private val creator: () -> TransactionsFragment,
    kclass: KClass<TransactionsFragment>
) : FragmentFactory<TransactionsFragment>(kclass) {

    /**
     * Calls the creator on every request, so each call yields a new fragment.
     */
    override fun create(): Fragment {
        return creator()
    }
}
