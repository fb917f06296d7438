/*
 * Shows a link-card message from another user in a regular chat. It is built on
 * OtherMessageViewHolder, which takes only the layout id and the time animation director. An
 * GarlaVelLinkViewHolder over itemView is filled by the injected binder on each postBind, before the
 * base bind runs.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.GarlaVelLinkMessageBinder;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OtherMessageViewHolder;

public class ChatGarlaVelLinkMessageViewHolder extends OtherMessageViewHolder {

    public final GarlaVelLinkMessageBinder mGarlaVelLinkMessageBinder;
    public final GarlaVelLinkViewHolder mGarlaVelLinkViewHolder;

    public ChatGarlaVelLinkMessageViewHolder(View itemView, ChatTimeInfoAnimationDirector timeInfoAnimationDirector, GarlaVelLinkMessageBinder garlaVelLinkMessageBinder) {
        super(itemView, R.layout.message_garlavel_link_layout, timeInfoAnimationDirector);
        // View lookups run over itemView at this point, so a missing required id fails during
        // construction rather than on first bind.
        mGarlaVelLinkViewHolder = new GarlaVelLinkViewHolder(itemView);
        mGarlaVelLinkMessageBinder = garlaVelLinkMessageBinder;
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull MessageModel messageModel, @Nullable BindDataContainer changePayload) {
        // The link card is filled before the base step, and both get the same message.
        mGarlaVelLinkMessageBinder.bindLink(messageModel, mGarlaVelLinkViewHolder);
        super.postBind(channel, messageModel, changePayload);
    }
}
