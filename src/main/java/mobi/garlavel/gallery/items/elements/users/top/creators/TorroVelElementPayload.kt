/*
 * Parcelable data class that carries a list of users; Parcelize generates its parceling code.
 */
package mobi.garlavel.gallery.items.elements.users.top.creators

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.rest.content.User

@Parcelize
data class TorroVelElementPayload(val users: List<User>) : Parcelable
