/*
 * Shows a system (admin) message row. AdminMessageViewHolder receives a SendbirdJsonProvider, and
 * postBind is handed AdminMessageJsonData rather than a MessageModel. This class writes text only
 * for channel-change events, using a string held by the ResourcesProvider.
 */
package mobi.garlavel.messenger.ui.chats.list.viewholders.text;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import mobi.garlavel.R;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.repository.models.admin.AdminMessageJsonData;
import mobi.garlavel.messenger.ui.chats.list.BindDataContainer;
import mobi.garlavel.messenger.ui.chats.list.ResourcesProvider;
import mobi.garlavel.messenger.ui.chats.list.viewholders.base.AdminMessageViewHolder;

public class AdminTextMessageViewHolder extends AdminMessageViewHolder {
    @BindView(R.id.admin_message)
    public TextView mAdminMessage;

    public final ResourcesProvider mResourcesProvider;


    public AdminTextMessageViewHolder(View itemView, SendbirdJsonProvider jsonProvider, ResourcesProvider resourcesProvider) {
        super(itemView, R.layout.admin_message_contatiner_layout, jsonProvider);
        // Only mChannelChangedString is read from the provider, and only at bind time.
        mResourcesProvider = resourcesProvider;
    }

    @Override
    public void postBind(ChannelModel channel, @NonNull AdminMessageJsonData messageData, @Nullable BindDataContainer changePayload) {
        // Only the "CHANNEL_CHANGE" type writes text. For any other type, mAdminMessage is not
        // touched here and keeps what it showed before.
        if (messageData.mType.equals("CHANNEL_CHANGE")) {
            mAdminMessage.setText(mResourcesProvider.mChannelChangedString);
        }
    }
}
