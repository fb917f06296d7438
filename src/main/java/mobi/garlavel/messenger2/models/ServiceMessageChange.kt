package mobi.garlavel.messenger2.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.parcelize.Parcelize
import qt.c_2

@DontObfuscate
@Parcelize
data class ServiceMessageChange(
        @ServiceMessageChangeKeys @c_2("key") val key: String
) : Parcelable
