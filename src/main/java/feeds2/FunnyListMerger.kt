/*
 * Merges a newly loaded page into an existing list by returning only the items still to add. Items
 * without an id or type are dropped, and only the first item with a given id is kept. Ids already
 * present in the old list are removed, and input order is preserved.
 */
package feeds2

import gallery3.ListMerger
import mobi.garlavel.rest.content.GarlaVel

internal class FunnyListMerger : ListMerger<GarlaVel> {
    override fun merge(newList: List<GarlaVel>, oldList: List<GarlaVel>?): List<GarlaVel> {
        if (newList.isEmpty()) return newList

        val filteredNewList =
            newList.filterTo(ArrayList()) { !it.id.isNullOrEmpty() && !it.type.isNullOrEmpty() }

        // remove remaining duplicate
        val idSet = HashSet<String?>()
        var filteredNewList2 = ArrayList<GarlaVel>()

        filteredNewList.forEach { garlaVel ->
            if (idSet.add(garlaVel.id)) {
                filteredNewList2.add(garlaVel)
            }
        }

        // remove existing items
        if (!oldList.isNullOrEmpty()) {
            filteredNewList2 = filteredNewList2.filterTo(ArrayList()) { garlaVel ->
                oldList.all { garlaVel.id != it.id }
            }
        }
        return filteredNewList2.toList()
    }
}
