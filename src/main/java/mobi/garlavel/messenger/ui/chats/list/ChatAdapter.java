/*
 * Feeds chat messages to a RecyclerView and uses each message's local id as its item id.
 * updateMessages copies the new list, drops admin messages when the channel is a chat, and settles
 * the unread-separator flags. It then filters out messages from blocked senders, lets
 * mUpdatingItemsManager note which items need rebinding, and applies a DiffUtil diff against the
 * old list. On bind, each non-admin message gets a BindDataContainer cached per id in mBindData,
 * rebuilt only when the manager marks the id; admin holders get null. attachChannel and
 * setBlockedUsers must be called first, because the update filters read them.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import lib.app.shared.diff.feature.list.MessagesDiffCallback;

import mobi.garlavel.di.scope.FragmentScope;
import mobi.garlavel.messenger.repository.messages.MessageType;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AbstractMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AdminChangeUsersMessageViewHolder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.text.AdminTextMessageViewHolder;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.MessagesUtils;
import mobi.garlavel.util.DateUtils;

@FragmentScope
public class ChatAdapter extends RecyclerView.Adapter<AbstractMessageViewHolder> {
    public interface OnItemClickListener {
        void onClick(View clickedView, @NonNull MessageModel messageModel);
    }

    @NonNull
    public final List<MessageModel> mMessageList = new ArrayList<>();
    @NonNull
    public final LongSparseArray<BindDataContainer> mBindData = new LongSparseArray<>();
    @NonNull
    public final UpdatingItemsManager mUpdatingItemsManager = new UpdatingItemsManager();
    @Nullable
    public ChannelModel mChannelModel;

    @NonNull
    public final List<String> mBlockedUsers = new ArrayList<>();

    @NonNull
    public final ChatHolderFactory mChatHolderFactory;
    @Nullable
    public OnItemClickListener mOnItemClickListener;

    /**
     * Gates the unread flag computed in createBindDataContainer.
     */
    public boolean mIsShowUnreadSeparator = false;
    /**
     * When false, an update turns the unread separator off if the manager holds no unread-marker
     * message.
     */
    public boolean misShouldShowSeparator = true;
    /**
     * One-shot switch, consumed by the next update whose list size differs from the current one;
     * that update turns the separator on.
     */
    public boolean mIsUnreadNewSeparator = false;

    @Inject
    public ChatAdapter(@NonNull ChatHolderFactory chatHolderFactory) {
        mChatHolderFactory = chatHolderFactory;
    }

    /**
     * One listener shared by every holder. It reads the MessageModel from the clicked view's tag
     * and does nothing if the tag is absent or no click listener is set.
     */
    public final View.OnClickListener mErrorIndicatorListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mOnItemClickListener != null) {
                MessageModel messageModel = (MessageModel) view.getTag();
                if (messageModel != null) {
                    mOnItemClickListener.onClick(view, messageModel);
                }
            }
        }
    };

    public void attachChannel(ChannelModel channelModel) {
        mChannelModel = channelModel;
    }

    public void clear() {
        mMessageList.clear();
        mBlockedUsers.clear();
        mBindData.clear();
        mUpdatingItemsManager.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    @Override
    public long getItemId(int position) {
        // UploadFileProgressViewController matches its progress keys against these local ids.
        return mMessageList.get(position).realmGet$mLocalId();
    }

    @Override
    public int getItemViewType(int position) {
        return mChatHolderFactory.getItemViewType(mChannelModel, mMessageList.get(position));
    }

    public int getUnreadMessagesSeparatorPosition() {
        // Finds the index, in the current list, of the message the manager holds under separator
        // 0.
        return MessagesUtils.findMessage(mMessageList, mUpdatingItemsManager.getSeparator(0));
    }

    public boolean needShowUnreadInfo() {
        return mUpdatingItemsManager.getSeparator(0) != null;
    }

    public void setBlockedUsers(List<String> blockedUsers) {
        mBlockedUsers.clear();
        mBlockedUsers.addAll(blockedUsers);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setShouldShowSeparator(boolean shouldShowSeparator) {
        this.misShouldShowSeparator = shouldShowSeparator;
    }

    public void setUnreadNewSeparator(boolean UnreadNewSeparator) {
        mIsUnreadNewSeparator = UnreadNewSeparator;
    }

    public void setVisibilityUnreadSeparator(boolean visibilityUnreadSeparator) {
        mIsShowUnreadSeparator = visibilityUnreadSeparator;
    }

    public void updateMessages(List<MessageModel> newMessageList) {
       // Copies the list because the filters remove elements in place, which leaves the caller's
       // list unchanged.
       updateListInner(new ArrayList<>(newMessageList));
    }

    @Override
    public void onBindViewHolder(AbstractMessageViewHolder holder, final int position) {
        final MessageModel messageModel = mMessageList.get(position);
        // Admin holders skip the cache and receive null bind data.
        final boolean isAdminHolder = isAdminHolder(holder);
        if (isAdminHolder) {
            holder.bind(mChannelModel, messageModel, null);
            return;
        }
        final long itemId = messageModel.realmGet$mLocalId();
        // A pending update drops the cached flags so they are rebuilt from the current neighbours;
        // onBind then tells the manager this id has been bound.
        if (mUpdatingItemsManager.isNeedUpdate(itemId))
            mBindData.remove(itemId);
        if (mBindData.get(itemId) == null)
            mBindData.put(itemId, createBindDataContainer(messageModel, position));
        mUpdatingItemsManager.onBind(itemId);
        holder.bind(mChannelModel, messageModel, mBindData.get(itemId));
    }

    @Override
    public AbstractMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return mChatHolderFactory.createViewHolder(parent, viewType, mErrorIndicatorListener);
    }

    @Override
    public void onViewRecycled(@NonNull AbstractMessageViewHolder holder) {
        super.onViewRecycled(holder);
        holder.unbind();
    }

    @NonNull
    private BindDataContainer createBindDataContainer(MessageModel messageModel, int position) {
        // These defaults apply to the last item, which has no next message: it counts as
        // continuing and gets a date separator.
        boolean isContinues = true;
        boolean hasDateInTimeRange = true;
        // Compares with the next item. Example: if the messages at 4 and 5 have different senders,
        // mIsContinues is false for 4, and mHasDateSeparator takes whatever DateUtils returns for
        // their two creation times.
        if (position + 1 < mMessageList.size()) {
            MessageModel nextMessage = mMessageList.get(position + 1);
            isContinues = !MessagesUtils.messagesHasDifferentSender(messageModel, nextMessage);
            hasDateInTimeRange = DateUtils.hasTimeDiffMoreThanHalfHour(messageModel.realmGet$mCreatedAt(), nextMessage.realmGet$mCreatedAt());
        }
        BindDataContainer dataContainer = new BindDataContainer();
        dataContainer.mIsContinues = isContinues;
        dataContainer.mHasDateSeparator = hasDateInTimeRange;
        // Separator indices 0, 1 and 2 feed the unread, read-info and delivery-info flags; the
        // unread flag also needs mIsShowUnreadSeparator.
        dataContainer.mHasUnreadMessagesSeparator = mUpdatingItemsManager.hasSeparator(0, messageModel) && mIsShowUnreadSeparator;
        dataContainer.mHasReadInfo = mUpdatingItemsManager.hasSeparator(1, messageModel);
        dataContainer.mHasDeliveryInfo = mUpdatingItemsManager.hasSeparator(2, messageModel);
        dataContainer.mIsLastInChain = MessagesUtils.isLastInChain(mMessageList, messageModel, position);
        dataContainer.mIsFirstInChain = MessagesUtils.isFirstInChain(mMessageList, messageModel, position);

        return dataContainer;
    }

    private void deleteAdminMessagesIfNeeded(List<MessageModel> messages) {
        // Admin messages are removed only when ChannelsUtils.isChat accepts the channel; other
        // channels keep them.
        boolean needDeleteAdminMsg = ChannelsUtils.isChat(mChannelModel);
        if (needDeleteAdminMsg) {
            Iterator<MessageModel> iterator = messages.iterator();
            while (iterator.hasNext()) {
                MessageModel message = iterator.next();
                String type = MessagesUtils.getMessageType(message);
                if (type.equals(MessageType.ADMIN)) {
                    iterator.remove();
                }
            }
        }
    }

    private void disableUnreadSeparatorIfNeeded() {
        boolean isNotHaveNewlyReadMessages = mUpdatingItemsManager.getSeparator(0) == null;
        // This can only turn the separator off, never on.
        if (isNotHaveNewlyReadMessages && !misShouldShowSeparator) {
            mIsShowUnreadSeparator = false;
        }
    }

    private void filterMessagesFromBlockUsers(List<MessageModel> messages) {
        Iterator<MessageModel> iterator = messages.iterator();
        while (iterator.hasNext()) {
            MessageModel message = iterator.next();
            // Only non-admin messages that have a sender are checked against the blocked user ids.
            if (message.realmGet$mAdminMessage() == null) {
                if (message.realmGet$mSender() != null && mBlockedUsers.contains(message.realmGet$mSender().realmGet$mUserId())) {
                    iterator.remove();
                }
            }
        }
    }

    private boolean isAdminHolder(AbstractMessageViewHolder holder) {
        return holder instanceof AdminTextMessageViewHolder || holder instanceof AdminChangeUsersMessageViewHolder;
    }

    private void updateListInner(List<MessageModel> newMessageList) {
        deleteAdminMessagesIfNeeded(newMessageList);
        // The size comparison runs after admin removal but before the blocked filter. Equal sizes
        // leave mIsUnreadNewSeparator untouched; a size change with it set consumes the flag and
        // forces the separator on.
        if (mMessageList.size() == newMessageList.size()) {
            disableUnreadSeparatorIfNeeded();
        } else if (!mIsUnreadNewSeparator) {
            disableUnreadSeparatorIfNeeded();
        } else {
            mIsUnreadNewSeparator = false;
            mIsShowUnreadSeparator = true;
        }
        filterMessagesFromBlockUsers(newMessageList);
        // Runs before the diff so the callback receives the items the manager marked for updating
        // in the new list.
        mUpdatingItemsManager.update(newMessageList);

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MessagesDiffCallback(mMessageList, newMessageList, mUpdatingItemsManager.getItemsForUpdating()));

        // The old contents must stay until the diff is computed; they are replaced before dispatch
        // so the adapter callbacks see the new list.
        mMessageList.clear();
        mMessageList.addAll(newMessageList);

        diffResult.dispatchUpdatesTo(this);
    }
}
