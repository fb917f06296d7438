/*
 * Shows open channels from a search result as a RecyclerView list. setList diffs new
 * CreatedOpenChannel data into the adapter's own list, onCreateViewHolder asks the supplied
 * ViewCreator for each row view, and onBindViewHolder fills a row through ViewHolder.bindChannel.
 * Each bound row carries its channel as the view tag, so one shared click listener can read it
 * back, map it to a ChannelModel and pass it to the optional OnItemClickListener.
 */
package mobi.garlavel.messenger.ui.trendchannels.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.link.OpenChannelLinkVerificator;
import mobi.garlavel.messenger.ui.chatlist.OpenChatsDiffCallback;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.ui.utils.OnItemClickListener;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.util.ViewCreator;

public class SearchOpenChannelsListAdapter extends RecyclerView.Adapter<SearchOpenChannelsListAdapter.ViewHolder> {

    /**
     * Every row gets the same click listener from the adapter, and ButterKnife.bind fills the four
     * view fields in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.channel_name) public TextView mTitle;
        @BindView(R.id.channel_icon) public ImageView mChannelIcon;
        @BindView(R.id.channel_permalink) public TextView mChannelPermalink;
        @BindView(R.id.count_members) public TextView mCountMembers;

        public ViewHolder(View view, View.OnClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(listener);
        }

        /**
         * Storing the channel as the item view tag is what lets mOnClickListener find the clicked
         * channel; the member count is shown against a fixed 500, so 37 members reads as "37 /
         * 500".
         */
        public void bindChannel(Fragment fragment, CreatedOpenChannel channel, Drawable placeHolder) {
            itemView.setTag(channel);
            mTitle.setText(channel.title);
            mChannelPermalink.setText(OpenChannelLinkVerificator.getShortLinkByPermalinkPath(channel.permalink));
            String membersFormatted = String.format("%d / 500", channel.membersCount);
            mCountMembers.setText(membersFormatted);
            ImageLoaderUtils.loadRoundedImage(fragment, channel.coverUrl, mChannelIcon, placeHolder);
        }
    }

    public final Fragment mFragment;
    public final Drawable mPlaceHolder;
    public final ViewCreator mViewCreator;
    /**
     * Owned by the adapter: setList copies the caller's items in rather than keeping the caller's
     * list.
     */
    public final List<CreatedOpenChannel> mChannelList = new ArrayList<>();

    @Nullable
    public OnItemClickListener mOnItemClickListener;

    public SearchOpenChannelsListAdapter(Fragment fragment, ViewCreator viewCreator) {
        mFragment = fragment;
        // requireContext throws if the fragment is not attached, so the adapter must be built
        // while it is; this one placeholder is shared by every row.
        mPlaceHolder = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.profile);
        mViewCreator = viewCreator;
    }

    public final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks before a listener is set are dropped; the cast relies on bindChannel having
            // set the tag on this row view.
            if (mOnItemClickListener != null) {
                CreatedOpenChannel channel = (CreatedOpenChannel) v.getTag();
                mOnItemClickListener.onClick(ChannelsUtils.mapToChannelModel(channel));
            }
        }
    };

    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    public void setList(List<CreatedOpenChannel> list) {
        // With both lists empty there is nothing to diff, so a plain full refresh is sent.
        if (mChannelList.isEmpty() && list.isEmpty()) {
            notifyDataSetChanged();
        } else {
            // OpenChatsDiffCallback compares the stored contents with list to send item-level
            // changes, then the stored items are replaced by list's elements.
            DiffUtil.calculateDiff(new OpenChatsDiffCallback(mChannelList, list))
                    .dispatchUpdatesTo(this);
            mChannelList.clear();
            mChannelList.addAll(list);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        mOnItemClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(SearchOpenChannelsListAdapter.ViewHolder holder, int position) {
        holder.bindChannel(mFragment, mChannelList.get(position), mPlaceHolder);
    }

    @Override
    public SearchOpenChannelsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType is not overridden, so viewType is always the default 0 handed to the
        // ViewCreator.
        return new ViewHolder(mViewCreator.createView(parent, viewType), mOnClickListener);
    }
}
