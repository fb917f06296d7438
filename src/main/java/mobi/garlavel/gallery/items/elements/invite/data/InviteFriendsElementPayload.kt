/*
 * Parcelable payload carrying the invited friends as a list of strings.
 */
package mobi.garlavel.gallery.items.elements.invite.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InviteFriendsElementPayload(val invitedFriends: List<String>) : Parcelable
