package mobi.garlavel.privacy.gdpr.data

import co.`milavia`.bricks.DontObfuscate
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.rest.gdpr.Gvl

/**
 * Parcelable so it can travel in a Bundle or Intent; nonTcfVendors is the only mutable field.
 */
@DontObfuscate
@Parcelize
data class GvlNotificationData(
        val purposes: ArrayList<NotificationData>,
        val specialPurposes: ArrayList<NotificationData>,
        val features: ArrayList<NotificationData>,
        val specialFeatures: ArrayList<NotificationData>,
        val vendors: ArrayList<VendorNotificationData>,
        var nonTcfVendors: Boolean,
        val tcfPolicyVersion: Int,
        val vendorListVersion: Int
) : Parcelable {
    companion object {
        /**
         * Keeps only the id of each purpose and feature from the Gvl; nonTcfVendors always starts
         * false, and both versions are copied unchanged.
         */
        fun of(gvl: Gvl) = GvlNotificationData(
                gvl.purposes.mapTo(ArrayList()) { NotificationData(it.id) },
                gvl.specialPurposes.mapTo(ArrayList()) { NotificationData(it.id) },
                gvl.features.mapTo(ArrayList()) { NotificationData(it.id) },
                gvl.specialFeatures.mapTo(ArrayList()) { NotificationData(it.id) },
                gvl.vendors.mapTo(ArrayList()) { VendorNotificationData.of(it) },
                false,
                gvl.tcfPolicyVersion,
                gvl.vendorListVersion
        )
    }
}
