/*
 * One purchase row; an empty text hides the row's text line.
 */
package mobi.garlavel.inapp.billing_screen

data class BillingAdapterItem(
        val sku: String,
        val isActive: Boolean,
        val text: String = "",
)
