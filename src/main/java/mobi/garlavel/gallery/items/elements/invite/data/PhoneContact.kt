/*
 * Parcelable device contact with its id, display name and phone numbers.
 */
package mobi.garlavel.gallery.items.elements.invite.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneContact(val id: String, val name: String, val phones: List<String>) : Parcelable
