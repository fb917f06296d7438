/*
 * Parcelable payload for the top-users element, holding a user list and an optional
 * promote-account status.
 */
package mobi.garlavel.gallery.items.elements.users.top

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.rest.content.User

@Parcelize
data class TopUsersElementPayload(val status: PromoteAccountStatus?, val users: List<User>) : Parcelable
