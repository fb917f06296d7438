/*
 * Vendor id with per-purpose consent flags; an empty map means none granted.
 */
package consent

data class AnalyticsVendor(
    val id: Int,
    val purposes: Map<Int, Boolean>
) {
    val hasAnyPurposeGranted: Boolean
        get() = purposes.values.any { it }
}
