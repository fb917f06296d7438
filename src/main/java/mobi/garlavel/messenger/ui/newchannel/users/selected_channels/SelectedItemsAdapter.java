/*
 * Shows the currently selected rows, each with a tinted title, a rounded avatar and a remove
 * button. The rows are replaced wholesale through setList, which diffs the new list against the
 * old contents by id so RecyclerView gets fine-grained change events. A remove click only reports
 * the item to the ChannelHolderActionProvider; the shown rows change only when setList is called
 * with a new list.
 */
package mobi.garlavel.messenger.ui.newchannel.users.selected_channels;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.ui.common.AbstractDiffCallback;
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection;
import mobi.garlavel.messenger.ui.utils.ImageLoaderUtils;
import mobi.garlavel.messenger.util.UserUtils;

public class SelectedItemsAdapter<T> extends RecyclerView.Adapter<SelectedItemsAdapter<T>.ViewHolder> {

    /**
     * Two rows are the same entity when their ids match under TextUtils.equals, so two items that
     * both have a null id also count as the same.
     */
    public static class ItemsDiffCallback<T> extends AbstractDiffCallback<ChannelItem<T>> {
        public ItemsDiffCallback(List<ChannelItem<T>> oldItems, List<ChannelItem<T>> newItems) {
            super(oldItems, newItems);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final ChannelItem<T> oldItem = mOldList.get(oldItemPosition);
            final ChannelItem<T> newItem = mNewList.get(newItemPosition);
            return TextUtils.equals(oldItem.id, newItem.id);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Nullable
        public ChannelItem<T> item;

        @BindView(R.id.nickname)
        public TextView mTitle;

        @BindView(R.id.avatar)
        public ImageView mIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void loadIcon(String url) {
            ImageLoaderUtils.loadRoundedImage(mActivity, url, mIcon, mDefaultIconDrawable);
        }

        public void bind(int position) {
            item = mItemList.get(position);

            // Users get their nickname color from UserUtils. Any other realItem, or a null color,
            // falls back to white, and whichever color results is passed through
            // tintedWhite75Selector.
            final Integer nicknameColor;
            if (item.realItem instanceof UserModel) {
                final UserModel userModel = (UserModel) item.realItem;
                nicknameColor = UserUtils.getNicknameColor(userModel);
            } else {
                nicknameColor = null;
            }
            final Integer resultColor = nicknameColor != null ? nicknameColor : Color.WHITE;
            mTitle.setTextColor(ColorStateListCollection.tintedWhite75Selector(resultColor));

            mTitle.setText(item.title);
            // Clearing the drawable first stops a recycled holder from showing the previous row's
            // avatar before loadIcon runs for the new URL.
            mIcon.setImageDrawable(null);
            loadIcon(item.iconUrl);
        }

        @OnClick(R.id.remove_button)
        public void onRemoveButtonClicked() {
            // item stays null until the first bind, so a click on a holder that was never bound is
            // ignored.
            if (item != null) {
                mItemClickListener.onRemove(item);
            }
        }
    }

    public final ChannelHolderActionProvider<T> mItemClickListener;

    @NonNull
    public final Activity mActivity;
    @NonNull
    public final Drawable mDefaultIconDrawable;

    public final List<ChannelItem<T>> mItemList = new ArrayList<>();

    public SelectedItemsAdapter(
            @NonNull Activity activity,
            @NonNull ChannelHolderActionProvider<T> itemClickListener) {
        mActivity = activity;
        mItemClickListener = itemClickListener;

        // The default avatar is resolved once per adapter and shared by all holders as the
        // fallback drawable passed to ImageLoaderUtils.
        mDefaultIconDrawable = AppCompatResources.getDrawable(activity, R.drawable.profile);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public boolean setList(List<ChannelItem<T>> list) {
        // Returns false only when both the old and the new list are empty, since there is nothing
        // to show or change; every other case returns true.
        if (list.isEmpty() && mItemList.isEmpty()) {
            return false;
        } else if (mItemList.isEmpty()) {
            mItemList.addAll(list);
            notifyDataSetChanged();
        } else {
            // The diff must run before mItemList is cleared, because the callback reads mItemList
            // by reference as its old list. For example, old ids [a, b] and new ids [b] give one
            // removal at position 0, and an empty new list removes every row.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemsDiffCallback<>(mItemList, list));
            mItemList.clear();
            mItemList.addAll(list);
            diffResult.dispatchUpdatesTo(this);
        }
        return true;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.messenger_selected_chat_item, parent, false);
        return new ViewHolder(view);
    }

}
