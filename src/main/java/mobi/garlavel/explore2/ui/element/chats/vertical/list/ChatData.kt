/*
 * Holds the data for one chat list element.
 */
package mobi.garlavel.explore2.ui.element.chats.vertical.list

import mobi.garlavel.messenger2.models.Chat
import mobi.garlavel.rest.content.Paging

data class ChatData(val id: String,
                    val type: String,
                    val items: List<Chat>,
                    val title: String,
                    val shareUrl: String,
                    val tabId: Int?) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString.
     */
    var paging: Paging? = null
}
