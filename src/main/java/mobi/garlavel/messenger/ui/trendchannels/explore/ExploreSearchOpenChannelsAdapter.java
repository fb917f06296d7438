/*
 * Feed adapter that draws each found open channel with the row layout and ViewHolder of
 * SearchOpenChannelsListAdapter. A shared click listener turns a tapped row into a ChannelModel
 * and passes it to the OnItemClickListener given by the owning fragment. Rows are reused through
 * convertView, with the holder kept in a keyed tag.
 */
package mobi.garlavel.messenger.ui.trendchannels.explore;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import mobi.garlavel.R;
import mobi.garlavel.gallery.FeedAdapter;
import mobi.garlavel.gallery.FeedAdapterItem;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.search.OpenChannelsFeed;
import mobi.garlavel.messenger.ui.trendchannels.base.SearchOpenChannelsListAdapter;
import mobi.garlavel.messenger.ui.utils.OnItemClickListener;
import mobi.garlavel.messenger.util.ChannelsUtils;

public class ExploreSearchOpenChannelsAdapter extends FeedAdapter<CreatedOpenChannel, OpenChannelsFeed> {

    private final Fragment fragment;
    private final OnItemClickListener clickListener;

    /**
     * One listener instance is shared by every row. It reads the channel from the clicked view's
     * plain tag, so the holder must put the bound CreatedOpenChannel there.
     */
    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A null clickListener turns clicks into no-ops instead of failing.
            if (clickListener != null) {
                CreatedOpenChannel createdOpenChannel = (CreatedOpenChannel) v.getTag();
                clickListener.onClick(ChannelsUtils.mapToChannelModel(createdOpenChannel));
            }
        }
    };

    public ExploreSearchOpenChannelsAdapter(Fragment fragment, OnItemClickListener clickListener) {
        // The adapter's context comes from the fragment, so the fragment must be attached when the
        // adapter is built.
        super(fragment.getContext());

        this.fragment = fragment;
        this.clickListener = clickListener;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, for example position 4 gives id 4, so they are not stable when
        // items move or are inserted.
        return position;
    }

    @Override
    public View getFeedView(int position, FeedAdapterItem<CreatedOpenChannel> item, View convertView, ViewGroup parent) {
        SearchOpenChannelsListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = a.inflate(R.layout.messenger_search_open_channel_item, parent, false);
            holder = new SearchOpenChannelsListAdapter.ViewHolder(convertView, itemClickListener);
            // The holder goes under R.id.holder_tag so it does not clash with the plain tag that
            // carries the channel for clicks.
            convertView.setTag(R.id.holder_tag, holder);
        } else {
            holder = (SearchOpenChannelsListAdapter.ViewHolder) convertView.getTag(R.id.holder_tag);
        }
        CreatedOpenChannel openChannel = item.getItem();
        // Binding on every call, whether the row is new or reused, overwrites stale data from a
        // recycled row.
        holder.bindChannel(fragment, openChannel, null);
        return convertView;
    }
}
