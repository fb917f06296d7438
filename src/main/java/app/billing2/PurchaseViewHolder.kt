/*
 * Fills one purchase row from a BillingAdapterItem: the title comes from the sku, the status label
 * and its colour come from the active flag, and the detail text is shown only when non-empty.
 */
package app.billing2

import android.view.View
import android.widget.TextView
import app.ui.list.BaseViewHolder
import app.assertion.Assert
import com.americasbestpics.R

class PurchaseViewHolder(
    view: View
) : BaseViewHolder<BillingAdapterItem>(view) {

    private val purchaseText = itemView.findViewById<TextView>(R.id.purchaseText)
    private val purchaseStatus = itemView.findViewById<TextView>(R.id.purchaseStatus)
    private val purchaseTitle = itemView.findViewById<TextView>(R.id.purchaseTitle)

    private val rowView = view

    private fun bindStatus(purchase: BillingAdapterItem) {
        // Active rows read as active in blue; the rest read as processing in the white_75 colour.
        if (purchase.isActive) {
            purchaseStatus.text = rowView.getContext().getString(R.string.my_purchases_cell_active)
            purchaseStatus.setTextColor(rowView.getContext().getResources().getColor(R.color.blue))
        } else {
            purchaseStatus.text = rowView.getContext().getString(R.string.my_purchases_cell_processing)
            purchaseStatus.setTextColor(rowView.getContext().getResources().getColor(R.color.white_75))
        }
    }

    private fun bindText(inAppPurchase: BillingAdapterItem) {
        // 8 and 0 are View.GONE and View.VISIBLE, so an empty text, as for rows built without one,
        // removes the line from the layout.
        if (inAppPurchase.text.isEmpty()) {
            purchaseText.setVisibility(8)
        } else {
            purchaseText.setVisibility(0)
            purchaseText.setText(inAppPurchase.text)
        }
    }

    private fun bindTitle(purchase: BillingAdapterItem) {
        // Three colour-nick skus share one title; each other known sku has its own string.
        purchaseTitle.text = when(purchase.sku) {
            "nick_color" -> rowView.context.getString(R.string.profile_username_color_title)
            "color_nick_subscription_month" -> rowView.context.getString(R.string.profile_username_color_title)
            "color_nick_subscription_week" -> rowView.context.getString(R.string.profile_username_color_title)
            "promote_account" -> rowView.context.getString(R.string.promote_account_list_item_title)
            "content_boost" -> rowView.context.getString(R.string.my_purchases_type_boost_content)

            else -> {
                // Any other sku goes to Assert.fail and, if that returns, gets an empty title.
                Assert.fail("Wrong sku")
                ""
            }
        }
    }

    override fun bind(inAppPurchase: BillingAdapterItem, position: Int) {
        bindTitle(inAppPurchase)
        bindStatus(inAppPurchase)
        bindText(inAppPurchase)
    }
}
