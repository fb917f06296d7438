/*
 * Contract for a controller that binds a list of open chats to a view and later releases it.
 */
package mobi.garlavel.gallery.items.elements.openchats

import android.view.View
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel

interface IOpenChatsViewController {
    fun attach(view: View, chats: List<CreatedOpenChannel>)
    fun detach()
}
