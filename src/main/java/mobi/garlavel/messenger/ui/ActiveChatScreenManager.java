/*
 * Tracks which chat channel screens are open and treats the most recently opened one as active.
 * Opening or closing a channel first cancels that channel's notifications through the facade, then
 * adds its URL to the shared list or removes it. The active URL is the list's tail, so closing the
 * top screen makes the previously opened one active again.
 */
package mobi.garlavel.messenger.ui;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.notifications.MessengerNotificationManagerFacade;

@Singleton
public class ActiveChatScreenManager {
    public final MessengerNotificationManagerFacade notificationManagerFacade;
    public final List<String> openChannelUrls = new LinkedList<>();

    @Inject
    public ActiveChatScreenManager(MessengerNotificationManagerFacade notificationManagerFacade) {
        this.notificationManagerFacade = notificationManagerFacade;
    }

    @Nullable
    public final String getActiveChannelUrl() {
        return openChannelUrls.isEmpty() ? null : openChannelUrls.get(openChannelUrls.size() - 1);
    }

    public boolean isChannelScreenActive(String channelUrl) {
        return channelUrl.equals(getActiveChannelUrl());
    }

    public void onCloseChannel(@Nullable String channelUrl) {
        if (channelUrl == null) return;
        notificationManagerFacade.cancelNotificationByChannelUrl(channelUrl);
        // remove(Object) drops only the first matching URL, so a channel opened twice stays in the
        // list once after one close.
        openChannelUrls.remove(channelUrl);
    }

    public void onOpenChannel(String channelUrl) {
        notificationManagerFacade.cancelNotificationByChannelUrl(channelUrl);
        openChannelUrls.add(channelUrl);
    }
}
