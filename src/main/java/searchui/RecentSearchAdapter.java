/*
 * List adapter that shows a header row with a clear control, followed by one row per recent search
 * item. Position 0 is always the header, so item positions shift by one and the count is the list
 * size plus one; an empty list shows only the header. One click listener serves both the clear
 * control and every item row, and each item row carries its SearchItemHolder as the view tag.
 */
package searchui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import mobi.garlavel.R;

import java.util.List;

import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.search.SearchItemHolder;

public class RecentSearchAdapter extends BaseAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private final LayoutInflater inflater;
    private final View.OnClickListener clickListener;
    private List<SearchItem> items;

    public RecentSearchAdapter(Context context, List<SearchItem> items, View.OnClickListener clickListener) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.clickListener = clickListener;
    }

    public void setItems(List<SearchItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size() + 1;
    }

    @Override
    public SearchItem getItem(int position) {
        // Returns null for the header; position 3 maps to items.get(2).
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Separate view types stop header and item views from being recycled into each other.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            View header = convertView != null ? convertView : inflater.inflate(R.layout.recent_search_header, parent, false);
            // The listener is set again on every call, recycled headers included.
            header.findViewById(com.mibefen.sdk.R.id.clear_text).setOnClickListener(clickListener);
            return header;
        }
        View row = convertView;
        SearchItemHolder<SearchItem> holder;
        if (row == null) {
            row = inflater.inflate(R.layout.recent_search_item, parent, false);
            holder = new SearchItemHolder<>(row);
            row.setTag(holder);
            // The listener is set only on newly inflated rows; recycled rows keep it.
            row.setOnClickListener(clickListener);
        } else {
            holder = (SearchItemHolder<SearchItem>) row.getTag();
        }
        SearchItem item = items.get(position - 1);
        // The holder's item is replaced on every bind, so a recycled row points to its current
        // search item.
        holder.item = item;
        holder.setTitle(item.getQuery());
        // A null caption is passed for every recent item.
        holder.setCaption(null);
        return row;
    }
}
