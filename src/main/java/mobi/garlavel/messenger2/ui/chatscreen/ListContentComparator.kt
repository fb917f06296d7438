/*
 * Treats two resources as equal when their data lists are equal; null data in the first always
 * gives false.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger.repository.livedata.Resource

object ListContentComparator : (Resource<List<String>>, Resource<List<String>>) -> Boolean {

    override fun invoke(t1: Resource<List<String>>, t2: Resource<List<String>>): Boolean {
        return t1.data?.equals(t2.data) == true
    }
}
