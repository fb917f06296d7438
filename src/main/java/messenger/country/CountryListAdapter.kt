/*
 * Shows countries in a RecyclerView and marks the first row of each initial letter with that
 * letter. The controller fills it through updateCountries, which replaces the list and resets the
 * header bookkeeping. Binding then records header positions as rows are shown. Each holder reports
 * clicks on its container to the listener given at construction.
 */
package messenger.country

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.americasbestpics.R
import mobi.garlavel.messenger.repository.country.Country
import ui.view2.inflate

class CountryListAdapter(private var onItemClickListener: CountryListAdapter.OnCountryClickListener) : RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {

    fun interface OnCountryClickListener {
        fun onCountryClick(userModel: Country)
    }

    private val countries: MutableList<Country> = ArrayList()
    private val headerPositions: MutableList<Int> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        return COUNTRY_TYPE
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        // A row is a header when it is first or when its name starts with a different character
        // than the previous name. For Albania, Algeria and Belgium, positions 0 and 2 qualify.
        // Every name must be non-empty, or indexing throws.
        if (position == 0 || countries[position].name[0] != countries[position - 1].name[0]) {
            headerPositions.add(position)
        }
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(parent.inflate(R.layout.messenger_country_item))
    }

    fun updateCountries(list: List<Country>) {
        countries.clear()
        countries.addAll(list)
        // Cleared together with the list so that positions marked for the old data don't show
        // letters on the new rows.
        headerPositions.clear()
        notifyDataSetChanged()
    }

    inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nameView: TextView by lazy { findNameView(itemView) }
        val codeView: TextView by lazy { findCodeView(itemView) }
        val letterView: TextView by lazy { findLetterView(itemView) }
        private var country: Country? = null

        init {
            itemView.findViewById<View>(R.id.container).setOnClickListener { view: View ->
                handleClick(this@CountryListAdapter)
            }
        }

        private fun handleClick(adapter: CountryListAdapter) {
            // A click that arrives before the first bind has no country and is ignored.
            if (country != null) {
                adapter.onItemClickListener.onCountryClick(country!!)
            }
        }

        private fun findCodeView(itemView: View): TextView {
            return itemView.findViewById(R.id.code)
        }

        private fun findLetterView(itemView: View): TextView {
            return itemView.findViewById(R.id.letter)
        }

        private fun findNameView(itemView: View): TextView {
            return itemView.findViewById(R.id.name)
        }

        fun bind(position: Int) {
            country = countries[position]
            itemView.tag = country
            nameView.setText(country!!.name)
            codeView.setText(country!!.code)
            // This check works because onBindViewHolder adds the position just before it calls
            // bind.
            if (position in headerPositions) {
                    letterView.setText("" + country!!.name[0])
                    letterView.visibility = View.VISIBLE
            } else {
                letterView.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    companion object {
        private const val COUNTRY_TYPE = 1
    }
}
