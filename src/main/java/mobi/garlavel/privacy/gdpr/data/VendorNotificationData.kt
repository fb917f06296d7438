/*
 * Converts a Vendor into a Parcelable value holding its id and its purpose, special purpose,
 * feature, special feature and legitimate-interest purpose lists.
 */
package mobi.garlavel.privacy.gdpr.data

import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.rest.gdpr.Vendor

@DontObfuscate
@Parcelize
data class VendorNotificationData(
    val id: Int,
    val purposes: ArrayList<NotificationData>,
    val specialPurposes: ArrayList<NotificationData>,
    val features: ArrayList<NotificationData>,
    val specialFeatures: ArrayList<NotificationData>,
    val legIntPurposes: ArrayList<Int>
) : Parcelable {

    companion object {
        /**
         * Each purpose, feature and special entry is converted with toInt and wrapped in
         * NotificationData, while legIntPurposes is copied unchanged into a new ArrayList; input
         * order is kept in every list.
         */
        fun of(vendor: Vendor): VendorNotificationData {
            return VendorNotificationData(
                vendor.id,
                ArrayList(vendor.purposes.map { NotificationData(it.toInt()) }),
                ArrayList(vendor.specialPurposes.map { NotificationData(it.toInt()) }),
                ArrayList(vendor.features.map { NotificationData(it.toInt()) }),
                ArrayList(vendor.specialFeatures.map { NotificationData(it.toInt()) }),
                ArrayList(vendor.legIntPurposes))
        }
    }
}
