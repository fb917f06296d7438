/*
 * Returns true when two showcases share an id, ignoring every other field; SAME_ID_CHECK is one
 * shared instance.
 */
package mobi.garlavel.wallet.ui.market.controller

import mobi.garlavel.wallet.shared.market.Showcase

class ShowcaseSameIdComparator : (Showcase, Showcase) -> Boolean {
    override fun invoke(old: Showcase, new: Showcase) = old.id == new.id

    companion object {
        val SAME_ID_CHECK = ShowcaseSameIdComparator()
    }
}
