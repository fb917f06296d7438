package mobi.garlavel.privacy.gdpr.data

import android.os.Parcelable

import co.`milavia`.bricks.DontObfuscate

import kotlinx.android.parcel.Parcelize

/**
 * A parcelable item holding an id together with a mutable isAccepted flag,
 * which is false unless given.
 */
@DontObfuscate
@Parcelize
data class NotificationData(val id: Int, var isAccepted: Boolean = false) : Parcelable
