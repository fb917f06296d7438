/*
 * Shows one RecyclerView row per billing item, inflating item_billing_row for each new holder and
 * leaving all field binding to BillingItemViewHolder.
 */
package mobi.garlavel.inapp.billing_screen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R

class BillingAdapter(private val items: List<BillingAdapterItem>, val context: Context) :
    RecyclerView.Adapter<BillingItemViewHolder>() {


    override fun onBindViewHolder(vh: BillingItemViewHolder, position: Int) {
        vh.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches rows itself; the cast requires
        // the layout's root to be a ViewGroup.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_billing_row, parent, false) as ViewGroup
        return BillingItemViewHolder(view = v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the same list the adapter binds from.
     */
    fun getItems(): List<BillingAdapterItem> {
        return items
    }
}
