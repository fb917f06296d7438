/*
 * Holds one social network's title, type, whether it is linked and whether linking is underway, as
 * a parcelable, serializable value.
 */
package mobi.garlavel.profile.settings.mvi.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

@Parcelize
@Serializable
data class SocialNetwork(
    val isConnected: Boolean,
    val title: String,
    val type: SocialType,
    val connecting: Boolean
) : Parcelable
