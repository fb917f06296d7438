/*
 * Concatenates two action lists with the first list ahead of the second. Duplicates are kept, and
 * neither input list is changed.
 */
package mobi.garlavel.social.share.actions

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class ContentActionsMerger @Inject constructor() {
    fun merge(socialActions: List<SharingItem>, actions: List<SharingItem>): List<SharingItem> {
        return socialActions + actions
    }
}
