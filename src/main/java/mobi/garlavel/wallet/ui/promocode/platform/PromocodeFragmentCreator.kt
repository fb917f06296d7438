/*
 * Supplies PromocodeFragment instances as a plain function: it captures the dependencies so that
 * each invoke builds a new fragment with them.
 */
package mobi.garlavel.wallet.ui.promocode.platform

import mobi.garlavel.wallet.ui.promocode.di.PromocodeDependencies

internal class PromocodeFragmentCreator(
    private val dependencies: PromocodeDependencies
) : () -> PromocodeFragment {

    override fun invoke(): PromocodeFragment {
        return PromocodeFragment(dependencies)
    }
}
