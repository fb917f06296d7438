/*
 * Shows a fixed list of BillingAdapterItem rows, one PurchaseViewHolder each, passing the item at
 * each position to the holder's bind.
 */
package app.billing2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R

class BillingAdapter(
    private val items: List<BillingAdapterItem>,
    private val context: Context
) : RecyclerView.Adapter<PurchaseViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: PurchaseViewHolder, position: Int) {
        viewHolder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        // Passes false so the RecyclerView attaches the row itself; the cast needs the layout root
        // to be a ViewGroup.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.item_billing_row,
                parent, false) as ViewGroup

        return PurchaseViewHolder(view)
    }
}
