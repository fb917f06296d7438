/*
 * Data for one user section. paging is declared in the class body, so it is mutable and left out
 * of equals, hashCode and copy.
 */
package ui.search.users

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.User

data class UserData(
    val id: String,
    val type: String,
    val items: List<User>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?,
) {

    var paging: Paging? = null
}
