/*
 * Pairs the stored Giphy DTO with an optional SDK Media in one parcelable value.
 */
package mobi.garlavel.comments.models

import android.os.Parcelable

import com.giphy.sdk.core.models.Media

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FunCorpGiphy(val dto: GiphyMediaDto, val media: Media?) : Parcelable
