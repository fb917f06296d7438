/*
 * Builds the delegate for SignAdapterItem rows with two tap targets: the search view calls
 * onSearchClick and the rest of the row calls onClick. Each payload bind shows or hides the search
 * view from the item's isExploreVisible flag.
 */
package app.ui.delegates

import android.view.View
import app.feed.adapter.SignAdapterItem
import adapterdelegates.AdapterDelegate
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder
import menuviews.ViewIds
import menuviews.ViewTypes

fun createSearchItemDelegate(
    onClick: () -> Unit,
    onSearchClick: () -> Unit
): AdapterDelegate<SignAdapterItem> = AdapterDelegateBuilder(
    layoutResId = ViewTypes.searchItem,
    matcher = SearchItemMatcher,
    bindViewHolder = { bindSearchItem(onSearchClick, onClick, this) },
    inflater = SearchItemInflater
)

private fun bindSearchItem(
    onSearchClick: () -> Unit,
    onClick: () -> Unit,
    it: DelegateViewHolder<*>
) {
    val ivSearch = it.findViewById<View>(ViewIds.search)
    // The search view has its own listener, so a tap on it is taken there and calls only
    // onSearchClick, not the row's onClick.
    ivSearch.setOnClickListener { view ->
        onSearchClicked(onSearchClick, view)
    }
    it.itemView.setOnClickListener { view ->
        onSearchItemClicked(onClick, view)
    }
    it.bindPayloads { updates ->
        bindSearchVisibility(ivSearch, it, updates)
    }
}

private fun onSearchClicked(
    onSearchClick: () -> Unit, view: View
) {
    onSearchClick()
}

private fun onSearchItemClicked(onClick: () -> Unit, view: View) {
    onClick()
}

private fun bindSearchVisibility(
    ivSearch: View, it: DelegateViewHolder<*>, updates: List<Any>
) {
    // GONE takes the search view out of layout, so the row lays out as if it were absent when the
    // flag is false.
    ivSearch.visibility =
        if ((it.item as SignAdapterItem).isExploreVisible) View.VISIBLE else View.GONE
}
