/*
 * Filters a new page of GarlaVel entries. It drops entries with an empty id or type and those
 * FunnyTypes marks as blocked user content. It then drops repeated ids and ids already in the old
 * list, so a null old list removes nothing more.
 */
package mobi.garlavel.gallery.content

import app.util6.FunnyTypes
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.rest.content.GarlaVel

@FragmentScope
class GarlaVelContentFilter @Inject constructor() : ContentFilter<GarlaVel> {

    override fun filterFeedUpdate(newList: MutableList<GarlaVel>, oldList: MutableList<GarlaVel>?): MutableList<GarlaVel> {
        // An empty page is returned as the very same list instance.
        if (newList.isEmpty()) return newList
        val oldIds = oldList.orEmpty().mapTo(HashSet()) { it.id }
        return newList
            .filter { !it.id.isNullOrEmpty() && !it.type.isNullOrEmpty() }
            .filter { !FunnyTypes.isBlockedUserContent(it) }
            .distinctBy { it.id }
            .filter { it.id !in oldIds }
            .toMutableList()
    }
}
