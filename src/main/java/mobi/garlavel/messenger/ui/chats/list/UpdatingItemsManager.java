/*
 * Tracks which chat message rows must be rebound when the list changes. update() finds the first
 * unread, first read and first delivery message and stores each as a separator under keys 0, 1 and
 * 2. It queues the local id of any message that stops being a separator, and addGroupedUpdate may
 * queue one more id. Binding code asks isNeedUpdate for an id and calls onBind to drop it once the
 * row is rebound, while clear() drops every pending id.
 */
package mobi.garlavel.messenger.ui.chats.list;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.util.MessagesUtils;

public class UpdatingItemsManager {
    public static final int UNREAD_SEPARATOR = 0;
    public static final int READ_INFO = 1;
    public static final int DELIVERY_INFO = 2;

    /**
     * Ids can appear more than once, because separator changes and grouped updates append without
     * checking for duplicates.
     */
    public final List<Long> pendingUpdateIds = new ArrayList<Long>();
    public final SparseArray<MessageModel> separators = new SparseArray<>();

    /**
     * Needs at least two items. When the first two share a sender and the first was not sent by
     * the current user, the second item's local id is queued.
     */
    public final void addGroupedUpdate(List<MessageModel> items) {
        if (items.size() > 1 &&
                !MessagesUtils.messagesHasDifferentSender(items.get(0), items.get(1)) &&
                !MessagesUtils.isByCurrentUser(items.get(0))) {
            pendingUpdateIds.add(items.get(1).realmGet$mLocalId());
        }
    }

    /**
     * Compares by reference, so the previous separator's id is queued only when a different object
     * or null replaces it. Example: key 0 holds message A and B is passed, so A's id is queued and
     * B is stored; passing null instead queues A and removes the key. The new separator itself is
     * never queued.
     */
    public final void setSeparator(int key, @Nullable MessageModel messageModelItem) {
        MessageModel currentValue = separators.get(key);
        if (messageModelItem != currentValue) {
            if (separators.get(key) != null) {
                pendingUpdateIds.add(separators.get(key).realmGet$mLocalId());
            }
            if (messageModelItem != null) {
                separators.put(key, messageModelItem);
            } else {
                separators.remove(key);
            }
        }
    }

    public void clear() {
        pendingUpdateIds.clear();
    }

    /**
     * Returns the live list rather than a copy, so later clear or onBind calls change what the
     * caller holds.
     */
    public List<Long> getItemsForUpdating() {
        return pendingUpdateIds;
    }

    public MessageModel getSeparator(int key) {
        return separators.get(key);
    }

    public boolean hasSeparator(int key, MessageModel messageModelItem) {
        return separators.get(key) != null && messageModelItem.realmGet$mLocalId() == separators.get(key).realmGet$mLocalId();
    }

    public boolean isNeedUpdate(long messageId) {
        return pendingUpdateIds.contains(messageId);
    }

    /**
     * The long is boxed, so List.remove(Object) runs and drops only the first matching id, not an
     * element at an index.
     */
    public void onBind(long messageId) {
        pendingUpdateIds.remove(messageId);
    }

    public void update(List<MessageModel> items) {
        setSeparator(UNREAD_SEPARATOR, MessagesUtils.findFirstUnreadMessage(items));
        setSeparator(READ_INFO, MessagesUtils.findFirstReadMessage(items));
        setSeparator(DELIVERY_INFO, MessagesUtils.findFirstDeliveryMessage(items));
        addGroupedUpdate(items);
    }
}
