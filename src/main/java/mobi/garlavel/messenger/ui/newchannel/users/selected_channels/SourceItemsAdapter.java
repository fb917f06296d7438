/*
 * Lists candidate rows for selection, mixing title-only separator rows with checkable item rows.
 * At bind time, each item row asks the ChannelHolderActionProvider whether it is selected and
 * shows the checked or unchecked drawable to match. On click it reports onAdd or onRemove to the
 * provider. Nothing in this adapter flips its own selection state, so the check mark changes only
 * when the rows are bound again.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.util.UserUtils;

public class SourceItemsAdapter<T> extends RecyclerView.Adapter<RecyclerViewBaseHolder<ChannelItem<T>>> {

    public static final int SEPARATOR_VIEW_TYPE = 0;
    public static final int ITEM_VIEW_TYPE = 1;

    public class ItemViewHolder extends RecyclerViewBaseHolder<ChannelItem<T>> {

        @BindView(R.id.check_indicator)
        public ImageView mCheckIndicator;

        @BindView(R.id.avatar)
        public ImageView mIcon;

        @BindView(R.id.nickname)
        public TextView mTitle;

        @Nullable
        public ChannelItem<T> item;

        /**
         * Snapshot of provider.contains(item), taken in bind; a click chooses between onAdd and
         * onRemove from this snapshot, not from the provider's current state.
         */
        public boolean checked;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ChannelItem<T> data, int pos) {
            item = data;
            checked = mChannelHolderActionProvider.contains(item);

            mTitle.setText(item.title);

            final Integer nicknameColor;
            // Same color rule as SelectedItemsAdapter: users get UserUtils' nickname color, while
            // anything else or a null color becomes white, then tinted through
            // tintedWhite75Selector.
            if (item.realItem instanceof UserModel) {
                final UserModel userModel = (UserModel) item.realItem;
                nicknameColor = UserUtils.getNicknameColor(userModel);
            } else {
                nicknameColor = null;
            }
            final Integer resultColor = nicknameColor != null ? nicknameColor : Color.WHITE;
            mTitle.setTextColor(ColorStateListCollection.tintedWhite75Selector(resultColor));

            loadIcon(item.iconUrl);
            updateCheckIndicator();
        }

        public final void loadIcon(String url) {
            ImageLoaderUtils.loadRoundedImage(mActivity, url, mIcon, mDefaultIconDrawable);
        }

        public final void updateCheckIndicator() {
            mCheckIndicator.setImageDrawable(checked ? mCheckedDrawable : mUncheckedDrawable);
        }

        @OnClick
        public void onItemClicked() {
            // item is null until the first bind, so an earlier click is ignored. Nothing here
            // flips checked, so two clicks before a rebind both send the same event.
            if (item != null) {
                if (checked) {
                    mChannelHolderActionProvider.onRemove(item);
                } else {
                    mChannelHolderActionProvider.onAdd(item);
                }
            }
        }
    }

    public class SeparatorViewHolder extends RecyclerViewBaseHolder<ChannelItem<T>> {

        @BindView(R.id.title)
        public TextView mTitle;

        public SeparatorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(ChannelItem<T> data, int pos) {
            mTitle.setText(data.title);
        }
    }

    @NonNull
    public final Drawable mDefaultIconDrawable;
    @NonNull
    public final Drawable mUncheckedDrawable;
    @NonNull
    public final Drawable mCheckedDrawable;

    @NonNull
    public final Activity mActivity;
    @NonNull
    public final ChannelHolderActionProvider<T> mChannelHolderActionProvider;

    public final List<ChannelItem<T>> mItems = new ArrayList<>();

    public SourceItemsAdapter(
            @NonNull Activity activity,
            @NonNull ChannelHolderActionProvider<T> channelActionProvider) {

        mActivity = activity;
        mChannelHolderActionProvider = channelActionProvider;

        // All three drawables are resolved once here and shared by every holder.
        mDefaultIconDrawable = AppCompatResources.getDrawable(mActivity, R.drawable.profile);
        mUncheckedDrawable = AppCompatResources.getDrawable(mActivity, R.drawable.white_40_round_border);
        mCheckedDrawable = AppCompatResources.getDrawable(mActivity, R.drawable.ic_check);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null id marks a separator. For example, new ChannelItem<>("Friends") has a null id and
        // gets SEPARATOR_VIEW_TYPE 0, while a mapped user with an id gets ITEM_VIEW_TYPE 1.
        final ChannelItem<T> listItem = mItems.get(position);
        if (listItem.id == null) {
            return SEPARATOR_VIEW_TYPE;
        } else {
            return ITEM_VIEW_TYPE;
        }
    }

    /**
     * Replaces the rows wholesale and rebinds all of them, which also refreshes every check
     * indicator from the provider. The caller's list is copied into mItems, so later changes to it
     * are not seen here.
     */
    public void setList(List<ChannelItem<T>> newList) {
        mItems.clear();
        mItems.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerViewBaseHolder<ChannelItem<T>> holder, int position) {
        // Each holder receives the row and its position; neither holder uses the position.
        holder.bind(mItems.get(position), position);
    }

    @Override
    public RecyclerViewBaseHolder<ChannelItem<T>> onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than SEPARATOR_VIEW_TYPE falls through to the checkable item layout.
        if (viewType == SEPARATOR_VIEW_TYPE) {
            View view = inflater.inflate(R.layout.messenger_separator_item, parent, false);
            return new SeparatorViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.messenger_checked_item, parent, false);
            return new ItemViewHolder(view);
        }
    }
}
