/*
 * Holds an invite's name, message and contacts; phones flattens every contact's numbers.
 */
package mobi.garlavel.gallery.items.elements.invite.data

data class InviteData(val name: String, val message: String, val contacts: List<PhoneContact>) {
    val phones = contacts.flatMap { it.phones }
}
