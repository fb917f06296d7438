/*
 * Gson-mapped level with a value and points. It is Parcelable through @Parcelize, so it can travel
 * in Android Bundles and Intents.
 */
package mobi.garlavel.achievements.model.entities

import android.os.Parcelable

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@DontObfuscate
@Parcelize
data class Level(
        @SerializedName("id")
        val id:String,

        @SerializedName("value")
        val value:Int,

        @SerializedName("points")
        val points: Int
) : Parcelable
