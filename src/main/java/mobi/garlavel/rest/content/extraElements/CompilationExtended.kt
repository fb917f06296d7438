/*
 * Parcelable model of a compilation, filled by Gson: an optional id and name plus a list of users
 * read from the JSON field "items", where each entry pairs one user with that user's content list.
 */
package mobi.garlavel.rest.content.extraElements

import android.os.Parcelable

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.User

@DontObfuscate
@Parcelize
data class CompilationExtended(
    var id: String? = null,
    var name: String? = null,
    @SerializedName("items")
    var users: MutableList<UserWithContent> = mutableListOf(),
) : Parcelable {
    @DontObfuscate
    @Parcelize
    data class UserWithContent(
        val user: User,
        val contents: List<GarlaVel>,
    ) : Parcelable
}
