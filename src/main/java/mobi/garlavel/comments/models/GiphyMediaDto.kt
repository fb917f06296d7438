/*
 * Holds a Giphy attachment's fields, which Gson reads and writes under the given JSON keys. Here
 * type holds a MediaType name and format holds a FunCorpGiphyFormat name.
 */
package mobi.garlavel.comments.models

import android.os.Parcelable

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@DontObfuscate
@Parcelize
data class GiphyMediaDto(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("format") val format: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
) : Parcelable
