package mobi.garlavel.messenger2.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.parcelize.Parcelize
import qt.c_2

@DontObfuscate
@Parcelize
data class ChatMessagePayload(
        @c_2("localId") val localId: String?,
        @c_2("localUri") val localUri: String?,
        @c_2("localWidth") val localWidth: Int?,
        @c_2("localHeight") val localHeight: Int?
) : Parcelable
