/*
 * Two giveaways count as the same item when their ids are equal.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.controller

import mobi.garlavel.wallet.shared.domain.Giveaway

internal object GiveawayIdComparator {

    operator fun invoke(old: Giveaway, new: Giveaway) = old.id == new.id

}
