/*
 * Holds one user list section as loaded: its users, title, share link and optional tab.
 */
package mobi.garlavel.explore2.ui.element.user.adapter.list

import mobi.garlavel.rest.content.Paging
import mobi.garlavel.rest.content.User

data class UserData(
    val id: String,
    val type: String,
    val items: List<User>,
    val title: String,
    val shareUrl: String,
    val tabId: Int?
    ) {

     /**
      * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
      */
     var paging: Paging? = null

}
