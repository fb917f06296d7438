package mobi.garlavel.comments.models

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.parcelize.Parcelize
import qt.c_2

@DontObfuscate
@Parcelize
data class UserBlockedInfo(val id: String, @c_2("is_blocked") val isBlocked: Boolean) : Parcelable
