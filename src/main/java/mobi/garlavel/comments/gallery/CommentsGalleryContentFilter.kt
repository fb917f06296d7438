/*
 * Cleans a newly loaded page before it is merged: it drops items with a null or empty id or type,
 * keeps only the first item for each id, and removes items whose id is already in the old list.
 */
package mobi.garlavel.comments.gallery

import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.content.ContentFilter
import mobi.garlavel.rest.content.GarlaVel

@FragmentScope
class CommentsGalleryContentFilter @Inject constructor() : ContentFilter<GarlaVel> {
    override fun filterFeedUpdate(newList: MutableList<GarlaVel>, oldList: MutableList<GarlaVel>?): MutableList<GarlaVel> {
        // An empty page is returned as the same instance, not as a copy.
        if (newList.isEmpty()) return newList
        // Example: new [a, a, b, c with no type] and old [b] give [a], because the second a is a
        // duplicate, b is already shown and c has no type.
        val filteredList = newList
            .filter { !it.id.isNullOrEmpty() && !it.type.isNullOrEmpty() }
            .distinctBy { it.id }
            .let { list ->
                if (oldList != null && oldList.isNotEmpty()) {
                    list.filter { newItem ->
                        oldList.none { oldItem -> newItem.id == oldItem.id }
                    }
                } else {
                    list
                }
            }.toMutableList()
        return filteredList
    }
}
