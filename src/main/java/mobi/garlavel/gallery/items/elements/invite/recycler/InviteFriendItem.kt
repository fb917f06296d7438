/*
 * Pairs a phone contact with whether it is invited or chosen; both row binders read this flag for
 * their state.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler

import mobi.garlavel.gallery.items.elements.invite.data.PhoneContact

data class InviteFriendItem(
        val contact: PhoneContact,
        val isInvitedOrChosen: Boolean
)
