/*
 * Parcelable LastAction case for removing a smile, storable in saved state.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
object UnSmileAction : LastAction(), Parcelable
