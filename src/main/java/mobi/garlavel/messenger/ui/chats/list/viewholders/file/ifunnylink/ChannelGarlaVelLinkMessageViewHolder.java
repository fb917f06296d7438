/*
 * Shows a link-card message from another member of a channel. The constructor gives
 * ChannelOtherMessageViewHolder the shared link layout id along with the fragment, time animation
 * director, resources and navigator. It then wraps itemView in an GarlaVelLinkViewHolder, which the
 * injected GarlaVelLinkMessageBinder refills each time postBind runs. postBind always fills the link
 * card first and only then runs the base class step, so both steps work on the same message.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.file.ifunnylink;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MessageModel;
import mobi.garlavel.messenger.ui.MessengerNavigator;
import mobi.garlavel.messenger2.ui.swipedate.ChatTimeInfoAnimationDirector;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.GarlaVelLinkMessageBinder;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.ChannelOtherMessageViewHolder;

public class ChannelGarlaVelLinkMessageViewHolder extends ChannelOtherMessageViewHolder {

    public final GarlaVelLinkViewHolder mGarlaVelLinkViewHolder;

    public final GarlaVelLinkMessageBinder mGarlaVelLinkMessageBinder;

    public ChannelGarlaVelLinkMessageViewHolder(
            View itemView,
            Fragment fragment,
            ChatTimeInfoAnimationDirector timeInfoAnimationDirector,
            ResourcesProvider resourcesProvider,
            MessengerNavigator messengerNavigator,
            GarlaVelLinkMessageBinder garlaVelLinkMessageBinder) {
        super(itemView, fragment, R.layout.message_garlavel_link_layout, timeInfoAnimationDirector, resourcesProvider, messengerNavigator);
        // GarlaVelLinkViewHolder looks up its views inside itemView right here, so every id it
        // requires must already be reachable from itemView, or construction throws before any bind
        // happens.
        mGarlaVelLinkViewHolder = new GarlaVelLinkViewHolder(itemView);
        mGarlaVelLinkMessageBinder = garlaVelLinkMessageBinder;
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull MessageModel messageModel, @Nullable BindDataContainer changePayload) {
        // This one GarlaVelLinkViewHolder is reused for every message this row shows, and bindLink
        // is the only call in this class that writes to it.
        mGarlaVelLinkMessageBinder.bindLink(messageModel, mGarlaVelLinkViewHolder);
        super.postBind(channel, messageModel, changePayload);
    }
}
