/*
 * Base for admin message rows. It turns a MessageModel into parsed AdminMessageJsonData through
 * the SendbirdJsonProvider and passes the result to the data-level postBind overload that
 * subclasses implement.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;

public abstract class AdminMessageViewHolder extends AbstractMessageViewHolder {

    public final SendbirdJsonProvider mSendbirdJsonProvider;

    public AdminMessageViewHolder(View itemView, @LayoutRes int layoutId, SendbirdJsonProvider sendbirdJsonProvider) {
        super(itemView, layoutId);
        mSendbirdJsonProvider = sendbirdJsonProvider;
    }

    /**
     * Final, so subclasses cannot skip these checks. A message without an admin payload, data that
     * fails to parse, or data without a type is reported through Assert.fail and returns, so the
     * subclass overload is not called and views keep their previous content.
     */
    @Override
    public final void postBind(ChannelModel channel, @NonNull MessageModel message, @Nullable BindDataContainer bindDataContainer) {
        if (message.realmGet$mAdminMessage() == null) {
            Assert.fail("Incorrect message");
            return;
        }

        AdminMessageJsonData messageData = mSendbirdJsonProvider.getAdminMessageData(message);
        if (messageData == null || messageData.mType == null) {
            Assert.fail("Incorrect message");
            return;
        }

        // From here on, subclasses can rely on messageData and its type being non-null.
        postBind(channel, messageData, bindDataContainer);
    }

    /**
     * Implement to bind data in child class
     *  @param channel       - channel
     * @param messageData        - AdminMessageJsonData
     * @param bindDataContainer data container
     */
    public abstract void postBind(ChannelModel channel, @NonNull AdminMessageJsonData messageData, @Nullable BindDataContainer bindDataContainer);
}
