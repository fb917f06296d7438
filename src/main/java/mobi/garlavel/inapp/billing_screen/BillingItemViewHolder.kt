/*
 * Fills one billing row with a title picked from the SKU, an active or processing status with its
 * color, and an optional text line. Views are looked up once when the holder is created and reused
 * for every item it is bound to.
 */
package mobi.garlavel.inapp.billing_screen

import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.Assert
import mobi.garlavel.R
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

class BillingItemViewHolder(private val view: View) : RecyclerViewBaseHolder<BillingAdapterItem>(view) {
        /**
         * Each id must exist in the row layout; a missing view throws when the holder is
         * constructed because the fields are non-null.
         */
        private val title: TextView = itemView.findViewById(R.id.purchaseTitle)
        private val status: TextView = itemView.findViewById(R.id.purchaseStatus)
        private val text: TextView = itemView.findViewById(R.id.purchaseText)

        override fun bind(inAppPurchase: BillingAdapterItem, position: Int) {
            bindTitle(inAppPurchase)
            bindStatus(inAppPurchase)
            bindText(inAppPurchase)
        }

        private fun bindText(inAppPurchase: BillingAdapterItem) {
            // GONE collapses the row's space, and VISIBLE is set again because a recycled holder
            // may have hidden the text earlier.
            if (inAppPurchase.text.isEmpty()) {
                text.visibility = View.GONE
            } else {
                text.visibility = View.VISIBLE
                text.text = inAppPurchase.text
            }
        }

        private fun bindStatus(purchase: BillingAdapterItem) {
            // Both branches set the text and the color, so a recycled row never keeps the previous
            // item's status styling.
            if (purchase.isActive) {
                status.text = view.context.getString(R.string.my_purchases_cell_active)
                status.setTextColor(view.context.resources.getColor(R.color.blue))
            } else {
                status.text = view.context.getString(R.string.my_purchases_cell_processing)
                status.setTextColor(view.context.resources.getColor(R.color.white_75))
            }
        }

        private fun bindTitle(purchase: BillingAdapterItem) {
            // The one-off nick color SKU and both subscription periods share a single title. Any
            // other SKU gets an empty title and is reported through Assert.fail.
            title.text = when (purchase.sku) {
                "promote_account" -> view.context.getString(R.string.promote_account_list_item_title)
                "content_boost" -> view.context.getString(R.string.my_purchases_type_boost_content)
                "nick_color", "color_nick_subscription_week", "color_nick_subscription_month" ->
                    view.context.getString(R.string.profile_username_color_title)
                else -> "".also { Assert.fail("Wrong sku") }
            }

        }
}
