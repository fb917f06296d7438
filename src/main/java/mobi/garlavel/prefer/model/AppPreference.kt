/*
 * Parcelable preference entry with a name and an icon, usable in Android bundles.
 */
package mobi.garlavel.prefer.model

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.android.parcel.Parcelize

@DontObfuscate
@Parcelize
data class AppPreference(val name: String, val icon: String) : Parcelable
