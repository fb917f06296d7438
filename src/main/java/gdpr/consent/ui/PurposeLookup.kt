/*
 * Maps numeric ids from consent data to display strings. It finds the enum entry with the matching
 * id and passes that entry's title or description resource to the supplied getString. An id with
 * no matching entry throws IllegalStateException through error.
 */
package gdpr.consent.ui

import consent.ConsentPurpose
import consent.ConsentVendor

internal fun lookupPurposeName(
    id: Int,
    getString: (Int) -> String,
): String {
    // This is a linear scan over the entries, and if ids repeat, the first match wins.
    return ConsentPurpose.entries.firstOrNull { it.id == id }
        ?.let { purpose -> getString(purpose.title) }
        ?: error("Unknown vendor purpose id: $id")
}

internal fun lookupPurposeDescription(
    id: Int,
    getString: (Int) -> String,
): String {
    return ConsentPurpose.entries.firstOrNull { it.id == id }
        ?.let { purpose -> getString(purpose.description) }
        ?: error("Unknown vendor purpose id: $id")
}

internal fun lookupVendorTypeName(
    id: Int,
    getString: (Int) -> String,
): String {
    return ConsentVendor.entries.firstOrNull { it.id == id }
        ?.let { vendor -> getString(vendor.title) }
        ?: error("Unknown vendor type id: $id")
}
