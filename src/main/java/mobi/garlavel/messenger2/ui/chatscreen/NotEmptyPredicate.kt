/*
 * Passes a resource only when Resource.isEmpty reports it as not empty.
 */
package mobi.garlavel.messenger2.ui.chatscreen

import mobi.garlavel.messenger.repository.livedata.Resource

object NotEmptyPredicate : (Resource<List<String>>) -> Boolean {

    override fun invoke(it: Resource<List<String>>) = !Resource.isEmpty(it)
}
