/*
 * One purchase row: its sku, active flag, and optional detail text.
 */
package app.billing2

data class BillingAdapterItem(
    val sku: String,
    val isActive: Boolean,
    val text: String = ""
)
