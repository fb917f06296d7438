/*
 * Pairs a preference with a mutable checked flag that defaults to false. Rows flip this flag in
 * place, so the adapter's list sees the change.
 */
package mobi.garlavel.prefer.list

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.prefer.model.AppPreference

@Parcelize
data class AppPreferencesData(val preference: AppPreference, var checked: Boolean = false) : Parcelable
