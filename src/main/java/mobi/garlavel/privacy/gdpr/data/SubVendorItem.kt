/*
 * Immutable entry with an id, a parent id, a string, a flag and an Int type.
 */
package mobi.garlavel.privacy.gdpr.data

data class SubVendorItem(
    val id: Int,
    val parent: Int,
    val data: String,
    val isLegIntPurposes: Boolean,
    val type: Int
)
