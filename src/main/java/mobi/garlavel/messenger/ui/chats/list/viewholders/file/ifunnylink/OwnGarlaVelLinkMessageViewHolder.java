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
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.OwnMessageViewHolder;

public class OwnGarlaVelLinkMessageViewHolder extends OwnMessageViewHolder {

    public final GarlaVelLinkMessageBinder mGarlaVelLinkMessageBinder;
    public final GarlaVelLinkViewHolder mGarlaVelLinkViewHolder;

    public OwnGarlaVelLinkMessageViewHolder(View itemView, ChatTimeInfoAnimationDirector timeInfoAnimationDirector, ResourcesProvider resourcesProvider,
                                          GarlaVelLinkMessageBinder garlaVelLinkMessageBinder) {
        super(itemView, R.layout.message_garlavel_link_layout, timeInfoAnimationDirector, resourcesProvider);
        mGarlaVelLinkViewHolder = new GarlaVelLinkViewHolder(itemView);
        mGarlaVelLinkMessageBinder = garlaVelLinkMessageBinder;
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull MessageModel messageModel, @Nullable BindDataContainer changePayload) {
        mGarlaVelLinkMessageBinder.bindLink(messageModel, mGarlaVelLinkViewHolder);
        super.postBind(channel, messageModel, changePayload);
    }
}
