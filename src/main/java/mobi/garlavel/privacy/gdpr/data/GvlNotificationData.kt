/*
 * Builds a parcelable, mutable snapshot of a Gvl in which each purpose, special purpose, feature,
 * special feature and vendor carries an acceptance flag, plus one separate flag for non-TCF
 * vendors. Bulk setters write a single value across one category or, through setAllAccepted,
 * across every category, and vendor updates cascade into each vendor's own four lists. The
 * are...Accepted queries read those flags back, and isAccepted combines them with a short-circuit
 * AND. Updates are made in place on the list elements, so every holder of the same instance sees
 * them.
 */
package mobi.garlavel.privacy.gdpr.data

import co.`milavia`.bricks.DontObfuscate
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import mobi.garlavel.rest.gdpr.Gvl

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
         * Each category becomes a fresh ArrayList with one entry per Gvl item, keeping only its
         * id; vendors are converted by VendorNotificationData.of; nonTcfVendors starts false; both
         * version numbers are copied unchanged.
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

/**
 * Each call touches a different list or field, so the order of these calls does not change the
 * outcome.
 */
fun GvlNotificationData.setAllAccepted(isAccepted: Boolean) {
    setAllPurposesAccepted(isAccepted)
    setAllSpecialPurposesAccepted(isAccepted)
    setAllFeaturesAccepted(isAccepted)
    setAllSpecialFeaturesAccepted(isAccepted)
    setAllVendorsAccepted(isAccepted)
    setAllNonTcfVendorsAccepted(isAccepted)
}

fun GvlNotificationData.setAllPurposesAccepted(isAccepted: Boolean) = purposes.forEach {
    it.isAccepted = isAccepted
}

fun GvlNotificationData.setAllSpecialPurposesAccepted(isAccepted: Boolean) =
    specialPurposes.forEach {
        it.isAccepted = isAccepted
    }

fun GvlNotificationData.setAllFeaturesAccepted(isAccepted: Boolean) = features.forEach {
    it.isAccepted = isAccepted
}

fun GvlNotificationData.setAllSpecialFeaturesAccepted(isAccepted: Boolean) =
    specialFeatures.forEach {
        it.isAccepted = isAccepted
    }

fun GvlNotificationData.setAllVendorsAccepted(isAccepted: Boolean) = vendors.forEach {
    it.setAllAccepted(isAccepted)
}

fun GvlNotificationData.setAllNonTcfVendorsAccepted(isAccepted: Boolean) {
    nonTcfVendors = isAccepted
}

/**
 * nonTcfVendors is not part of this check, so calling setAllNonTcfVendorsAccepted(false) alone
 * leaves this result unchanged. An empty list counts as accepted because all returns true on empty
 * input; for example, a Gvl with no special features always passes that term.
 */
fun GvlNotificationData.isAccepted() =
    arePurposesAccepted()
            && areSpecialPurposesAccepted()
            && areFeaturesAccepted()
            && areSpecialFeaturesAccepted()
            && areVendorsAccepted()

fun GvlNotificationData.arePurposesAccepted() = purposes.all { it.isAccepted }

fun GvlNotificationData.areSpecialPurposesAccepted() =
    specialPurposes.all { it.isAccepted }

fun GvlNotificationData.areFeaturesAccepted() = features.all { it.isAccepted }

fun GvlNotificationData.areSpecialFeaturesAccepted() =
    specialFeatures.all { it.isAccepted }

/**
 * A vendor counts as accepted only when all four of its own lists are accepted, so a single
 * rejected vendor purpose makes this false.
 */
fun GvlNotificationData.areVendorsAccepted() = vendors.all { it.isAccepted() }

fun GvlNotificationData.areNonTcfVendorsAccepted() = nonTcfVendors

/**
 * Works like the top-level setter, but for one vendor and with no non-TCF flag.
 */
fun VendorNotificationData.setAllAccepted(isAccepted: Boolean) {
    setAllPurposesAccepted(isAccepted)
    setAllSpecialPurposesAccepted(isAccepted)
    setAllFeaturesAccepted(isAccepted)
    setAllSpecialFeaturesAccepted(isAccepted)
}

fun VendorNotificationData.setAllPurposesAccepted(isAccepted: Boolean) = purposes.forEach {
    it.isAccepted = isAccepted
}

fun VendorNotificationData.setAllSpecialPurposesAccepted(isAccepted: Boolean) =
    specialPurposes.forEach {
        it.isAccepted = isAccepted
    }

fun VendorNotificationData.setAllFeaturesAccepted(isAccepted: Boolean) = features.forEach {
    it.isAccepted = isAccepted
}

fun VendorNotificationData.setAllSpecialFeaturesAccepted(isAccepted: Boolean) =
    specialFeatures.forEach {
        it.isAccepted = isAccepted
    }

/**
 * Evaluated left to right, stopping at the first list that holds a rejected entry; empty lists
 * pass.
 */
fun VendorNotificationData.isAccepted() =
    arePurposesAccepted()
            && areSpecialPurposesAccepted()
            && areFeaturesAccepted()
            && areSpecialFeaturesAccepted()

fun VendorNotificationData.arePurposesAccepted() = purposes.all { it.isAccepted }

fun VendorNotificationData.areSpecialPurposesAccepted() =
    specialPurposes.all { it.isAccepted }

fun VendorNotificationData.areFeaturesAccepted() = features.all { it.isAccepted }

fun VendorNotificationData.areSpecialFeaturesAccepted() =
    specialFeatures.all { it.isAccepted }
